/*
 * Shows a popup with three text inputs, bound as card number, date and CVC, plus cancel and pay
 * buttons, at nine tenths of the screen width with the popwindow_anim_style animation. The
 * constructor inflates and binds the layout, sets the window options and then wires the buttons in
 * initdatats. While the popup is shown, the host Activity's window is dimmed to 0.7 alpha, and
 * dismiss sets it back to 1.
 */
package com.ixvera.anyoneuser.pop;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.anyoneuser.R;

/**
 * Strip 支付弹窗
 */
public class StripPayPopu extends PopupWindow {

    @BindView(R.id.tv_cansel)
    TextView tvCansel;
    @BindView(R.id.et_card_number)
    EditText etCardNumber;
    @BindView(R.id.et_date)
    EditText etDate;
    @BindView(R.id.et_cvc)
    EditText etCvc;
    @BindView(R.id.tv_goto_pay)
    TextView tvGotoPay;
    OnOkClikLisner onOkClikLisner;
    private Activity mContext;

    public StripPayPopu(Activity context) {
        this.mContext = context;
        initViews();
    }

    private void initViews() {
        View view = View.inflate(mContext, R.layout.popu_strip_pay_popu, null);
        ButterKnife.bind(this, view);
        this.setContentView(view);
        setAnimationStyle(R.style.popwindow_anim_style);
        setFocusable(true);
        // The width is read from the default display in pixels. On a 1080 px wide screen the popup
        // is 1080 * 9 / 10 = 972 px wide, and integer division drops any fraction.
        int w = mContext.getWindowManager().getDefaultDisplay().getWidth();
        this.setWidth(w * 9 / 10);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(false);


        initdatats();
    }

    private void initdatats() {
        // Cancel closes through the overridden dismiss, which also undims the host window.
        tvCansel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvGotoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }


    /**
     * 显示popup
     */
    @Override
    public void showAtLocation(View v, int gravity, int x, int y) {
        super.showAtLocation(v, gravity, x, y);
        // Dims the host Activity's window while the popup is visible.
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


    public void setOnOkClikLisner(OnOkClikLisner onOkClikLisner) {
        this.onOkClikLisner = onOkClikLisner;
    }

    public interface OnOkClikLisner {
        void Ok();
    }

}
