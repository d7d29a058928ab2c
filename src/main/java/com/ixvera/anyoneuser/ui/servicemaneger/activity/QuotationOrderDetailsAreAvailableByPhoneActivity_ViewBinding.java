/*
 * Connects QuotationOrderDetailsAreAvailableByPhoneActivity's 31 view fields to its layout,
 * including a RecyclerView, a NineGridTestLayout and two RoundedImageViews, and sends clicks from
 * six views to the activity's single onViewClicked. The constructor walks the ids once and stores
 * each view in its target field. For the six clickable views, it also stores the view in a field
 * of this binding and attaches a debounced listener. Unbind runs only once: it clears its target
 * reference, nulls the 31 fields, then removes the six listeners through the kept views.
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
import com.previewlibrary.wight.NineGridTestLayout;

/**
 * Binds the quoted order reachable by phone: its fields, and the back areas, the expand
 * arrow and the other-offers, call and WhatsApp buttons to onViewClicked.
 */
public class QuotationOrderDetailsAreAvailableByPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; the guard in unbind relies on this.
     */
    private QuotationOrderDetailsAreAvailableByPhoneActivity target;

    /**
     * Both the back icon and the back row carry listeners, so either one may be the view passed to
     * onViewClicked.
     */
    private View viewImgBack;
    private View viewRlBack;
    private View viewIvArrowDown;
    private View viewTvLookForOtherSpecialistOffers;
    private View viewTvCallTheExperts;
    /**
     * The chat button's view, kept so its listener can be detached in unbind.
     */
    private View viewTvCommunicationsSpecialist;

    /** Looks the views up in the window's decor view, so the content view must be set first. */
    @UiThread
    public QuotationOrderDetailsAreAvailableByPhoneActivity_ViewBinding(QuotationOrderDetailsAreAvailableByPhoneActivity target) {
        // Searching from the decor view means the title bar ids and the content ids are found
        // through one root.
        this(target, target.getWindow().getDecorView());
    }

    /** Every lookup is required: a missing id or a view of another class throws, naming the field. */
    @UiThread
    public QuotationOrderDetailsAreAvailableByPhoneActivity_ViewBinding(final QuotationOrderDetailsAreAvailableByPhoneActivity target, View source) {
        this.target = target;

        View view;
        // A click source is looked up, cast and stored. castView throws, naming imgBack, if
        // img_back is not an ImageView.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        viewImgBack = view;
        // The listener class suppresses a click while another click from any debouncing listener
        // is pending, so rapid taps on two buttons run only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Uses the captured constructor parameter, which keeps the activity reachable from
                // the view until unbind detaches the listener.
                target.onViewClicked(p0);
            }
        });
        // rl_back is a second back target. It is bound as a RelativeLayout and given its own
        // listener, so onViewClicked sees either rlBack or imgBack for a back tap.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        viewRlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.tvInquirer = Utils.findRequiredViewAsType(source, R.id.tv_inquirer, "field 'tvInquirer'", TextView.class);
        target.tvServiceDate = Utils.findRequiredViewAsType(source, R.id.tv_service_date, "field 'tvServiceDate'", TextView.class);
        target.tvDateOfServiceRequired = Utils.findRequiredViewAsType(source, R.id.tv_date_of_service_required, "field 'tvDateOfServiceRequired'", TextView.class);
        target.tvServiceLocation = Utils.findRequiredViewAsType(source, R.id.tv_service_location, "field 'tvServiceLocation'", TextView.class);
        target.tvServiceRegion = Utils.findRequiredViewAsType(source, R.id.tv_service_region, "field 'tvServiceRegion'", TextView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        // NineGridTestLayout comes from the image preview library. Only its type is checked here;
        // nothing is loaded into it.
        target.ninegridview = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'ninegridview'", NineGridTestLayout.class);
        target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.tvOfferDetails = Utils.findRequiredViewAsType(source, R.id.tv_offer_details, "field 'tvOfferDetails'", TextView.class);
        // rlvAnser is bound here without an adapter or layout manager.
        target.rlvAnser = Utils.findRequiredViewAsType(source, R.id.rlv_anser, "field 'rlvAnser'", RecyclerView.class);
        // The arrow is the one clickable view among the middle lookups. It must be an ImageView
        // and sends its own taps to onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_arrow_down, "field 'ivArrowDown' and method 'onViewClicked'");
        target.ivArrowDown = Utils.castView(view, R.id.iv_arrow_down, "field 'ivArrowDown'", ImageView.class);
        viewIvArrowDown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.rivServiceImg = Utils.findRequiredViewAsType(source, R.id.riv_service_img, "field 'rivServiceImg'", RoundedImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
        target.tvOrderIntroceDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_introce_detail, "field 'tvOrderIntroceDetail'", TextView.class);
        // viewLine is untyped, so any view class is accepted at view_line.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.tvOrderIntroce = Utils.findRequiredViewAsType(source, R.id.tv_order_introce, "field 'tvOrderIntroce'", TextView.class);
        // The last three click sources are the other-offers, call and chat buttons. They are wired
        // the same way and told apart only by the view passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_look_for_other_specialist_offers, "field 'tvLookForOtherSpecialistOffers' and method 'onViewClicked'");
        target.tvLookForOtherSpecialistOffers = Utils.castView(view, R.id.tv_look_for_other_specialist_offers, "field 'tvLookForOtherSpecialistOffers'", TextView.class);
        viewTvLookForOtherSpecialistOffers = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_call_the_experts, "field 'tvCallTheExperts' and method 'onViewClicked'");
        target.tvCallTheExperts = Utils.castView(view, R.id.tv_call_the_experts, "field 'tvCallTheExperts'", TextView.class);
        viewTvCallTheExperts = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_communications_specialist, "field 'tvCommunicationsSpecialist' and method 'onViewClicked'");
        target.tvCommunicationsSpecialist = Utils.castView(view, R.id.tv_communications_specialist, "field 'tvCommunicationsSpecialist'", TextView.class);
        viewTvCommunicationsSpecialist = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llBottomLayout is the last lookup. A missing id here throws after every earlier field
        // and all six listeners are already set, with nothing returned to undo them.
        target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuotationOrderDetailsAreAvailableByPhoneActivity target = this.target;
        // Guard against a repeated unbind: this.target is cleared next, so a second call fails
        // here before any view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The 31 nulls match the constructor's assignments one for one, so both lists must change
        // together.
        target.imgBack = null;
        target.rlBack = null;
        target.centerTitle = null;
        target.rightTitle = null;
        target.tvMobile = null;
        target.llTitle = null;
        target.tvInquirer = null;
        target.tvServiceDate = null;
        target.tvDateOfServiceRequired = null;
        target.tvServiceLocation = null;
        target.tvServiceRegion = null;
        target.tvTitleName = null;
        target.ninegridview = null;
        target.rivHeader = null;
        target.tvCompany = null;
        target.tvOfferDetails = null;
        target.rlvAnser = null;
        target.ivArrowDown = null;
        target.tvDate = null;
        target.ivRightIcon = null;
        target.tvOrderNumber = null;
        target.rivServiceImg = null;
        target.tvPrice = null;
        target.tvOrderState = null;
        target.tvOrderIntroceDetail = null;
        target.viewLine = null;
        target.tvOrderIntroce = null;
        target.tvLookForOtherSpecialistOffers = null;
        target.tvCallTheExperts = null;
        target.tvCommunicationsSpecialist = null;
        target.llBottomLayout = null;

        // Listeners are removed last, through the kept views, because the target fields are
        // already null. Removing them drops the captured reference to the activity.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewRlBack.setOnClickListener(null);
        viewRlBack = null;
        viewIvArrowDown.setOnClickListener(null);
        viewIvArrowDown = null;
        viewTvLookForOtherSpecialistOffers.setOnClickListener(null);
        viewTvLookForOtherSpecialistOffers = null;
        viewTvCallTheExperts.setOnClickListener(null);
        viewTvCallTheExperts = null;
        viewTvCommunicationsSpecialist.setOnClickListener(null);
        viewTvCommunicationsSpecialist = null;
    }
}
