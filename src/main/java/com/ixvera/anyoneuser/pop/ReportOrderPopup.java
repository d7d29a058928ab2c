/*
 * Builds a full-width sheet from the report layout and adds one inflated text row per reason into
 * llReasons. While it shows, it dims the host Activity's window to 70% opacity. Row taps go to
 * whatever listener setOnClickListner last stored, read at tap time, so it may be set after
 * construction. Cancel runs the overridden dismiss, which brings the window back to full opacity.
 */
package com.ixvera.anyoneuser.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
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

import java.util.List;

/**
 * Bottom sheet of report reasons, one row each. A tap hands the reason's text to the listener and
 * leaves the sheet open: the caller closes it once the report went through. Cancel closes it.
 */
public class ReportOrderPopup extends PopupWindow {

    @BindView(R.id.ll_reasons)
    LinearLayout llReasons;
    @BindView(R.id.tv_cansel)
    TextView tvCansel;
    /**
     * The Activity whose window is dimmed on show and restored on dismiss, whichever parent view
     * the sheet is shown against.
     */
    private Activity mContext;
    private mOnClickListner onClickListner;

    /**
     * The reasons may be null while the host's request for them has not answered; the sheet then
     * offers only cancel.
     */
    public ReportOrderPopup(Activity context, List<String> reasons) {
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.popu_report_order, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0));
        // An empty list likewise adds no rows and leaves only cancel.
        if (reasons != null) {
            // reason is final so each row's listener captures its own string.
            for (final String reason : reasons) {
                // Inflated against llReasons with attachToRoot false, so the row gets the
                // container's layout params but is only attached by the addView below. The cast
                // needs the item layout's root to be a TextView.
                TextView row = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_report_reason, llReasons, false);
                row.setText(reason);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read on each tap, so rows built before setOnClickListner still reach a
                        // later listener. With none set, a tap does nothing.
                        if (onClickListner != null) {
                            onClickListner.onItemOnclik(reason);
                        }
                    }
                });
                llReasons.addView(row);
            }
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The Activity's attributes are changed in place and set back, which makes the window
        // apply the new alpha.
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

    @OnClick(R.id.tv_cansel)
    public void onViewClicked() {
        // Goes through the overridden dismiss, so the dimming is undone as well.
        dismiss();
    }

    public void setOnClickListner(mOnClickListner onClickListner) {
        this.onClickListner = onClickListner;
    }

    public interface mOnClickListner {
        void onItemOnclik(String content);
    }
}
