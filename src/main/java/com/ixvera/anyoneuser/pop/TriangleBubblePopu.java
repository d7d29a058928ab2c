/*
 * Shows a 280 dp wide notice popup with a title, a message and a dismiss button, and dims the host
 * window only when it is opened through showAsDropDown(View). The constructor inflates and binds
 * the layout. initView then sets the caller's message, wires the button to dismiss and finally
 * applies language-specific text. showAtLocation leaves the window alpha unchanged, and dismiss
 * always sets it back to 1.
 */
package com.ixvera.anyoneuser.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.utils.SpUserUtils;
import com.ixvera.anyoneuser.utils.UIUils;
import com.ixvera.commoncore.utils.StringUtils;

public class TriangleBubblePopu extends PopupWindow {

    @BindView(R.id.iv_triangle)
    ImageView ivTriangle;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_dissmiss)
    TextView tvDissmiss;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    private Activity mContext;
    /**
     * Optional message; a null or empty value keeps the layout's own text.
     */
    private String content;

    public TriangleBubblePopu(Activity mContext, String content) {
        this.mContext = mContext;
        this.content = content;
        initView();
    }

    public void initView() {
        View view = View.inflate(mContext, R.layout.pop_home_add_layout, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setFocusable(true);
        setWidth(UIUils.dip2px(mContext, 280));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(false);
        // The language branch below runs afterwards and replaces tvNotice for "cht" and "en", so
        // content stays visible only when the stored language is neither code.
        if (!StringUtils.isNullOrEmpty(content)) {
            tvNotice.setText(content);
        }
        tvDissmiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // For the two known codes, fixed strings replace the title, the message and the button
        // label together.
        String language = SpUserUtils.getString(mContext, "language");
        if (language.toString().equals("cht")) {
            tvTips.setText("Anyone安全提示");
            tvNotice.setText("切勿於平台外進行任何形式的付款將不受平台安全流程所保障。");
            tvDissmiss.setText("知道啦！");
        } else if (language.toString().equals("en")) {
            tvTips.setText("Anyone Security Tips");
            tvNotice.setText("Do not conduct offline transactions outside the platform, otherwise the account may be disabled.");
            tvDissmiss.setText("Got it!");
        }

    }


    /**
     * 显示popup
     */
    @Override
    public void showAtLocation(View v, int gravity, int x, int y) {
        // Shows the popup without dimming; only showAsDropDown(View) lowers the window alpha.
        super.showAtLocation(v, gravity, x, y);;
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.7f;
        mContext.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // Resets alpha to 1 whether the popup was opened with showAtLocation or with
        // showAsDropDown.
        super.dismiss();
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 1f;
        mContext.getWindow().setAttributes(lp);
    }
}
