/*
 * Shows a focusable popup with a title, a text field and two buttons, dimming the host activity
 * while it is open. Cancel only dismisses; confirm dismisses and hands the field's text to the
 * OnConfirmLisnner set beforehand. showAtLocation lowers the activity window alpha to 0.7 and
 * dismiss sets it back to 1, so every dismissal undoes the dim.
 */
package com.ixvera.anyoneuser.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.utils.UIUils;

public class ConfirmBouncedPopu extends PopupWindow {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private Activity mContext;


    public ConfirmBouncedPopu(Activity context) {
        mContext = context;
        initView();
    }

    public void initView() {
        View popuView = LayoutInflater.from(mContext).inflate(R.layout.popu_confirm_bounced, null);
        ButterKnife.bind(this, popuView);
        setContentView(popuView);
        // Focusable so that the EditText can take keyboard input.
        setFocusable(true);
        // Width is whatever UIUils.dip2px returns for 280 with this activity; the height follows
        // the content.
        setWidth(UIUils.dip2px(mContext, 280));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0));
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
        // Runs on every dismissal, from either button or from outside code, so the activity does
        // not stay dimmed after the popup closes.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 1f;
        mContext.getWindow().setAttributes(lp);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                this.dismiss();
                break;
            case R.id.tv_confirm:
                this.dismiss();
                // The text is read after dismiss; the EditText still holds it, so an empty field
                // passes an empty string.
                onConfirmLisnner.onConfirm(etContent.getText().toString());
                break;
        }
    }

    OnConfirmLisnner onConfirmLisnner;

    public void setOnConfirmLisnner(OnConfirmLisnner onConfirmLisnner) {
        this.onConfirmLisnner = onConfirmLisnner;
    }

    public interface OnConfirmLisnner {
        void onConfirm(String content);
    }
}
