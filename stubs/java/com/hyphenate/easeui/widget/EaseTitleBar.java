package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.R;

/**
 * Stand-in for the missing part of the EaseUI library (not served by any registry here): only the
 * members this app uses. The chat screen's title bar: back on the left, the title with the peer's
 * response rate below it, a safety-notice icon and an actions button on the right.
 */
public class EaseTitleBar extends LinearLayout {

    private final View leftLayout;
    private final TextView titleView;
    private final TextView tvResponseRate;
    private final ImageView ivChatNotice;
    private final View rightLayout;

    public EaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ease_widget_chat_title_bar, this);
        leftLayout = findViewById(R.id.left_layout);
        titleView = findViewById(R.id.title);
        tvResponseRate = findViewById(R.id.tv_response_rate);
        ivChatNotice = findViewById(R.id.iv_chat_notice);
        rightLayout = findViewById(R.id.right_layout);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setLeftLayoutClickListener(OnClickListener listener) {
        leftLayout.setOnClickListener(listener);
    }

    public void setRightLayoutClickListener(OnClickListener listener) {
        rightLayout.setOnClickListener(listener);
    }

    /** Tap on the notice icon. */
    public void setRightNoticeClickListener(OnClickListener listener) {
        ivChatNotice.setOnClickListener(listener);
    }

    public ImageView getIvChatNotice() {
        return ivChatNotice;
    }

    /** The line under the title with the peer's response rate and time. */
    public TextView getTvResponseRate() {
        return tvResponseRate;
    }
}
