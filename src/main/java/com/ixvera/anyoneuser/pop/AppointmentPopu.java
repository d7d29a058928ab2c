/*
 * Shows a non-focusable popup, 90% of the screen width, whose title text comes from the
 * constructor and whose single button dismisses it and then calls the registered OnOkClikLisner.
 * The constructor inflates and binds the layout before it touches any bound view. Showing it
 * through showAtLocation dims the host activity's window to 0.7 alpha, and dismiss restores full
 * alpha unless the activity is finishing. Every dismissal posts a MessageEvent with code 37
 * through EventBusUtils.
 */
package com.ixvera.anyoneuser.pop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.anyoneuser.R;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.hyphenate.easeui.utils.EventBusUtils;

public class AppointmentPopu extends PopupWindow {
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_look_order)
    TextView tvLookOrder;
    @BindView(R.id.tv_tile_name)
    TextView tvTileName;
    private String titleName;
    private Activity mContext;

    public AppointmentPopu(Activity context, String status) {
        mContext = context;
        this.titleName = status;
        // Must run before setText, because tvTileName stays null until ButterKnife.bind in
        // initViews assigns it.
        initViews();
        tvTileName.setText(status);
    }


    private void initViews() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_appointment_successful, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setAnimationStyle(R.style.popwindow_anim_style);
        setFocusable(false);
        // Multiplying before dividing keeps integer precision: a 1080 px display gives 1080 * 9 /
        // 10 = 972 px.
        setWidth(mContext.getWindowManager().getDefaultDisplay().getWidth() * 9 / 10);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        initdatats();
        // Runs for any dismissal, including the one from the look-order button, so the event is
        // posted whichever way the popup closes.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                EventBusUtils.post(new MessageEvent<Object>(37));
            }
        });
    }

    private void initdatats() {
        tvLookOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overridden dismiss restores the window alpha before returning, so the
                // activity is no longer dimmed when the callback runs; the listener has to be set
                // through setOnOkClikLisner before the button is tapped.
                dismiss();
                onOkClikLisner.Ok();
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        WindowManager.LayoutParams layoutParams = mContext.getWindow().getAttributes();
        layoutParams.alpha = 0.7f;
        mContext.getWindow().setAttributes(layoutParams);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Leaves the window of an activity that is already finishing alone, so closing the popup
        // during teardown only removes the popup.
        if (!mContext.isFinishing()) {
            WindowManager.LayoutParams layoutParams = mContext.getWindow().getAttributes();
            layoutParams.alpha = 1f;
            mContext.getWindow().setAttributes(layoutParams);
        }
    }

    OnOkClikLisner onOkClikLisner;

    public void setOnOkClikLisner(OnOkClikLisner onOkClikLisner) {
        this.onOkClikLisner = onOkClikLisner;
    }

    public interface OnOkClikLisner {
        void Ok();
    }
}
