/*
 * Shows a dimmed-backdrop confirm popup with cancel and confirm buttons, sized to 80% of the
 * display width. Both buttons dismiss it; only cancel then calls back to the caller through the
 * listener interface, so the caller decides what cancel means.
 */
package com.ixvera.anyoneuser.pop;

import android.app.Activity;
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

public class NoPaymentReminderPopu extends PopupWindow {
    @BindView(R.id.tv_tile_name)
    TextView tvTileName;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private Activity mContext;
    /**
     * Callback run after cancel; it must be set before cancel is tapped, since onClick calls it
     * without a check.
     */
    OnItemOnClickLisner onItemOnClickLisner;

    public NoPaymentReminderPopu(Activity context) {
        mContext = context;
        initViews();
    }

    private void initViews() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.no_pay_popu_item, null);
        ButterKnife.bind(this, contentView);
        //设置PopupWindow的View
        this.setContentView(contentView);
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);
        //设置PopupWindow的宽度
        int ww = mContext.getWindowManager().getDefaultDisplay().getWidth();
        // 80% of the display width, multiplied first: a 1080 px display gives 864 px.
        this.setWidth(ww * 8 / 10);
        //设置PopupWindow的高度
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击空白处不隐藏
        this.setOutsideTouchable(false);

        initdatats();

    }


    private void initdatats() {

    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Dims the host window to 70% while showing; dismiss sets it back to full.
        final WindowManager.LayoutParams attributes = mContext.getWindow().getAttributes();
        attributes.alpha = 0.7f;
        mContext.getWindow().setAttributes(attributes);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        final WindowManager.LayoutParams attributes = mContext.getWindow().getAttributes();
        attributes.alpha = 1f;
        mContext.getWindow().setAttributes(attributes);
    }

    /**
     * Dismisses before calling the listener, so the callback runs with the host window already
     * back to full opacity.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                onItemOnClickLisner.onClick();
                break;
            case R.id.tv_confirm:
                dismiss();
                break;

        }
    }

    public void setOnItemOnClickLisner(OnItemOnClickLisner onItemOnClickLisner) {
        this.onItemOnClickLisner = onItemOnClickLisner;
    }

    public interface OnItemOnClickLisner {
        void onClick();
    }
}
