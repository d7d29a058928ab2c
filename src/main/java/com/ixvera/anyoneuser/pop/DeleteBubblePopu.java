/*
 * Shows a small bubble on a transparent background; tapping its card closes the bubble and reports
 * a delete request. initView inflates and binds the layout, fixes the width at 280 dp and attaches
 * the card's click handler. Because that handler calls onDeleteClikLisner without a check,
 * setOnDeleteClikLisner must be called before the card can be tapped. showAtLocation dims the host
 * activity window and dismiss brings it back.
 */
package com.ixvera.anyoneuser.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.utils.UIUils;

public class DeleteBubblePopu extends PopupWindow {


    @BindView(R.id.iv_triangle)
    public ImageView ivTriangle;
    @BindView(R.id.car_view)
    CardView carView;

    private Activity mContext;
    OnDeleteClikLisner onDeleteClikLisner;

    public DeleteBubblePopu(Activity Context) {
        mContext = Context;
        initView();
    }

    public void initView() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.pop_home_deletet, null);
        ButterKnife.bind(this, v);
        setContentView(v);
        setFocusable(true);
        // The width is a fixed 280 dp converted to pixels, so it does not follow the screen width.
        setWidth(UIUils.dip2px(mContext,280));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        // The fully transparent background leaves only the inflated layout's own shapes visible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        carView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss restores the window alpha first, then the listener runs.
                dismiss();
                onDeleteClikLisner.onDelete();
            }
        });
    }




    /**
     * This overrides PopupWindow.showAtLocation and dims the activity window to 0.7 alpha after
     * showing.
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        //这个是设置透明度
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = 0.7f;
        mContext.getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        //设置透明度
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = 1.0f;
        mContext.getWindow().setAttributes(params);
    }

    public void setOnDeleteClikLisner(OnDeleteClikLisner onDeleteClikLisner) {
        this.onDeleteClikLisner = onDeleteClikLisner;
    }

    public interface OnDeleteClikLisner {
        void onDelete();
    }
}
