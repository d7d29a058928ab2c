/*
 * Shows a popup 280 dp wide from the item_toast_show_popu layout, on a transparent background, and
 * dims the host Activity's window to 0.7 alpha while it is shown, restoring 1 on dismiss. The
 * class binds no fields and sets no listeners, so all of its visible content comes from the
 * layout.
 */
package com.ixvera.anyoneuser.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.ixvera.anyoneuser.R;
import com.previewlibrary.utile.DensityUtil;

public class ToastShowPopu extends PopupWindow {

    private Activity mContext;

    public ToastShowPopu(Activity mContext) {
        this.mContext = mContext;
        initView();
    }

    public void initView() {
        View view = View.inflate(mContext, R.layout.item_toast_show_popu, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setFocusable(true);
        // The 280 dp width is converted to pixels for the Activity's screen density, so the popup
        // keeps the same physical size on different screens.
        setWidth(DensityUtil.dip2px(mContext, 280));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    /**
     * 显示popup
     */
    @Override
    public void showAtLocation(View v, int gravity, int x, int y) {
        super.showAtLocation(v, gravity, x, y);
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.7f;
        mContext.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // Putting alpha back to 1 here undoes the dimming applied in showAtLocation.
        super.dismiss();
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 1f;
        mContext.getWindow().setAttributes(lp);
    }

}
