/*
 * Builds a focusable popup from popu_reminder that shows a message and a button label given by the
 * caller, 80% of the display wide. Showing dims the host window to 0.7 and dismiss restores 1, so
 * each close path that calls dismiss undoes the dim.
 */
package com.ixvera.anyoneuser.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.anyoneuser.R;

/**
 * Message with one button, both texts from the caller. The button closes the popup, then calls
 * the listener.
 */
public class ReminderPopu extends PopupWindow {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    private Activity mContext;
    /**
     * Optional and null until setOnMyclicklisner; without it the button only closes the popup.
     */
    OnMyclicklisner onMyclicklisner;

    public ReminderPopu(Activity context, String content, String buttonText) {
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.popu_reminder, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setFocusable(true);
        // Width is 80% of the display width, e.g. 1080 * 8 / 10 = 864 px.
        setWidth(mContext.getWindowManager().getDefaultDisplay().getWidth() * 8 / 10);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        // Color 0 gives a transparent background around the layout; outside touches leave the
        // popup open.
        setBackgroundDrawable(new ColorDrawable(0));
        tvContent.setText(content);
        // Both texts are set after ButterKnife.bind, which is what fills tvContent and tvOk.
        tvOk.setText(buttonText);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.7f;
        mContext.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 1f;
        mContext.getWindow().setAttributes(lp);
    }

    @OnClick(R.id.tv_ok)
    public void onViewClicked() {
        // Closing before onOk means the host window already has alpha 1 again when the listener
        // runs, for example if it finishes the activity or opens another popup.
        dismiss();
        if (onMyclicklisner != null) {
            onMyclicklisner.onOk();
        }
    }

    public void setOnMyclicklisner(OnMyclicklisner onMyclicklisner) {
        this.onMyclicklisner = onMyclicklisner;
    }

    public interface OnMyclicklisner {
        void onOk();
    }
}
