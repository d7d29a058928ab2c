/*
 * Inflates popu_ok_bounced into a focusable popup, puts the caller's text in it and dims the host
 * activity's window while it shows. showAtLocation lowers the window alpha to 0.7 and dismiss sets
 * it back to 1, so each close that goes through dismiss undoes the dim.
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
import com.ixvera.anyoneuser.utils.UIUils;

/**
 * Centered notice with one OK button. OK closes it and tells the listener.
 */
public class OkBouncedPopu extends PopupWindow {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    private Activity mContext;

    public OkBouncedPopu(Activity context, String text) {
        mContext = context;
        initView();
        // The text is set only after initView, because tvContent stays null until ButterKnife.bind
        // has run.
        tvContent.setText(text);
    }

    public void initView() {
        View popuView = LayoutInflater.from(mContext).inflate(R.layout.popu_ok_bounced, null);
        ButterKnife.bind(this, popuView);
        setContentView(popuView);
        setFocusable(true);
        setWidth(UIUils.dip2px(mContext, 280));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        // Color 0 is fully transparent, so only the layout's own background shows; with outside
        // touch off, a tap outside does not close the popup.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /** Shows the notice and dims the screen behind it. */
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
        // Closing comes first, so the window alpha is already back to 1 when the listener runs.
        this.dismiss();
        if (onConfirmLisnner != null) {
            onConfirmLisnner.onConfirm();
        }
    }

    /**
     * Null until set; OK then only closes the popup.
     */
    OnConfirmLisnner onConfirmLisnner;

    public void setOnConfirmLisnner(OnConfirmLisnner onConfirmLisnner) {
        this.onConfirmLisnner = onConfirmLisnner;
    }

    public interface OnConfirmLisnner {
        void onConfirm();
    }
}
