package com.ixvera.anyoneuser.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
 * Bubble under a phone field listing the dialling codes (Hong Kong, Macau, Mainland China). A tap
 * closes it and hands the code, digits only (e.g. "852"), to the listener; callers join it to the
 * number as code + "-" + number.
 */
public class SelectAreaBubblePopu extends PopupWindow {

    @BindView(R.id.tv_hong_kong)
    TextView tvHongKong;
    @BindView(R.id.tv_macau)
    TextView tvMacau;
    @BindView(R.id.tv_mainland)
    TextView tvMainland;
    private Activity mContext;
    OnSelectAreaCodeLisner onSelectAreaCodeLisner;

    public SelectAreaBubblePopu(Activity context) {
        mContext = context;
        View view = View.inflate(mContext, R.layout.pop_select_area_bubble, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Dims the host window to 70% while the bubble hangs under the anchor; dismiss() restores it.
     */
    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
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

    @OnClick({R.id.tv_hong_kong, R.id.tv_macau, R.id.tv_mainland})
    public void onViewClicked(View view) {
        String code;
        switch (view.getId()) {
            case R.id.tv_macau:
                code = "853";
                break;
            case R.id.tv_mainland:
                code = "86";
                break;
            default:
                code = "852";
                break;
        }
        dismiss();
        if (onSelectAreaCodeLisner != null) {
            onSelectAreaCodeLisner.setAreaCode(code);
        }
    }

    public void setOnSelectAreaCodeLisner(OnSelectAreaCodeLisner onSelectAreaCodeLisner) {
        this.onSelectAreaCodeLisner = onSelectAreaCodeLisner;
    }

    public interface OnSelectAreaCodeLisner {
        void setAreaCode(String code);
    }
}
