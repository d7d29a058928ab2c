/*
 * Connects MyJopEmergencyservicesCompletedActivity's fields to views in its layout and routes the
 * taps of three buttons, through debouncing listeners, to the activity's single onViewClicked,
 * which tells them apart by view id. The constructor looks each view up once and fails fast if an
 * id is missing or of the wrong class. unbind reverses this by nulling the fields and detaching
 * the listeners, and it may run only once.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds the emergency order to evaluate: its fields, and the back, evaluate and receipt
 * buttons to onViewClicked.
 */
public class MyJopEmergencyservicesCompletedActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind reads it to refuse a second call.
     */
    private MyJopEmergencyservicesCompletedActivity target;

    /**
     * Kept so unbind can detach the three listeners after the matching activity fields are nulled.
     */
    private View viewImgBack;
    private View viewTvCheckTheOrderReceipt;
    private View viewTvImmediateEvaluation;

    /** Looks the views up in the window's decor view, so the content view must be set first. */
    @UiThread
    public MyJopEmergencyservicesCompletedActivity_ViewBinding(MyJopEmergencyservicesCompletedActivity target) {
        // Searches the whole window, starting from the decor view.
        this(target, target.getWindow().getDecorView());
    }

    /** Every lookup is required: a missing id or a view of another class throws, naming the field. */
    @UiThread
    public MyJopEmergencyservicesCompletedActivity_ViewBinding(final MyJopEmergencyservicesCompletedActivity target, View source) {
        this.target = target;

        View view;
        // img_back is both a field and a click target, so it is found untyped, then cast to
        // ImageView and given a listener; a missing id or another class throws.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        viewImgBack = view;
        // The debouncing listener drops a tap that arrives before the last one has been handled,
        // so a double tap on back calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three handlers call the same method with the tapped view; the activity tells
                // back, receipt and evaluate apart by id.
                target.onViewClicked(p0);
            }
        });
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        // Plain View lookups such as view_line and view take no cast, so any widget class fits.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.rivMineHeader = Utils.findRequiredViewAsType(source, R.id.riv_mine_header, "field 'rivMineHeader'", RoundedImageView.class);
        target.tvInquirer = Utils.findRequiredViewAsType(source, R.id.tv_inquirer, "field 'tvInquirer'", TextView.class);
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
        target.tvOrdertitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrdertitle'", TextView.class);
        target.tvOrderIntroceDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_introce_detail, "field 'tvOrderIntroceDetail'", TextView.class);
        // Receipt button, the second of three listeners; unbind detaches it second.
        view = Utils.findRequiredView(source, R.id.tv_check_the_order_receipt, "field 'tvCheckTheOrderReceipt' and method 'onViewClicked'");
        target.tvCheckTheOrderReceipt = Utils.castView(view, R.id.tv_check_the_order_receipt, "field 'tvCheckTheOrderReceipt'", TextView.class);
        viewTvCheckTheOrderReceipt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        // Evaluate button; a missing tv_immediate_evaluation throws here, naming both the field
        // and onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_immediate_evaluation, "field 'tvImmediateEvaluation' and method 'onViewClicked'");
        target.tvImmediateEvaluation = Utils.castView(view, R.id.tv_immediate_evaluation, "field 'tvImmediateEvaluation'", TextView.class);
        viewTvImmediateEvaluation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Assigns the activity's field named view, not the local variable above; only the local is
        // reused for the listeners.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvServiceLocation = Utils.findRequiredViewAsType(source, R.id.tv_service_location, "field 'tvServiceLocation'", TextView.class);
        target.tvEstimatedServiceDate = Utils.findRequiredViewAsType(source, R.id.tv_estimated_service_date, "field 'tvEstimatedServiceDate'", TextView.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        // Last lookup; reaching here means every field is set and all three listeners are
        // attached.
        target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyJopEmergencyservicesCompletedActivity target = this.target;
        // A second unbind throws, so it must be called exactly once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all twenty bound fields, so the activity keeps no view after unbind.
        target.imgBack = null;
        target.centerTitle = null;
        target.rightTitle = null;
        target.viewLine = null;
        target.llTitle = null;
        target.rivMineHeader = null;
        target.tvInquirer = null;
        target.tvOrderState = null;
        target.tvOrdertitle = null;
        target.tvOrderIntroceDetail = null;
        target.tvCheckTheOrderReceipt = null;
        target.tvScore = null;
        target.tvImmediateEvaluation = null;
        target.view = null;
        target.tvTitleName = null;
        target.tvServiceLocation = null;
        target.tvEstimatedServiceDate = null;
        target.tvPayMoney = null;
        target.rlBack = null;
        target.llMoney = null;

        // Removes the listeners through the saved views, since target.imgBack and the others are
        // now null; this drops the views' hold on the activity through the captured target.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewTvCheckTheOrderReceipt.setOnClickListener(null);
        viewTvCheckTheOrderReceipt = null;
        viewTvImmediateEvaluation.setOnClickListener(null);
        viewTvImmediateEvaluation = null;
    }
}
