/*
 * Connects an activity's order-details screen to its layout through ButterKnife: the constructor
 * looks up each required view by id, casts it, and stores it in a field of the target activity.
 * Four of those views also get debounced click listeners, and each listener forwards to the
 * activity's single onViewClicked method. The binder keeps a reference to the target and to the
 * clickable views until unbind is called. Unbind then nulls every field it set and detaches each
 * listener, and it may run only once.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class QuotationHasBeenCompletedOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity being bound; unbind sets it to null, and a null value is what marks the
     * bindings as already cleared.
     */
    private QuotationHasBeenCompletedOrderDetailsActivity target;

    /**
     * These four fields keep the views that got click listeners, so that unbind can remove the
     * listeners even after the activity's own fields have been nulled.
     */
    private View view7f090336;
    private View view7f090974;
    private View view7f090a16;
    private View view7f09035c;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * activity window; the content view must already be set or the first lookup fails.
     */
    public QuotationHasBeenCompletedOrderDetailsActivity_ViewBinding(QuotationHasBeenCompletedOrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QuotationHasBeenCompletedOrderDetailsActivity_ViewBinding(final QuotationHasBeenCompletedOrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws instead of returning null when the id is absent, and the
        // description string goes into that error message to name the field and method involved.
        view = Utils.findRequiredView(source, R.id.iv_left_back, "field 'ivLeftBack' and method 'onViewClicked'");
        target.ivLeftBack = Utils.castView(view, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
        view7f090336 = view;
        // The anonymous listener captures the final target; DebouncingOnClickListener filters
        // rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view p0 is passed through, because the same onViewClicked serves all
                // four clickable views.
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does lookup and cast in one call, failing on a missing view or on
        // a view of another class.
        target.tvOrderReference = Utils.findRequiredViewAsType(source, R.id.tv_order_reference, "field 'tvOrderReference'", TextView.class);
        target.tvBookingDate = Utils.findRequiredViewAsType(source, R.id.tv_booking_date, "field 'tvBookingDate'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
        target.tvGetQuotes = Utils.findRequiredViewAsType(source, R.id.tv_get_quotes, "field 'tvGetQuotes'", TextView.class);
        target.tvTvTransferTheBookingTime = Utils.findRequiredViewAsType(source, R.id.tv_tv_transfer_the_booking_time, "field 'tvTvTransferTheBookingTime'", TextView.class);
        target.tvReceivedQuotation = Utils.findRequiredViewAsType(source, R.id.tv_received_quotation, "field 'tvReceivedQuotation'", TextView.class);
        target.PaymentSuccessTimes = Utils.findRequiredViewAsType(source, R.id._payment_success_times, "field 'PaymentSuccessTimes'", TextView.class);
        target.tvToCompleteTheEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_to_complete_the_evaluation, "field 'tvToCompleteTheEvaluation'", TextView.class);
        target.tvToCompleteTheServiceTimes = Utils.findRequiredViewAsType(source, R.id.tv_to_complete_the_service_times, "field 'tvToCompleteTheServiceTimes'", TextView.class);
        // Same pattern as the back icon: look the view up, cast it, keep it for unbind, then
        // attach a forwarding listener.
        view = Utils.findRequiredView(source, R.id.tv_see_the_evaluation, "field 'tvSeeTheEvaluation' and method 'onViewClicked'");
        target.tvSeeTheEvaluation = Utils.castView(view, R.id.tv_see_the_evaluation, "field 'tvSeeTheEvaluation'", TextView.class);
        view7f090974 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvProfessorName = Utils.findRequiredViewAsType(source, R.id.tv_professor_name, "field 'tvProfessorName'", TextView.class);
        target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
        target.llProfessorName = Utils.findRequiredViewAsType(source, R.id.ll_professor_name, "field 'llProfessorName'", LinearLayout.class);
        target.tvFinishDate = Utils.findRequiredViewAsType(source, R.id.tv_finish_date, "field 'tvFinishDate'", TextView.class);
        target.rivServiceImg = Utils.findRequiredViewAsType(source, R.id.riv_service_img, "field 'rivServiceImg'", RoundedImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_view_the_quote_content, "field 'tvViewTheQuoteContent' and method 'onViewClicked'");
        target.tvViewTheQuoteContent = Utils.castView(view, R.id.tv_view_the_quote_content, "field 'tvViewTheQuoteContent'", TextView.class);
        view7f090a16 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The RecyclerView is only located here; its adapter and layout manager are not set by
        // this binder.
        target.rlvSuitableForYouService = Utils.findRequiredViewAsType(source, R.id.rlv_suitable_for_you_service, "field 'rlvSuitableForYouService'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_right_icon, "field 'ivRightIcon' and method 'onViewClicked'");
        target.ivRightIcon = Utils.castView(view, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
        view7f09035c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the field be cleared at once while the remaining nulling still uses
        // the activity.
        QuotationHasBeenCompletedOrderDetailsActivity target = this.target;
        // A second unbind call lands here because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling these fields drops the activity's references to the views, and the order of the
        // assignments does not matter.
        target.ivLeftBack = null;
        target.tvOrderReference = null;
        target.tvBookingDate = null;
        target.rlTitle = null;
        target.tvOrderState = null;
        target.tvGetQuotes = null;
        target.tvTvTransferTheBookingTime = null;
        target.tvReceivedQuotation = null;
        target.PaymentSuccessTimes = null;
        target.tvToCompleteTheEvaluation = null;
        target.tvToCompleteTheServiceTimes = null;
        target.tvSeeTheEvaluation = null;
        target.tvTitleName = null;
        target.tvProfessorName = null;
        target.rivHeader = null;
        target.llProfessorName = null;
        target.tvFinishDate = null;
        target.rivServiceImg = null;
        target.tvViewTheQuoteContent = null;
        target.rlvSuitableForYouService = null;
        target.ivRightIcon = null;

        // Each listener captures the activity, so clearing it breaks the path from a view back to
        // the activity. The view fields are dereferenced without checks, which relies on the
        // constructor having set all four.
        view7f090336.setOnClickListener(null);
        view7f090336 = null;
        view7f090974.setOnClickListener(null);
        view7f090974 = null;
        view7f090a16.setOnClickListener(null);
        view7f090a16 = null;
        view7f09035c.setOnClickListener(null);
        view7f09035c = null;
    }
}
