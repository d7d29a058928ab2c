package com.hyphenate.easeui.widget.chatrow;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseChatMessageList;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for the missing part of the EaseUI library (not served by any registry here): only the
 * members this app and its chat rows use. One row of the message list. A subclass inflates its
 * layout into this view ({@link #onInflateView}), looks up its own views ({@link #onFindViewById}),
 * fills them ({@link #onSetUpView}) and shows the sending status ({@link #onViewUpdate}). The
 * shared views are found by id when the layout has them: {@code timestamp}, {@code iv_userhead},
 * {@code bubble}, {@code tv_userid} (nickname), {@code tv_ack}, {@code progress_bar},
 * {@code msg_status}.
 */
public abstract class EaseChatRow extends LinearLayout {

    /** Messages further apart than this get a time line of their own. */
    private static final long TIME_GAP_MS = 5 * 60 * 1000;

    protected LayoutInflater inflater;
    protected Context context;
    protected Activity activity;
    protected BaseAdapter adapter;
    protected EMMessage message;
    protected int position;

    protected TextView timeStampView;
    protected ImageView userAvatarView;
    protected View bubbleLayout;
    protected TextView usernickView;
    protected TextView ackedView;
    protected ProgressBar progressBar;
    protected View statusView;

    protected EaseChatMessageList.MessageListItemClickListener itemClickListener;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.activity = (Activity) context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        inflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
        onInflateView();
        timeStampView = findViewById(R.id.timestamp);
        userAvatarView = findViewById(R.id.iv_userhead);
        bubbleLayout = findViewById(R.id.bubble);
        usernickView = findViewById(R.id.tv_userid);
        ackedView = findViewById(R.id.tv_ack);
        progressBar = findViewById(R.id.progress_bar);
        statusView = findViewById(R.id.msg_status);
        onFindViewById();
    }

    /**
     * Shows the message at the position (rows are reused for other messages of the same kind).
     */
    public void setUpView(EMMessage message, int position, EaseChatMessageList.MessageListItemClickListener itemClickListener) {
        this.message = message;
        this.position = position;
        this.itemClickListener = itemClickListener;
        setUpBaseView();
        onSetUpView();
        setClickListeners();
        onViewUpdate(message);
    }

    private void setUpBaseView() {
        if (timeStampView != null) {
            EMMessage previous = position > 0 ? (EMMessage) adapter.getItem(position - 1) : null;
            if (previous == null || message.getMsgTime() - previous.getMsgTime() > TIME_GAP_MS) {
                timeStampView.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                        .format(new Date(message.getMsgTime())));
                timeStampView.setVisibility(VISIBLE);
            } else {
                timeStampView.setVisibility(GONE);
            }
        }
        if (userAvatarView != null) {
            Glide.with(context)
                    .load(message.getStringAttribute("avatar", ""))
                    .apply(RequestOptions.placeholderOf(R.drawable.ease_default_avatar))
                    .into(userAvatarView);
        }
        if (usernickView != null) {
            usernickView.setText(message.getStringAttribute("nickname", ""));
        }
        if (ackedView != null) {
            ackedView.setVisibility(GONE);
        }
    }

    private void setClickListeners() {
        if (bubbleLayout != null) {
            bubbleLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onBubbleClick(message);
                    }
                }
            });
            bubbleLayout.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onBubbleLongClick(message, position, userAvatarView, bubbleLayout);
                    }
                    return true;
                }
            });
        }
        if (userAvatarView != null) {
            userAvatarView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onUserAvatarClick(message);
                    }
                }
            });
            userAvatarView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onUserAvatarLongClick(message.getFrom());
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Shows the progress bar while the message is created or on its way, the failure mark when
     * sending failed, neither once it is through (views the layout lacks are skipped).
     */
    protected void showStatus(EMMessage msg) {
        EMMessage.Status status = msg.status();
        if (progressBar != null) {
            progressBar.setVisibility(status == EMMessage.Status.CREATE || status == EMMessage.Status.INPROGRESS ? VISIBLE : GONE);
        }
        if (statusView != null) {
            statusView.setVisibility(status == EMMessage.Status.FAIL ? VISIBLE : GONE);
        }
    }

    /** Inflates the row's layout into this view. */
    protected abstract void onInflateView();

    /** Looks up the row's own views. */
    protected abstract void onFindViewById();

    /** Fills the row's own views from {@link #message}. */
    protected abstract void onSetUpView();

    /** Shows the sending status of msg. */
    protected abstract void onViewUpdate(EMMessage msg);
}
