/*
 * Shows a title and text given by the caller in a focusable popup 80% of the display wide. Showing
 * dims the host window to 0.7 and dismiss restores 1; OK only closes it and has no listener.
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
 * Explanation behind a question-mark icon: a title and a text from the caller, closed with OK.
 */
public class QuestionMarkPopu extends PopupWindow {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    private Activity mContext;

    /**
     * Title and text are set last, because the bound TextViews are null before ButterKnife.bind.
     */
    public QuestionMarkPopu(Activity context, String title, String content) {
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.popu_question_mark, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setFocusable(true);
        // Width is 80% of the display width, e.g. 1080 * 8 / 10 = 864 px.
        setWidth(mContext.getWindowManager().getDefaultDisplay().getWidth() * 8 / 10);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        // Color 0 makes the popup background transparent, leaving the layout's own look, and
        // touches outside do not close it.
        setBackgroundDrawable(new ColorDrawable(0));
        tvTitle.setText(title);
        tvContent.setText(content);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // If super.showAtLocation throws, the host window is left undimmed.
        super.showAtLocation(parent, gravity, x, y);
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.7f;
        mContext.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // Restoring alpha here covers each close that goes through dismiss(), not just OK.
        super.dismiss();
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 1f;
        mContext.getWindow().setAttributes(lp);
    }

    @OnClick(R.id.tv_ok)
    public void onViewClicked() {
        dismiss();
    }
}
