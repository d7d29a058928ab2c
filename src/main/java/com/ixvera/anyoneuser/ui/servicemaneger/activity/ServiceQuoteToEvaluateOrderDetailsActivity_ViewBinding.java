/*
 * Connects the fields of ServiceQuoteToEvaluateOrderDetailsActivity to views found under a source
 * view, and sends clicks on its three clickable views to onViewClicked. The constructor does every
 * lookup at once, so it needs the activity's layout to be in place already. unbind reverses the
 * work by nulling the fields and detaching the listeners. An instance supports one bind and one
 * unbind.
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

/**
 * @ClassName ServiceQuoteToEvaluateOrderDetailsActivity_ViewBinding 待评价
 */
public class ServiceQuoteToEvaluateOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind, which sets it to null and uses that null to detect a second call.
     */
    private ServiceQuoteToEvaluateOrderDetailsActivity target;
    /**
     * The clickable views are stored so unbind can remove their listeners after the target's
     * fields have been cleared.
     */
    private View imgBackView;
    private View tvImmediateEvaluationView;
    private View tvViewDetailView;

    public ServiceQuoteToEvaluateOrderDetailsActivity_ViewBinding(ServiceQuoteToEvaluateOrderDetailsActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public ServiceQuoteToEvaluateOrderDetailsActivity_ViewBinding(final ServiceQuoteToEvaluateOrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the source; the description string
        // names the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not
        // run onViewClicked twice, for example opening the evaluation screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views have no click handler; each is looked up and cast to the declared type, and
        // the cast throws when the view is of another class.
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_immediate_evaluation, "field 'tvImmediateEvaluation' and method 'onViewClicked'");
        target.tvImmediateEvaluation = Utils.castView(view, R.id.tv_immediate_evaluation, "field 'tvImmediateEvaluation'", TextView.class);
        tvImmediateEvaluationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvInquirer = Utils.findRequiredViewAsType(source, R.id.tv_inquirer, "field 'tvInquirer'", TextView.class);
        target.tvEstimatedServiceDate = Utils.findRequiredViewAsType(source, R.id.tv_estimated_service_date, "field 'tvEstimatedServiceDate'", TextView.class);
        target.tvServiceLocation = Utils.findRequiredViewAsType(source, R.id.tv_service_location, "field 'tvServiceLocation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_view_detail, "field 'tvViewDetail' and method 'onViewClicked'");
        target.tvViewDetail = Utils.castView(view, R.id.tv_view_detail, "field 'tvViewDetail'", TextView.class);
        tvViewDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rivServiceImg = Utils.findRequiredViewAsType(source, R.id.riv_service_img, "field 'rivServiceImg'", RoundedImageView.class);
        target.tvOrderIntroce = Utils.findRequiredViewAsType(source, R.id.tv_order_introce, "field 'tvOrderIntroce'", TextView.class);
        target.tvOrderIntroceDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_introce_detail, "field 'tvOrderIntroceDetail'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    }

    @Override
    public void unbind() {
        ServiceQuoteToEvaluateOrderDetailsActivity target = this.target;
        // A second call finds target null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.rlBack = null;
        target.centerTitle = null;
        target.rightTitle = null;
        target.viewLine = null;
        target.llTitle = null;
        target.tvOrderState = null;
        target.tvImmediateEvaluation = null;
        target.tvTitleName = null;
        target.tvInquirer = null;
        target.tvEstimatedServiceDate = null;
        target.tvServiceLocation = null;
        target.tvViewDetail = null;
        target.rivServiceImg = null;
        target.tvOrderIntroce = null;
        target.tvOrderIntroceDetail = null;
        target.tvScore = null;

        // Setting the listeners to null drops the references the anonymous listeners hold to the
        // activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvImmediateEvaluationView.setOnClickListener(null);
        tvImmediateEvaluationView = null;
        tvViewDetailView.setOnClickListener(null);
        tvViewDetailView = null;
    }
}
