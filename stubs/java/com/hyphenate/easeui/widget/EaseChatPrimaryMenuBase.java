package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the missing part of the EaseUI library (not served by any registry here): only the
 * members this app uses. The main row of the chat input, reporting what the user does to its
 * listener.
 */
public abstract class EaseChatPrimaryMenuBase extends LinearLayout {

    /** What the user does in the main input row. */
    public interface EaseChatPrimaryMenuListener {
        void onTyping(CharSequence s, int start, int before, int count);

        void onEditTextClicked();

        void onToggleVoiceBtnClicked();

        void onToggleEmojiconClicked();

        void onToggleRolesCliked();

        void onToggleExtendClicked();

        boolean onPressToSpeakBtnTouch(View v, MotionEvent event);

        void onSendBtnClicked(String content);

        void onSelectImgCliked();
    }

    protected EaseChatPrimaryMenuListener listener;

    public EaseChatPrimaryMenuBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChatPrimaryMenuListener(EaseChatPrimaryMenuListener listener) {
        this.listener = listener;
    }
}
