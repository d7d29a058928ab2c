/*
 * Binds the views of an OfferDetailsActivity layout to the activity's fields and sends clicks on
 * the back image and the load-more image to its onViewClicked method. The constructor looks up
 * each view by id under a root view and keeps the two clickable views in its own fields. unbind
 * clears the activity's fields and detaches both listeners. It is meant to run once per binding.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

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
import com.previewlibrary.wight.NineGridTestLayout;

public class OfferDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the binding is active; unbind sets it to null, and a second unbind call is
     * rejected because of that.
     */
    private OfferDetailsActivity target;

    /**
     * Kept so unbind can remove the listener from the back image without looking it up again;
     * view7f090339 plays the same role for the load-more image.
     */
    private View view7f0902d1;
    private View view7f090339;

    public OfferDetailsActivity_ViewBinding(OfferDetailsActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public OfferDetailsActivity_ViewBinding(final OfferDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException if the id is missing or the view is
        // not of the given class; the quoted text is used only in that error message.
        target.tvOrderDetaiName = Utils.findRequiredViewAsType(source, R.id.tv_order_detai_name, "field 'tvOrderDetaiName'", TextView.class);
        target.tvInquirer = Utils.findRequiredViewAsType(source, R.id.tv_inquirer, "field 'tvInquirer'", TextView.class);
        target.tvEstimatedServiceDate = Utils.findRequiredViewAsType(source, R.id.tv_estimated_service_date, "field 'tvEstimatedServiceDate'", TextView.class);
        target.tvServiceLocation = Utils.findRequiredViewAsType(source, R.id.tv_service_location, "field 'tvServiceLocation'", TextView.class);
        target.tvTheServiceArea = Utils.findRequiredViewAsType(source, R.id.tv_the_service_area, "field 'tvTheServiceArea'", TextView.class);
        target.rlvClientsRequirement = Utils.findRequiredViewAsType(source, R.id.rlv_clients_requirement, "field 'rlvClientsRequirement'", RecyclerView.class);
        target.tvCustomerRemarks = Utils.findRequiredViewAsType(source, R.id.tv_customer_remarks, "field 'tvCustomerRemarks'", TextView.class);
        target.ninegridview = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'ninegridview'", NineGridTestLayout.class);
        target.tvReplayContent = Utils.findRequiredViewAsType(source, R.id.tv_replay_content, "field 'tvReplayContent'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvDateOfServiceAvailable = Utils.findRequiredViewAsType(source, R.id.tv_date_of_service_available, "field 'tvDateOfServiceAvailable'", TextView.class);
        // Found as a plain View first, so the same object can be cast into the field and also
        // stored for unbind.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view7f0902d1 = view;
        // DebouncingOnClickListener ignores repeat taps that arrive before its posted re-enable
        // runs, so a quick double tap calls onViewClicked once. Both images share this handler, so
        // onViewClicked must tell them apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        // No cast here, so any view type is accepted for viewLine.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_load_more, "field 'ivLoadMore' and method 'onViewClicked'");
        target.ivLoadMore = Utils.castView(view, R.id.iv_load_more, "field 'ivLoadMore'", ImageView.class);
        view7f090339 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        OfferDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call fails the check above instead of touching
        // released views.
        this.target = null;

        target.tvOrderDetaiName = null;
        target.tvInquirer = null;
        target.tvEstimatedServiceDate = null;
        target.tvServiceLocation = null;
        target.tvTheServiceArea = null;
        target.rlvClientsRequirement = null;
        target.tvCustomerRemarks = null;
        target.ninegridview = null;
        target.tvReplayContent = null;
        target.tvMoney = null;
        target.tvDateOfServiceAvailable = null;
        target.imgBack = null;
        target.rlBack = null;
        target.centerTitle = null;
        target.rightTitle = null;
        target.viewLine = null;
        target.llTitle = null;
        target.ivLoadMore = null;

        // Removing the listeners drops their anonymous classes' references to the activity, so
        // views that outlive it do not keep it in memory.
        view7f0902d1.setOnClickListener(null);
        view7f0902d1 = null;
        view7f090339.setOnClickListener(null);
        view7f090339 = null;
    }
}
