package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.EasyPhotos;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.hyphenate.easeui.utils.MediaFile;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.EaseChatPrimaryMenuBase;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.util.PathUtil;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Stand-in for the missing part of the EaseUI library (not served by any registry here): only the
 * members this app uses. A one-to-one chat with the user named by the argument "userId"
 * ("chatType" 1): title bar, service banner, label row, message list and input. Text typed is sent
 * on "send"; the extend menu has a picture item (id 1) for the helper; the album button calls
 * {@link #onSelectImgCliked()}. Every message sent gets the helper's attributes and, once through,
 * is posted as event 21 (with the message) for the host to log. Messages from the peer show as
 * they arrive.
 */
public class EaseChatFragment extends Fragment {

    /** Request code of the EasyPhotos album; its picks are sent by {@link #onActivityResult}. */
    public static final int REQUEST_CODE_ALBUM = 2;
    private static final int ITEM_PICTURE = 1;

    /** What the chat screen adds to this fragment. */
    public interface EaseChatFragmentHelper {
        /** Sets the attributes of a message about to be sent. */
        void onSetMessageAttributes(EMMessage message);

        /** Tap on the title bar's actions button. */
        void onEnterToChatDetails();

        void onAvatarClick(EMMessage message);

        void onAvatarLongClick(String username);

        /** Tap on a message bubble; true when handled. */
        boolean onMessageBubbleClick(EMMessage message);

        /** Long press on a bubble; direct is 0 for a sent message, 1 for a received one. */
        void onMessageBubbleLongClick(View v, EMMessage message, int position, View avatar, View bubble, int direct);

        /** Tap on an extend menu item; true when handled. */
        boolean onExtendMenuItemClick(int itemId, View view);

        /** Rows of its own for the message list, or null. */
        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    protected int chatType;
    protected String toChatUsername;
    protected EaseTitleBar titleBar;
    protected EaseChatInputMenu inputMenu;
    protected EaseChatMessageList messageList;
    protected TextView tv_custom_service;
    protected TextView tv_introduce;
    protected View rl_tablayout;
    protected View rllt_roots;
    protected View iv_delete;
    protected RecyclerView rlvLable;
    protected EaseChatFragmentHelper chatFragmentHelper;

    private final EaseChatMessageList.MessageListItemClickListener itemClickListener = new EaseChatMessageList.MessageListItemClickListener() {
        @Override
        public void onBubbleClick(EMMessage message) {
            if (chatFragmentHelper != null) {
                chatFragmentHelper.onMessageBubbleClick(message);
            }
        }

        @Override
        public void onBubbleLongClick(EMMessage message, int position, View avatar, View bubble) {
            if (chatFragmentHelper != null) {
                chatFragmentHelper.onMessageBubbleLongClick(bubble, message, position, avatar, bubble, message.direct().ordinal());
            }
        }

        @Override
        public void onUserAvatarClick(EMMessage message) {
            if (chatFragmentHelper != null) {
                chatFragmentHelper.onAvatarClick(message);
            }
        }

        @Override
        public void onUserAvatarLongClick(String username) {
            if (chatFragmentHelper != null) {
                chatFragmentHelper.onAvatarLongClick(username);
            }
        }
    };

    private final EaseChatPrimaryMenuBase.EaseChatPrimaryMenuListener primaryMenuListener = new EaseChatPrimaryMenuBase.EaseChatPrimaryMenuListener() {
        @Override
        public void onTyping(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void onEditTextClicked() {
            inputMenu.hideExtendMenuContainer();
        }

        @Override
        public void onToggleVoiceBtnClicked() {
        }

        @Override
        public void onToggleEmojiconClicked() {
        }

        @Override
        public void onToggleRolesCliked() {
        }

        @Override
        public void onToggleExtendClicked() {
            inputMenu.toggleExtendMenuContainer();
        }

        @Override
        public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
            return false;
        }

        @Override
        public void onSendBtnClicked(String content) {
            sendTextMessage(content);
        }

        @Override
        public void onSelectImgCliked() {
            EaseChatFragment.this.onSelectImgCliked();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_chat, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        chatType = args.getInt("chatType", 1);
        toChatUsername = args.getString("userId");
        titleBar = view.findViewById(R.id.title_bar);
        rl_tablayout = view.findViewById(R.id.rl_tablayout);
        tv_custom_service = view.findViewById(R.id.tv_custom_service);
        iv_delete = view.findViewById(R.id.iv_delete);
        rllt_roots = view.findViewById(R.id.rllt_roots);
        tv_introduce = view.findViewById(R.id.tv_introduce);
        messageList = view.findViewById(R.id.message_list);
        rlvLable = view.findViewById(R.id.rlv_lable);
        inputMenu = view.findViewById(R.id.input_menu);
        registerExtendMenuItem();
        setUpView();
    }

    /** A message from the peer that arrives while the screen is on shows at once. */
    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (EMMessage message : messages) {
                if (message.getFrom().equals(toChatUsername)) {
                    messageList.refreshSelectLast();
                    return;
                }
            }
        }
    };

    /** Messages may have come in while the screen was away; from now on they show as they come. */
    @Override
    public void onResume() {
        super.onResume();
        messageList.refresh();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    public void onPause() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onPause();
    }

    /** Adds the extend menu items: the picture item, handed to the helper. */
    protected void registerExtendMenuItem() {
        inputMenu.registerExtendMenuItem(R.string.ease_attach_picture, R.drawable.ease_ic_picture, ITEM_PICTURE,
                new EaseChatInputMenu.ExtendMenuItemClickListener() {
                    @Override
                    public void onClick(int itemId, View view) {
                        if (chatFragmentHelper != null) {
                            chatFragmentHelper.onExtendMenuItemClick(itemId, view);
                        }
                    }
                });
    }

    /**
     * Fills the screen: the peer's name as title, back, the actions button, the messages and the
     * input. Running it again sets the same things again.
     */
    protected void setUpView() {
        titleBar.setTitle(toChatUsername);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onEnterToChatDetails();
                }
            }
        });
        messageList.init(toChatUsername,
                chatFragmentHelper == null ? null : chatFragmentHelper.onSetCustomChatRowProvider(),
                itemClickListener);
        inputMenu.getPrimaryMenu().setChatPrimaryMenuListener(primaryMenuListener);
    }

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    /** The album button: by default the host activity picks the photos (HandlerCode.TRAKE_IMG). */
    protected void onSelectImgCliked() {
        EventBusUtils.post(new MessageEvent<String>(HandlerCode.TRAKE_IMG));
    }

    /** Sends the text, if there is any. */
    protected void sendTextMessage(String content) {
        if (!TextUtils.isEmpty(content)) {
            sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
        }
    }

    /**
     * Sends a service card: a text message with the service name, carrying the service's name,
     * picture, id and the send flag as attributes.
     */
    protected void sendTextMessage01(String name, String id, String img, String send) {
        EMMessage message = EMMessage.createTxtSendMessage(name, toChatUsername);
        message.setAttribute("em_service_name", name);
        message.setAttribute("em_servide_img", img);
        message.setAttribute("em_service_id", id);
        message.setAttribute("service_send", send);
        sendMessage(message);
    }

    /** Sends a message with attributes; here the service card. */
    public void sendAtrribiteMessage(String name, String id, String img, String send) {
        sendTextMessage01(name, id, img, send);
    }

    public void sendImageMessage(String imagePath) {
        if (!TextUtils.isEmpty(imagePath)) {
            sendMessage(EMMessage.createImageSendMessage(imagePath, false, toChatUsername));
        }
    }

    public void sendVideoMessage(String videoPath, String thumbPath, int videoLengthMs) {
        if (!TextUtils.isEmpty(videoPath)) {
            sendMessage(EMMessage.createVideoSendMessage(videoPath, thumbPath, videoLengthMs, toChatUsername));
        }
    }

    /**
     * Adds the helper's attributes and sends the message; the list shows it at once and again when
     * it went through or failed. Once through it is posted as event 21.
     */
    protected void sendMessage(final EMMessage message) {
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                messageList.refresh();
                EventBusUtils.post(new MessageEvent<EMMessage>(HandlerCode.SEND_MESSAGE, message));
            }

            @Override
            public void onError(int code, String error) {
                messageList.refresh();
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        messageList.refreshSelectLast();
    }

    /** Sends what was picked in the album: videos as video messages, the rest as pictures. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ALBUM && resultCode == Activity.RESULT_OK && data != null) {
            List<String> paths = data.getStringArrayListExtra(EasyPhotos.RESULT_PATHS);
            if (paths == null) {
                return;
            }
            for (String path : paths) {
                if (MediaFile.isVideoFileType(path)) {
                    sendVideoFile(path);
                } else {
                    sendImageMessage(path);
                }
            }
        }
    }

    /**
     * Sends the video with a thumbnail written into the chat picture directory (none when it
     * cannot be made) and its length.
     */
    private void sendVideoFile(String videoPath) {
        String thumbPath = "";
        Bitmap thumb = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
        if (thumb != null) {
            File file = new File(PathUtil.getInstance().getImagePath(), "thvideo" + System.currentTimeMillis());
            try (FileOutputStream out = new FileOutputStream(file)) {
                thumb.compress(Bitmap.CompressFormat.JPEG, 90, out);
                thumbPath = file.getAbsolutePath();
            } catch (IOException e) {
                // sent without a thumbnail
            }
        }
        int durationMs = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration != null) {
                durationMs = Integer.parseInt(duration);
            }
        } catch (RuntimeException e) {
            durationMs = 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // nothing held
            }
        }
        sendVideoMessage(videoPath, thumbPath, durationMs);
    }
}
