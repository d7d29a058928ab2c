package com.ixvera.anyoneuser.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixvera.anyoneuser.R;

/**
 * The "get code" button: after {@link #startTimer()} (a code was sent) it counts down the
 * seconds until another code may be asked for, disabled meanwhile, then shows its label again.
 */
public class VerifyCodeButton extends AppCompatTextView {

    /** Seconds before another code may be asked for. */
    private static final int COUNTDOWN_SECONDS = 60;

    /** The label shown while no countdown runs. */
    private String idleText;
    private CountDownTimer timer;

    public VerifyCodeButton(Context context) {
        this(context, null);
    }

    public VerifyCodeButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public VerifyCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout's text is the label; without one the button reads "get code".
        idleText = TextUtils.isEmpty(getText()) ? context.getString(R.string.get_code) : getText().toString();
        setText(idleText);
    }

    /** Sets the label shown while no countdown runs (at once, or when the running one ends). */
    public void setTexValue(String text) {
        idleText = text;
        if (timer == null) {
            setText(idleText);
        }
    }

    /** Starts the countdown; a running one starts over. */
    public void startTimer() {
        if (timer != null) {
            timer.cancel();
        }
        setEnabled(false);
        setAlpha(0.5f);
        showSecondsLeft(COUNTDOWN_SECONDS);
        timer = new CountDownTimer(COUNTDOWN_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so the text steps 60, 59, ... 1 on whole seconds.
                showSecondsLeft((int) ((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                stopTimer();
            }
        }.start();
    }

    private void showSecondsLeft(int seconds) {
        setText(getContext().getString(R.string.verify_code_countdown, seconds));
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        setEnabled(true);
        setAlpha(1f);
        setText(idleText);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A screen gone needs no countdown; its timer would otherwise hold the view.
        stopTimer();
        super.onDetachedFromWindow();
    }
}
