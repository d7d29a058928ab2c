/*
 * Connects OrdeDetailsToBeConfirmedActivity's view fields to the views of its layout and sends
 * clicks from two of those views to the activity's onViewClicked, then undoes both on unbind. The
 * constructor fills the 32 target fields in one pass over the source view and keeps the two
 * clickable views in fields of its own. Unbind nulls the same 32 fields and then detaches those
 * two listeners through the kept views. The binding and the activity share this field state, and a
 * second unbind call throws.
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
 * Binds the order-to-be-confirmed screen: its fields, and the back and chat buttons to
 * onViewClicked.
 */
public class OrdeDetailsToBeConfirmedActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can clear it. It is null after unbind, which is how a repeated unbind is
     * detected.
     */
    private OrdeDetailsToBeConfirmedActivity target;

    /**
     * Kept apart from target.imgBack so unbind can still detach the listener after the target
     * field has been nulled.
     */
    private View viewImgBack;
    private View viewTvCommunicationsSpecialist;

    /** Looks the views up in the window's decor view, so the content view must be set first. */
    @UiThread
    public OrdeDetailsToBeConfirmedActivity_ViewBinding(OrdeDetailsToBeConfirmedActivity target) {
        // getWindow().getDecorView() is the window's root view, so an id anywhere in the window is
        // found, including ids in the title bar.
        this(target, target.getWindow().getDecorView());
    }

    /** Every lookup is required: a missing id or a view of another class throws, naming the field. */
    @UiThread
    public OrdeDetailsToBeConfirmedActivity_ViewBinding(final OrdeDetailsToBeConfirmedActivity target, View source) {
        this.target = target;

        // Reused for each clickable view. The view is looked up untyped first, so the same
        // reference can be cast, stored and given a listener.
        View view;
        // The description string is used only in the exception message when the id is missing.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        viewImgBack = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click from any
        // such listener is still pending, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This target is the captured final constructor parameter, not this.target, so the
                // listener keeps the activity reachable until unbind detaches it.
                target.onViewClicked(p0);
            }
        });
        // Plain fields use findRequiredViewAsType, which looks up and type-checks in one call. For
        // example, a non-TextView at center_title throws here instead of failing later at a cast.
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
        target.tvOrderIntroce = Utils.findRequiredViewAsType(source, R.id.tv_order_introce, "field 'tvOrderIntroce'", TextView.class);
        target.tvOrderIntroceDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_introce_detail, "field 'tvOrderIntroceDetail'", TextView.class);
        // The chat button goes through the same look-up, cast, store and listen steps as img_back.
        // Both buttons feed the one onViewClicked, which gets the clicked view as its only sign of
        // which button fired.
        view = Utils.findRequiredView(source, R.id.tv_communications_specialist, "field 'tvCommunicationsSpecialist' and method 'onViewClicked'");
        target.tvCommunicationsSpecialist = Utils.castView(view, R.id.tv_communications_specialist, "field 'tvCommunicationsSpecialist'", TextView.class);
        viewTvCommunicationsSpecialist = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // viewLine is bound as a plain View, so a view of any class at view_line is accepted.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvDetailNumber = Utils.findRequiredViewAsType(source, R.id.tv_detail_number, "field 'tvDetailNumber'", TextView.class);
        target.tvTargetDate = Utils.findRequiredViewAsType(source, R.id.tv_target_date, "field 'tvTargetDate'", TextView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvReservePersio = Utils.findRequiredViewAsType(source, R.id.tv_reserve_persio, "field 'tvReservePersio'", TextView.class);
        target.tvBeginDate = Utils.findRequiredViewAsType(source, R.id.tv_begin_date, "field 'tvBeginDate'", TextView.class);
        target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
        target.tvServiceLocation = Utils.findRequiredViewAsType(source, R.id.tv_service_location, "field 'tvServiceLocation'", TextView.class);
        target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
        target.llCouponUsag = Utils.findRequiredViewAsType(source, R.id.ll_coupon_usag, "field 'llCouponUsag'", LinearLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        target.tvCouponUsage = Utils.findRequiredViewAsType(source, R.id.tv_coupon_usage, "field 'tvCouponUsage'", TextView.class);
        target.llCouponUsage = Utils.findRequiredViewAsType(source, R.id.ll_coupon_usage, "field 'llCouponUsage'", LinearLayout.class);
        // rivServiceImg and rivHeader must be RoundedImageView from the rounded image view
        // library. A plain ImageView at either id throws.
        target.rivServiceImg = Utils.findRequiredViewAsType(source, R.id.riv_service_img, "field 'rivServiceImg'", RoundedImageView.class);
        target.tvExpertName = Utils.findRequiredViewAsType(source, R.id.tv_expert_name, "field 'tvExpertName'", TextView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        target.tvOrderIcon = Utils.findRequiredViewAsType(source, R.id.tv_order_icon, "field 'tvOrderIcon'", TextView.class);
        target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
        // If any lookup above throws, the fields already assigned stay set and their listeners
        // stay attached, because no binding object is returned that could unbind them.
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrdeDetailsToBeConfirmedActivity target = this.target;
        // Reading into a local and then clearing this.target makes unbind one-shot: a second call
        // finds null and throws before any view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled in the constructor's order, and every field the constructor set is
        // cleared here. Adding a binding therefore means adding its line in both places.
        target.imgBack = null;
        target.centerTitle = null;
        target.rlBack = null;
        target.llTitle = null;
        target.tvOrderState = null;
        target.tvOrderIntroce = null;
        target.tvOrderIntroceDetail = null;
        target.tvCommunicationsSpecialist = null;
        target.viewLine = null;
        target.tvRemark = null;
        target.tvOrderNumber = null;
        target.tvDetailNumber = null;
        target.tvTargetDate = null;
        target.tvTitleName = null;
        target.tvReservePersio = null;
        target.tvBeginDate = null;
        target.tvBeginTime = null;
        target.tvServiceLocation = null;
        target.llRemark = null;
        target.llCouponUsag = null;
        target.tvPrice = null;
        target.llPrice = null;
        target.tvAddress = null;
        target.llAddress = null;
        target.tvCouponUsage = null;
        target.llCouponUsage = null;
        target.rivServiceImg = null;
        target.tvExpertName = null;
        target.tvOrderType = null;
        target.tvOrderIcon = null;
        target.rivHeader = null;
        target.rightTitle = null;

        // Listeners are detached through the kept views because the target fields were just
        // nulled. This drops the anonymous listeners and, with them, their reference to the
        // activity.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewTvCommunicationsSpecialist.setOnClickListener(null);
        viewTvCommunicationsSpecialist = null;
    }
}
