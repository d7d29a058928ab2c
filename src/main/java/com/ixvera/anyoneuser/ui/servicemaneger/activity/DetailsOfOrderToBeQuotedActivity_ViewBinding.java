/*
 * Connects the quote-details activity's fields to its layout and sends three taps to one handler.
 * The two-argument constructor looks each view up under the given root and stores it into the
 * activity. It also keeps the three clickable views in this object. unbind must run exactly once.
 * After it, every bound field in the activity is null and the three listeners are removed.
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
 * Binds the to-be-quoted order screen: its fields, and the back, expand-arrow and
 * other-experts buttons to onViewClicked.
 */
public class DetailsOfOrderToBeQuotedActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes it the guard that rejects a second call.
     */
    private DetailsOfOrderToBeQuotedActivity target;

    /**
     * The clickable views are kept here because unbind nulls the activity's fields before it
     * removes listeners, so it cannot reach these views through the activity.
     */
    private View viewImgBack;
    private View viewIvArrowDown;
    private View viewTvLookForOtherExpertQuotes;

    /** Looks the views up in the window's decor view, so the content view must be set first. */
    @UiThread
    public DetailsOfOrderToBeQuotedActivity_ViewBinding(DetailsOfOrderToBeQuotedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /** Every lookup is required: a missing id or a view of another class throws, naming the field. */
    @UiThread
    public DetailsOfOrderToBeQuotedActivity_ViewBinding(final DetailsOfOrderToBeQuotedActivity target, View source) {
        this.target = target;

        // Reused for each clickable lookup, so it only means something between one lookup and its
        // listener.
        View view;
        // A plain lookup and then a cast, so a single search serves both the field and the
        // listener. The message names both, so a missing id reports which one failed.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        viewImgBack = view;
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three buttons call the same onViewClicked with the tapped view, so the
                // activity must tell them apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        // Bound as a plain View, so the layout may use any widget type under view_line without a
        // cast error.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
        target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
        target.tvOrderIntroce = Utils.findRequiredViewAsType(source, R.id.tv_order_introce, "field 'tvOrderIntroce'", TextView.class);
        target.tvOrderIntroceDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_introce_detail, "field 'tvOrderIntroceDetail'", TextView.class);
        target.rivServiceImg = Utils.findRequiredViewAsType(source, R.id.riv_service_img, "field 'rivServiceImg'", RoundedImageView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvInquirer = Utils.findRequiredViewAsType(source, R.id.tv_inquirer, "field 'tvInquirer'", TextView.class);
        target.tvEstimatedServiceDate = Utils.findRequiredViewAsType(source, R.id.tv_estimated_service_date, "field 'tvEstimatedServiceDate'", TextView.class);
        target.tvServiceLocation = Utils.findRequiredViewAsType(source, R.id.tv_service_location, "field 'tvServiceLocation'", TextView.class);
        target.tvServiceRegion = Utils.findRequiredViewAsType(source, R.id.tv_service_region, "field 'tvServiceRegion'", TextView.class);
        target.tvSpecilName = Utils.findRequiredViewAsType(source, R.id.tv_specil_name, "field 'tvSpecilName'", TextView.class);
        target.rlvAnser = Utils.findRequiredViewAsType(source, R.id.rlv_anser, "field 'rlvAnser'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_arrow_down, "field 'ivArrowDown' and method 'onViewClicked'");
        target.ivArrowDown = Utils.castView(view, R.id.iv_arrow_down, "field 'ivArrowDown'", ImageView.class);
        viewIvArrowDown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        // Lookup order does not matter: each call searches the whole source tree on its own.
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_look_for_other_expert_quotes, "field 'tvLookForOtherExpertQuotes' and method 'onViewClicked'");
        target.tvLookForOtherExpertQuotes = Utils.castView(view, R.id.tv_look_for_other_expert_quotes, "field 'tvLookForOtherExpertQuotes'", TextView.class);
        viewTvLookForOtherExpertQuotes = view;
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
        // The local copy keeps the activity reachable for the clearing below after the field has
        // been nulled.
        DetailsOfOrderToBeQuotedActivity target = this.target;
        // A second call finds the field already null and throws instead of dereferencing the views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's hold on views that belong to a layout it no
        // longer uses.
        target.imgBack = null;
        target.rlBack = null;
        target.centerTitle = null;
        target.viewLine = null;
        target.llTitle = null;
        target.tvOrderNumber = null;
        target.tvDate = null;
        target.tvOrderState = null;
        target.rivHeader = null;
        target.tvOrderIntroce = null;
        target.tvOrderIntroceDetail = null;
        target.rivServiceImg = null;
        target.tvTitleName = null;
        target.tvInquirer = null;
        target.tvEstimatedServiceDate = null;
        target.tvServiceLocation = null;
        target.tvServiceRegion = null;
        target.tvSpecilName = null;
        target.rlvAnser = null;
        target.ivArrowDown = null;
        target.llBottomLayout = null;
        target.tvRemark = null;
        target.rightTitle = null;
        target.tvLookForOtherExpertQuotes = null;

        // Each listener captured the target through the final parameter, so removing it stops the
        // view from holding the activity. The kept references are used because the activity's
        // fields are already null.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewIvArrowDown.setOnClickListener(null);
        viewIvArrowDown = null;
        viewTvLookForOtherExpertQuotes.setOnClickListener(null);
        viewTvLookForOtherExpertQuotes = null;
    }
}
