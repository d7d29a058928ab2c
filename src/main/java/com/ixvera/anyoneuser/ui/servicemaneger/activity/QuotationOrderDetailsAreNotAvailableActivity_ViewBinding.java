/*
 * Looks up the views of the quotation order detail screen in a root view and stores each one into
 * the matching field of the activity. It also wires five of those views to the activity's single
 * onViewClicked handler. Construction does all the binding at once and must run after the layout
 * has been inflated, because every lookup is required and fails if its id is absent. unbind
 * reverses the work by clearing the activity's fields and detaching the five listeners, and it may
 * run only once per instance: it nulls its own target, so a second call throws.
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
 * Implements Unbinder so the owner can release every binding through one unbind call; one instance
 * binds exactly one activity.
 */
public class QuotationOrderDetailsAreNotAvailableActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats a null here as a repeated call and
     * throws.
     */
    private QuotationOrderDetailsAreNotAvailableActivity target;
    /**
     * These five fields keep the views that received click listeners: the back image, the back
     * row, the look-for-other-quotes text, the down arrow and the right icon, in that order.
     * Keeping them lets unbind clear each listener without another lookup.
     */
    private View view7f0902d1;
    private View view7f0905be;
    private View view7f0908b1;
    private View view7f0902f9;
    private View view7f09035c;

    @UiThread
    public QuotationOrderDetailsAreNotAvailableActivity_ViewBinding(QuotationOrderDetailsAreNotAvailableActivity target) {
        // Searches the activity's whole window decor view, so the content view must already be set
        // when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuotationOrderDetailsAreNotAvailableActivity_ViewBinding(final QuotationOrderDetailsAreNotAvailableActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException carrying this description when the id
        // is missing from source, so a layout that drops the view fails at bind time instead of
        // leaving a null field.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        // castView keeps the found view and checks it against ImageView, failing with the field
        // name if the layout declares another type.
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view7f0902d1 = view;
        // Clicks go through ButterKnife's debouncing listener, which drops a further click that
        // arrives before the main thread has processed the previous one, so a double tap calls
        // onViewClicked once; the activity tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back row and the back image share one handler, so both areas of the title bar reach
        // onViewClicked the same way.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        view7f0905be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are found and type-checked in one step and get no listener, so
        // nothing about them is kept for unbind.
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        // viewLine is bound as a plain View, so no type check applies to it.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
        target.tvOrderIntroce = Utils.findRequiredViewAsType(source, R.id.tv_order_introce, "field 'tvOrderIntroce'", TextView.class);
        target.tvOrderIntroceDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_introce_detail, "field 'tvOrderIntroceDetail'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvInquirer = Utils.findRequiredViewAsType(source, R.id.tv_inquirer, "field 'tvInquirer'", TextView.class);
        target.tvEstimatedServiceDate = Utils.findRequiredViewAsType(source, R.id.tv_estimated_service_date, "field 'tvEstimatedServiceDate'", TextView.class);
        target.tvServiceLocation = Utils.findRequiredViewAsType(source, R.id.tv_service_location, "field 'tvServiceLocation'", TextView.class);
        target.tvServiceRegion = Utils.findRequiredViewAsType(source, R.id.tv_service_region, "field 'tvServiceRegion'", TextView.class);
        target.rivServiceImg = Utils.findRequiredViewAsType(source, R.id.riv_service_img, "field 'rivServiceImg'", RoundedImageView.class);
        target.tvOfferDetails = Utils.findRequiredViewAsType(source, R.id.tv_offer_details, "field 'tvOfferDetails'", TextView.class);
        target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvProvidingServices = Utils.findRequiredViewAsType(source, R.id.tv_providing_services, "field 'tvProvidingServices'", TextView.class);
        target.tvRefuseValue = Utils.findRequiredViewAsType(source, R.id.tv_refuse_value, "field 'tvRefuseValue'", TextView.class);
        // This text is both a field and a click source, hence the two-part description used in the
        // error message.
        view = Utils.findRequiredView(source, R.id.tv_look_for_other_expert_quotes, "field 'tvLookForOtherExpertQuotes' and method 'onViewClicked'");
        target.tvLookForOtherExpertQuotes = Utils.castView(view, R.id.tv_look_for_other_expert_quotes, "field 'tvLookForOtherExpertQuotes'", TextView.class);
        view7f0908b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
        // Only the RecyclerView itself is bound here; its adapter and layout manager must be
        // supplied by the activity.
        target.rlvAnser = Utils.findRequiredViewAsType(source, R.id.rlv_anser, "field 'rlvAnser'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_arrow_down, "field 'ivArrowDown' and method 'onViewClicked'");
        target.ivArrowDown = Utils.castView(view, R.id.iv_arrow_down, "field 'ivArrowDown'", ImageView.class);
        view7f0902f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
    @CallSuper
    public void unbind() {
        QuotationOrderDetailsAreNotAvailableActivity target = this.target;
        // Copying the target to a local and clearing the field first makes a second call fail fast
        // with this exception instead of dereferencing null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the activity from holding views after unbinding;
        // activity code that touches these fields afterwards would hit a NullPointerException.
        target.imgBack = null;
        target.rlBack = null;
        target.centerTitle = null;
        target.rightTitle = null;
        target.viewLine = null;
        target.llTitle = null;
        target.tvOrderState = null;
        target.tvOrderIntroce = null;
        target.tvOrderIntroceDetail = null;
        target.tvOrderNumber = null;
        target.tvDate = null;
        target.tvTitleName = null;
        target.tvInquirer = null;
        target.tvEstimatedServiceDate = null;
        target.tvServiceLocation = null;
        target.tvServiceRegion = null;
        target.rivServiceImg = null;
        target.tvOfferDetails = null;
        target.rivHeader = null;
        target.tvCompany = null;
        target.tvPrice = null;
        target.tvProvidingServices = null;
        target.tvRefuseValue = null;
        target.tvLookForOtherExpertQuotes = null;
        target.llBottomLayout = null;
        target.rlvAnser = null;
        target.ivArrowDown = null;
        target.ivRightIcon = null;

        // Removing each listener breaks the path from the view back to the activity through the
        // captured target, and nulling the stored view lets it be collected.
        view7f0902d1.setOnClickListener(null);
        view7f0902d1 = null;
        view7f0905be.setOnClickListener(null);
        view7f0905be = null;
        view7f0908b1.setOnClickListener(null);
        view7f0908b1 = null;
        view7f0902f9.setOnClickListener(null);
        view7f0902f9 = null;
        view7f09035c.setOnClickListener(null);
        view7f09035c = null;
    }
}
