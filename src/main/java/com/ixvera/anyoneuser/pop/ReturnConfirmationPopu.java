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
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.hyphenate.easeui.utils.EventBusUtils;

/**
 * "Leave the questionnaire?" prompt of the question pages, with the text from the caller. Leave
 * posts event 23, on which every open question page (and the submit page) finishes; keep
 * answering only closes the prompt.
 */
public class ReturnConfirmationPopu extends PopupWindow {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_leave)
    TextView tvLeave;
    @BindView(R.id.tv_continue)
    TextView tvContinue;
    private Activity mContext;

    public ReturnConfirmationPopu(Activity context, String content) {
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.popu_return_confirmation, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setFocusable(true);
        // Width is 80% of the display width, e.g. 1080 * 8 / 10 = 864 px.
        setWidth(mContext.getWindowManager().getDefaultDisplay().getWidth() * 8 / 10);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0));
        tvContent.setText(content);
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

    @OnClick({R.id.tv_leave, R.id.tv_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closed first, so the host window is back to full opacity before the pages finish.
            case R.id.tv_leave:
                dismiss();
                EventBusUtils.post(new MessageEvent<>(HandlerCode.LEAVE_ANSER));
                break;
            case R.id.tv_continue:
                dismiss();
                break;
        }
    }
}
