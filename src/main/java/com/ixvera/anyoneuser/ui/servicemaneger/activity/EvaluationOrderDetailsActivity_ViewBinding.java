/*
 * Connects the activity's view fields and click handler to its inflated layout through
 * ButterKnife's helper methods. The constructor looks up every required view in the source view,
 * casts it to the field's type and stores it on the target. Four of those views also get a
 * debouncing click listener that forwards to onViewClicked. unbind reverses all of this: it clears
 * the target, nulls every field and removes the four listeners, so it may run only once per
 * binding.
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

public class EvaluationOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private EvaluationOrderDetailsActivity target;

    /**
     * Kept only so that unbind can remove the click listeners from these four views.
     */
    private View imgBackView;
    private View rlBackView;
    private View tvAddAnExtraChargeView;
    private View tvImmediateEvaluationView;

    public EvaluationOrderDetailsActivity_ViewBinding(EvaluationOrderDetailsActivity target) {
        // Binding against the window's decor view lets the lookups find any view in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public EvaluationOrderDetailsActivity_ViewBinding(final EvaluationOrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the source; the description names the
        // field and method in the error message.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // The debouncing listener filters out repeated clicks in quick succession before passing
        // the view to onViewClicked, where the view id chooses the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        // viewLine is stored as a plain View, so no cast is needed.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
        target.tvOrderIntroceDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_introce_detail, "field 'tvOrderIntroceDetail'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvTargetDate = Utils.findRequiredViewAsType(source, R.id.tv_target_date, "field 'tvTargetDate'", TextView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        target.tvReservePersio = Utils.findRequiredViewAsType(source, R.id.tv_reserve_persio, "field 'tvReservePersio'", TextView.class);
        target.tvServiceLocation = Utils.findRequiredViewAsType(source, R.id.tv_service_location, "field 'tvServiceLocation'", TextView.class);
        target.rivServiceImg = Utils.findRequiredViewAsType(source, R.id.riv_service_img, "field 'rivServiceImg'", RoundedImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_an_extra_charge, "field 'tvAddAnExtraCharge' and method 'onViewClicked'");
        target.tvAddAnExtraCharge = Utils.castView(view, R.id.tv_add_an_extra_charge, "field 'tvAddAnExtraCharge'", TextView.class);
        tvAddAnExtraChargeView = view;
        // Uses the same forwarding as the back views; the extra-charge and evaluation taps reach
        // the same handler and differ only by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_immediate_evaluation, "field 'tvImmediateEvaluation' and method 'onViewClicked'");
        target.tvImmediateEvaluation = Utils.castView(view, R.id.tv_immediate_evaluation, "field 'tvImmediateEvaluation'", TextView.class);
        tvImmediateEvaluationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Lookups run in the order the fields are listed; the first missing or mistyped view
        // aborts binding with an exception and leaves the later fields unset.
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        target.tvOrderIcon = Utils.findRequiredViewAsType(source, R.id.tv_order_icon, "field 'tvOrderIcon'", TextView.class);
    }

    @Override
    public void unbind() {
        EvaluationOrderDetailsActivity target = this.target;
        // A null target means unbind already ran, so a second call fails fast instead of touching
        // cleared views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so any later call takes the failing branch above.
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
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
        target.tvServiceLocation = null;
        target.rivServiceImg = null;
        target.tvAddAnExtraCharge = null;
        target.tvImmediateEvaluation = null;
        target.tvPayMoney = null;
        target.tvOrderIcon = null;

        // Listeners are detached before the saved views are dropped, so the views no longer
        // reference the activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        tvAddAnExtraChargeView.setOnClickListener(null);
        tvAddAnExtraChargeView = null;
        tvImmediateEvaluationView.setOnClickListener(null);
        tvImmediateEvaluationView = null;
    }
}
