/*
 * Binds the views of the pending-payment order details screen to the activity's fields and sends
 * clicks on four of those views to the activity's onViewClicked method. The constructor looks up
 * each id under a root view and stores the result directly in a package-visible field of the
 * target. It also keeps its own references to the four clickable views so that unbind can detach
 * their listeners. Every lookup is required, so binding fails at once if the layout lacks an id or
 * holds it as a different widget type. Construct it after the layout is set, and call unbind at
 * most once.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class PendingPaymentOrdeDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs. When it is null, the bindings have already been cleared, and a
     * second unbind call is caught by that check.
     */
    private PendingPaymentOrdeDetailsActivity target;

    /**
     * Kept apart from the target's fields because unbind nulls those fields before it removes
     * listeners, and the views must still be reachable at that point.
     */
    private View rlBackView;
    private View communicationsSpecialistView;
    private View toThePaymentView;
    private View cancelAppointmentView;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set, or the first required lookup throws.
     */
    public PendingPaymentOrdeDetailsActivity_ViewBinding(PendingPaymentOrdeDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts an explicit root, so the bindings can be resolved against any hierarchy that holds
     * these ids. Fields are assigned one after another, and the first missing or mistyped id
     * throws and leaves all later fields unassigned.
     */
    public PendingPaymentOrdeDetailsActivity_ViewBinding(final PendingPaymentOrdeDetailsActivity target, View source) {
        this.target = target;

        // The quoted description goes into the exception message. For example, a layout without
        // img_back makes this throw an IllegalStateException that names field 'imgBack'.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        View view;
        // Clickable views are fetched untyped first, so the same View can be cast for the field,
        // remembered for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // The debouncing listener drops rapid repeat clicks before calling back. All four
        // listeners forward to the same onViewClicked, which has to tell them apart by the clicked
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        // No type is given here, so the field is a plain View and any widget with this id is
        // accepted.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
        target.tvOrderIntroceDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_introce_detail, "field 'tvOrderIntroceDetail'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvTargetDate = Utils.findRequiredViewAsType(source, R.id.tv_target_date, "field 'tvTargetDate'", TextView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        target.tvReservePersio = Utils.findRequiredViewAsType(source, R.id.tv_reserve_persio, "field 'tvReservePersio'", TextView.class);
        target.tvBeginDate = Utils.findRequiredViewAsType(source, R.id.tv_begin_date, "field 'tvBeginDate'", TextView.class);
        target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
        target.tvServiceLocation = Utils.findRequiredViewAsType(source, R.id.tv_service_location, "field 'tvServiceLocation'", TextView.class);
        target.llCouponUsage = Utils.findRequiredViewAsType(source, R.id.ll_coupon_usage, "field 'llCouponUsage'", LinearLayout.class);
        // A second id, spelled close to the one above, is bound on its own, and both ids must
        // exist in the layout.
        target.llCouponUsag = Utils.findRequiredViewAsType(source, R.id.ll_coupon_usag, "field 'llCouponUsag'", LinearLayout.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvDetailNumber = Utils.findRequiredViewAsType(source, R.id.tv_detail_number, "field 'tvDetailNumber'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        // Both image ids must be RoundedImageView in the layout, or the type check throws during
        // binding.
        target.rivServiceImg = Utils.findRequiredViewAsType(source, R.id.riv_service_img, "field 'rivServiceImg'", RoundedImageView.class);
        target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
        target.tvExpertName = Utils.findRequiredViewAsType(source, R.id.tv_expert_name, "field 'tvExpertName'", TextView.class);
        // Follows the same pattern as rl_back: cast for the field, remember the view for unbind,
        // then attach a listener that forwards the click.
        view = Utils.findRequiredView(source, R.id.tv_communications_specialist, "field 'tvCommunicationsSpecialist' and method 'onViewClicked'");
        target.tvCommunicationsSpecialist = Utils.castView(view, R.id.tv_communications_specialist, "field 'tvCommunicationsSpecialist'", TextView.class);
        communicationsSpecialistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvIntegration = Utils.findRequiredViewAsType(source, R.id.tv_integration, "field 'tvIntegration'", TextView.class);
        // The payment view is handled like the other clickable views, and its click reaches the
        // same shared handler.
        view = Utils.findRequiredView(source, R.id.tv_to_the_payment, "field 'tvToThePayment' and method 'onViewClicked'");
        target.tvToThePayment = Utils.castView(view, R.id.tv_to_the_payment, "field 'tvToThePayment'", TextView.class);
        toThePaymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvCanetJifen = Utils.findRequiredViewAsType(source, R.id.tv_canet_jifen, "field 'tvCanetJifen'", TextView.class);
        target.llCountDown = Utils.findRequiredViewAsType(source, R.id.ll_count_down, "field 'llCountDown'", LinearLayout.class);
        // This is the last of the four clickable views, and its reference is the last one cleared
        // in unbind.
        view = Utils.findRequiredView(source, R.id.tv_cancel_appointment, "field 'tvCancelAppointment' and method 'onViewClicked'");
        target.tvCancelAppointment = Utils.castView(view, R.id.tv_cancel_appointment, "field 'tvCancelAppointment'", TextView.class);
        cancelAppointmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvCouponUsage = Utils.findRequiredViewAsType(source, R.id.tv_coupon_usage, "field 'tvCouponUsage'", TextView.class);
        target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
        target.tvCanetJifen01 = Utils.findRequiredViewAsType(source, R.id.tv_canet_jifen01, "field 'tvCanetJifen01'", TextView.class);
        target.tvIntegration01 = Utils.findRequiredViewAsType(source, R.id.tv_integration01, "field 'tvIntegration01'", TextView.class);
        target.llChange = Utils.findRequiredViewAsType(source, R.id.ll_change, "field 'llChange'", LinearLayout.class);
        target.llNotChange = Utils.findRequiredViewAsType(source, R.id.ll_not_change, "field 'llNotChange'", LinearLayout.class);
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        // The field name and the id are spelled differently, and only the id has to match the
        // layout.
        target.tvcCuntdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvcCuntdown'", TextView.class);
        target.tvOrderIntroce = Utils.findRequiredViewAsType(source, R.id.tv_order_introce, "field 'tvOrderIntroce'", TextView.class);
        target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvOrderIcon = Utils.findRequiredViewAsType(source, R.id.tv_order_icon, "field 'tvOrderIcon'", TextView.class);
    }

    /**
     * Releases the activity's view references and detaches the four click listeners. The anonymous
     * listeners capture target, so while they stay attached the views keep the activity reachable.
     */
    @Override
    public void unbind() {
        PendingPaymentOrdeDetailsActivity target = this.target;
        // A repeat call throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call hits the guard above.
        this.target = null;

        target.imgBack = null;
        target.rlBack = null;
        target.centerTitle = null;
        target.rightTitle = null;
        target.viewLine = null;
        target.llTitle = null;
        target.tvOrderState = null;
        target.tvOrderIntroceDetail = null;
        target.tvOrderNumber = null;
        target.tvTargetDate = null;
        target.tvTitleName = null;
        target.tvOrderType = null;
        target.tvReservePersio = null;
        target.tvBeginDate = null;
        target.tvBeginTime = null;
        target.tvServiceLocation = null;
        target.llCouponUsage = null;
        target.llCouponUsag = null;
        target.tvAddress = null;
        target.tvDetailNumber = null;
        target.tvPrice = null;
        target.llPrice = null;
        target.rivServiceImg = null;
        target.rivHeader = null;
        target.tvExpertName = null;
        target.tvCommunicationsSpecialist = null;
        target.tvIntegration = null;
        target.tvToThePayment = null;
        target.tvCanetJifen = null;
        target.llCountDown = null;
        target.tvCancelAppointment = null;
        target.tvCouponUsage = null;
        target.ivRightIcon = null;
        target.tvCanetJifen01 = null;
        target.tvIntegration01 = null;
        target.llChange = null;
        target.llNotChange = null;
        target.llAddress = null;
        target.tvcCuntdown = null;
        target.tvOrderIntroce = null;
        target.llRemark = null;
        target.tvRemark = null;
        target.tvOrderIcon = null;

        // These views were captured during construction, so they can still be reached here even
        // though the matching target fields were nulled above. Each reference is dropped after its
        // listener is removed.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        communicationsSpecialistView.setOnClickListener(null);
        communicationsSpecialistView = null;
        toThePaymentView.setOnClickListener(null);
        toThePaymentView = null;
        cancelAppointmentView.setOnClickListener(null);
        cancelAppointmentView = null;
    }
}
