/*
 * Ties the completed emergency order screen's fields to its layout and sends five taps to one
 * handler. The two-argument constructor searches the given root for each id in turn and assigns
 * the result straight into the activity's field. The five clickable views are also remembered
 * here. unbind is the single teardown step and may run only once. It clears each field it set,
 * then detaches the five listeners through the remembered views.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds the completed emergency order screen: its fields, and the back, delete, voucher,
 * receipt and my-review buttons to onViewClicked.
 */
public class EmergencyServicesCompletedOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses its null state to refuse a second
     * call.
     */
    private EmergencyServicesCompletedOrderDetailsActivity target;

    /**
     * One reference per clickable view, kept because the activity's copies are nulled in unbind
     * before the listeners are taken off.
     */
    private View viewIvLeftBack;
    private View viewTvCheckTheVoucher;
    private View viewIvRightIcon;
    private View viewTvCheckOutMyReviews;
    private View viewTvCheckTheOrderReceipt;

    /** Looks the views up in the window's decor view, so the content view must be set first. */
    @UiThread
    public EmergencyServicesCompletedOrderDetailsActivity_ViewBinding(EmergencyServicesCompletedOrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /** Every lookup is required: a missing id or a view of another class throws, naming the field. */
    @UiThread
    public EmergencyServicesCompletedOrderDetailsActivity_ViewBinding(final EmergencyServicesCompletedOrderDetailsActivity target, View source) {
        // The target is stored first so unbind can check it, even though the field assignments
        // below use the parameter directly.
        this.target = target;

        // The same variable holds each clickable view in turn, from its lookup until its listener
        // is attached.
        View view;
        // One search serves both the back field and its listener. A missing id throws with a
        // message that names both the field and the method.
        view = Utils.findRequiredView(source, R.id.iv_left_back, "field 'ivLeftBack' and method 'onViewClicked'");
        target.ivLeftBack = Utils.castView(view, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
        viewIvLeftBack = view;
        // Debounced, so a burst of taps on back runs onViewClicked once rather than once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Title bar, list and text fields take a checked lookup: a view of another class under the
        // id throws instead of being stored.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.rlvSuitableForYouService = Utils.findRequiredViewAsType(source, R.id.rlv_suitable_for_you_service, "field 'rlvSuitableForYouService'", RecyclerView.class);
        target.tvOrderReference = Utils.findRequiredViewAsType(source, R.id.tv_order_reference, "field 'tvOrderReference'", TextView.class);
        target.tvBookingDate = Utils.findRequiredViewAsType(source, R.id.tv_booking_date, "field 'tvBookingDate'", TextView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvTransferTheBooking = Utils.findRequiredViewAsType(source, R.id.tv_transfer_the_booking, "field 'tvTransferTheBooking'", TextView.class);
        target.tvTvTransferTheBookingTime = Utils.findRequiredViewAsType(source, R.id.tv_tv_transfer_the_booking_time, "field 'tvTvTransferTheBookingTime'", TextView.class);
        target.tvPaymentSuccess = Utils.findRequiredViewAsType(source, R.id.tv_payment_success, "field 'tvPaymentSuccess'", TextView.class);
        // Both the field and the id keep their spelling as it stands (capital letter, leading
        // underscore), and any rename must change both.
        target.PaymentSuccessTimes = Utils.findRequiredViewAsType(source, R.id._payment_success_times, "field 'PaymentSuccessTimes'", TextView.class);
        target.tvToCompleteTheService = Utils.findRequiredViewAsType(source, R.id.tv_to_complete_the_service, "field 'tvToCompleteTheService'", TextView.class);
        target.tvToCompleteTheServiceTimes = Utils.findRequiredViewAsType(source, R.id.tv_to_complete_the_service_times, "field 'tvToCompleteTheServiceTimes'", TextView.class);
        target.tvEarnPoints = Utils.findRequiredViewAsType(source, R.id.tv_earn_points, "field 'tvEarnPoints'", TextView.class);
        target.tvEarnPointsTimes = Utils.findRequiredViewAsType(source, R.id.tv_earn_points_times, "field 'tvEarnPointsTimes'", TextView.class);
        // The voucher button follows the same lookup, cast, keep and listen pattern as back.
        view = Utils.findRequiredView(source, R.id.tv_check_the_voucher, "field 'tvCheckTheVoucher' and method 'onViewClicked'");
        target.tvCheckTheVoucher = Utils.castView(view, R.id.tv_check_the_voucher, "field 'tvCheckTheVoucher'", TextView.class);
        viewTvCheckTheVoucher = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // After the voucher button, the plain fields go back to checked lookups with no listener
        // attached.
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
        target.rivServiceImg = Utils.findRequiredViewAsType(source, R.id.riv_service_img, "field 'rivServiceImg'", RoundedImageView.class);
        target.tvProfessorName = Utils.findRequiredViewAsType(source, R.id.tv_professor_name, "field 'tvProfessorName'", TextView.class);
        // The right icon is bound the same way as back and, like every clickable view here, ends
        // up in the single onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_right_icon, "field 'ivRightIcon' and method 'onViewClicked'");
        target.ivRightIcon = Utils.castView(view, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
        viewIvRightIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two plain fields sit between clickable views. The ordering is free, since no
        // lookup depends on an earlier one.
        target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
        target.tvFinishDate = Utils.findRequiredViewAsType(source, R.id.tv_finish_date, "field 'tvFinishDate'", TextView.class);
        target.llProfessorName = Utils.findRequiredViewAsType(source, R.id.ll_professor_name, "field 'llProfessorName'", LinearLayout.class);
        // The reviews button is bound like the others, so the activity must tell it apart from the
        // other four by its view id.
        view = Utils.findRequiredView(source, R.id.tv_check_out_my_reviews, "field 'tvCheckOutMyReviews' and method 'onViewClicked'");
        target.tvCheckOutMyReviews = Utils.castView(view, R.id.tv_check_out_my_reviews, "field 'tvCheckOutMyReviews'", TextView.class);
        viewTvCheckOutMyReviews = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last of the five clickable views. Its kept reference makes five that unbind must
        // clear.
        view = Utils.findRequiredView(source, R.id.tv_check_the_order_receipt, "field 'tvCheckTheOrderReceipt' and method 'onViewClicked'");
        target.tvCheckTheOrderReceipt = Utils.castView(view, R.id.tv_check_the_order_receipt, "field 'tvCheckTheOrderReceipt'", TextView.class);
        viewTvCheckTheOrderReceipt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fields can still be cleared once the stored target has been
        // nulled.
        EmergencyServicesCompletedOrderDetailsActivity target = this.target;
        // Guards against a second unbind, which would otherwise call setOnClickListener on views
        // already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor assigned is nulled, so the activity must not touch these
        // views after unbind.
        target.ivLeftBack = null;
        target.rlTitle = null;
        target.rlvSuitableForYouService = null;
        target.tvOrderReference = null;
        target.tvBookingDate = null;
        target.tvTitleName = null;
        target.tvTransferTheBooking = null;
        target.tvTvTransferTheBookingTime = null;
        target.tvPaymentSuccess = null;
        target.PaymentSuccessTimes = null;
        target.tvToCompleteTheService = null;
        target.tvToCompleteTheServiceTimes = null;
        target.tvEarnPoints = null;
        target.tvEarnPointsTimes = null;
        target.tvCheckTheVoucher = null;
        target.tvMoney = null;
        target.tvOrderState = null;
        target.rivServiceImg = null;
        target.tvProfessorName = null;
        target.ivRightIcon = null;
        target.rivHeader = null;
        target.tvFinishDate = null;
        target.llProfessorName = null;
        target.tvCheckOutMyReviews = null;
        target.tvCheckTheOrderReceipt = null;

        // Removing the five listeners ends the views' hold on the activity, which each listener
        // captured through the final constructor parameter.
        viewIvLeftBack.setOnClickListener(null);
        viewIvLeftBack = null;
        viewTvCheckTheVoucher.setOnClickListener(null);
        viewTvCheckTheVoucher = null;
        viewIvRightIcon.setOnClickListener(null);
        viewIvRightIcon = null;
        viewTvCheckOutMyReviews.setOnClickListener(null);
        viewTvCheckOutMyReviews = null;
        // The same clearing as the four before it; every kept reference is nulled only after its
        // listener is removed.
        viewTvCheckTheOrderReceipt.setOnClickListener(null);
        viewTvCheckTheOrderReceipt = null;
    }
}
