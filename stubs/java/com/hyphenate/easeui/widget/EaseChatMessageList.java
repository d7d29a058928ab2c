package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowImage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowText;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the missing part of the EaseUI library (not served by any registry here): only the
 * members this app uses. The messages of one conversation, oldest at the top, one chat row each:
 * rows of a custom row provider first, then text rows and picture/video rows. Messages shown count
 * as read.
 */
public class EaseChatMessageList extends FrameLayout {

    /** Taps on a row's parts. */
    public interface MessageListItemClickListener {
        void onBubbleClick(EMMessage message);

        void onBubbleLongClick(EMMessage message, int position, View avatar, View bubble);

        void onUserAvatarClick(EMMessage message);

        void onUserAvatarLongClick(String username);
    }

    private final ListView listView;
    private MessageAdapter adapter;

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        listView.setDivider(null);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the conversation with the peer and scrolls to its newest message. */
    public void init(String toChatUsername, EaseCustomChatRowProvider provider, MessageListItemClickListener listener) {
        adapter = new MessageAdapter(getContext(), toChatUsername, provider, listener);
        listView.setAdapter(adapter);
        refreshSelectLast();
    }

    /** Reads the conversation again. */
    public void refresh() {
        if (adapter != null) {
            adapter.refresh();
        }
    }

    /** Reads the conversation again and scrolls to its newest message. */
    public void refreshSelectLast() {
        refresh();
        if (adapter != null && adapter.getCount() > 0) {
            listView.setSelection(adapter.getCount() - 1);
        }
    }

    private static class MessageAdapter extends BaseAdapter {

        private static final int TEXT_SENT = 0;
        private static final int TEXT_RECEIVED = 1;
        private static final int MEDIA_SENT = 2;
        private static final int MEDIA_RECEIVED = 3;
        private static final int OWN_TYPES = 4;

        private final Context context;
        private final String toChatUsername;
        private final EaseCustomChatRowProvider provider;
        private final MessageListItemClickListener listener;
        private List<EMMessage> messages = new ArrayList<>();

        MessageAdapter(Context context, String toChatUsername, EaseCustomChatRowProvider provider,
                       MessageListItemClickListener listener) {
            this.context = context;
            this.toChatUsername = toChatUsername;
            this.provider = provider;
            this.listener = listener;
        }

        void refresh() {
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
            if (conversation == null) {
                messages = new ArrayList<>();
            } else {
                conversation.markAllMessagesAsRead();
                messages = conversation.getAllMessages();
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return OWN_TYPES + (provider == null ? 0 : provider.getCustomChatRowTypeCount());
        }

        @Override
        public int getItemViewType(int position) {
            EMMessage message = getItem(position);
            int custom = provider == null ? 0 : provider.getCustomChatRowType(message);
            if (custom > 0) {
                return OWN_TYPES + custom - 1;
            }
            boolean sent = message.direct() == EMMessage.Direct.SEND;
            if (message.getType() == EMMessage.Type.TXT) {
                return sent ? TEXT_SENT : TEXT_RECEIVED;
            }
            return sent ? MEDIA_SENT : MEDIA_RECEIVED;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = getItem(position);
            EaseChatRow row = (EaseChatRow) convertView;
            if (row == null) {
                int type = getItemViewType(position);
                if (type >= OWN_TYPES) {
                    row = provider.getCustomChatRow(message, position, this);
                } else if (type == TEXT_SENT || type == TEXT_RECEIVED) {
                    row = new EaseChatRowText(context, message, position, this);
                } else {
                    // Every message that is not text, including video, voice, file and location
                    // messages, is drawn with the picture row in this stub, unlike EaseUI, which
                    // has a separate row class for each of those kinds.
                    row = new EaseChatRowImage(context, message, position, this);
                }
            }
            row.setUpView(message, position, listener);
            return row;
        }
    }
}
