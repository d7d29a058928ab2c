/*
 * Shows a popup telling the user an appointment succeeded. It inflates its own layout and binds
 * the view fields before any of them are touched. The constructor binds the views, wires the
 * look-order button and then fills the title text. Showing the popup dims the host activity's
 * window, and the overridden dismiss undoes that dimming. The button dismisses the popup first and
 * then notifies the listener registered through setOnOkClikLisner.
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

/**
 * 预约成功
 */
public class UrgentAppointmentPopu extends PopupWindow {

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
    @BindView(R.id.tv_tile_name)
    TextView tvTileName;
    @BindView(R.id.tv_look_order)
    TextView tvLookOrder;
    private Activity mContext;
    OnOkClikLisner onOkClikLisner;

    private String titleName;

    /**
     * initViews must run first because tvTileName stays null until ButterKnife.bind fills it
     * inside initViews.
     */
    public UrgentAppointmentPopu(Activity context, String titleName) {
        this.mContext = context;
        this.titleName = titleName;
        initViews();
        tvTileName.setText(titleName);

    }

    private void initViews() {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.activity_appointment_successful, null);
        ButterKnife.bind(this, rootView);
        this.setContentView(rootView);
        this.setAnimationStyle(R.style.popwindow_anim_style);
        this.setFocusable(false);
        // Width is nine tenths of the display width, using integer math, so a 1080 px wide display
        // gives 972 px.
        this.setWidth(mContext.getWindowManager().getDefaultDisplay().getWidth() * 9 / 10);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setOutsideTouchable(false);

        initdatats();
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

    }

    private void initdatats() {

        tvLookOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback brings the window alpha back to 1 before the
                // listener's code runs.
                dismiss();
                onOkClikLisner.Ok();

            }
        });


    }


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Lowers the host window's alpha to 0.7 once the popup is shown, dimming the activity
        // behind it until dismiss resets it.
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = 0.7f;
        mContext.getWindow().setAttributes(params);
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Alpha returns to 1 on every dismissal, whether it comes from the button or from any
        // other dismiss call.
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = 1f;
        mContext.getWindow().setAttributes(params);
    }

    /**
     * Callback for the look-order button; Ok runs after the popup has already been dismissed.
     */
    public interface OnOkClikLisner {


        void Ok();

    }


    public void setOnOkClikLisner(OnOkClikLisner OnserviceSuretClickLisner) {
        this.onOkClikLisner = OnserviceSuretClickLisner;
    }


}
