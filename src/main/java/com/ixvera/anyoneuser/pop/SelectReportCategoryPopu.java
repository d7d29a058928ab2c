/*
 * Shows a full-width popup with three action items and a cancel item, and dims the host Activity's
 * window while it is open. The constructor inflates the layout and binds it through ButterKnife,
 * which also routes clicks on the four text views to onViewClicked. onViewClicked passes the
 * chosen action to the listener set with setOnSelectItemLisner and then dismisses. The overridden
 * showAtLocation and dismiss both change the Activity window's alpha, setting it to 0.7 on show
 * and back to 1 on dismiss, so every closing path has to go through dismiss.
 */
package com.ixvera.anyoneuser.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.utils.SpUserUtils;

public class SelectReportCategoryPopu extends PopupWindow {

    /**
     * Optional receiver of the chosen action; while it is null, every item only closes the popup.
     */
    OnSelectItemLisner onSelectItemLisner;
    @BindView(R.id.tv_report_user)
    TextView tvReportUser;
    @BindView(R.id.tv_seal_user)
    TextView tvSealUser;
    @BindView(R.id.tv_delete_conversation)
    TextView tvDeleteConversation;
    @BindView(R.id.tv_cansel)
    TextView tvCansel;
    @BindView(R.id.ll_pop)
    LinearLayout llPop;
    private Activity mContext;
    /**
     * Caller-supplied label for tvSealUser; it is applied whatever the stored language is.
     */
    private String mContent;

    public SelectReportCategoryPopu(Activity mContext, String content) {
        this.mContext = mContext;
        this.mContent = content;
        initView();
    }

    public void initView() {
        // ButterKnife.bind must run before any bound view is touched, because the fields above
        // stay null until it fills them.
        View view = View.inflate(mContext, R.layout.popu_select_operation_type, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tvSealUser.setText(mContent);
        // Only the stored codes "cht" and "en" replace the layout's default labels; any other
        // value leaves them as inflated, and tvSealUser keeps mContent in every case.
        String language = SpUserUtils.getString(mContext, "language");
        if (language.toString().equals("cht")) {
            tvReportUser.setText("舉報用戶");
            tvDeleteConversation.setText("刪除對話");
            tvCansel.setText("取消");
        } else if (language.toString().equals("en")) {
            tvReportUser.setText("Report user");
            tvDeleteConversation.setText("Delete conversation");
            tvCansel.setText("Cancel");
        }
    }


    /**
     * 显示popup
     */
    @Override
    public void showAtLocation(View v, int gravity, int x, int y) {
        super.showAtLocation(v, gravity, x, y);
        // Dims the host Activity's window to 70% opacity once the popup is up; dismiss restores
        // it.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.7f;
        mContext.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // Restores full opacity, and every click path below ends here, so the host window is
        // undimmed whichever item was picked.
        super.dismiss();
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 1f;
        mContext.getWindow().setAttributes(lp);
    }

    @OnClick({R.id.tv_report_user, R.id.tv_seal_user, R.id.tv_delete_conversation, R.id.tv_cansel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_report_user:
                // Each action item notifies the listener first, if one is set, and then closes;
                // tv_cansel only closes.
                if (onSelectItemLisner != null) {
                    onSelectItemLisner.report_user();
                }
                dismiss();
                break;
            case R.id.tv_seal_user:
                if (onSelectItemLisner != null) {
                    onSelectItemLisner.seal_user();
                }
                dismiss();
                break;
            case R.id.tv_delete_conversation:
                if (onSelectItemLisner != null) {
                    onSelectItemLisner.delete_conversation();
                }
                dismiss();
                break;
            case R.id.tv_cansel:
                dismiss();
                break;
        }
    }

    public void setOnSelectItemLisner(OnSelectItemLisner onSelectItemLisner) {
        this.onSelectItemLisner = onSelectItemLisner;
    }

    public interface OnSelectItemLisner {
        void report_user();

        void seal_user();

        void delete_conversation();
    }
}
