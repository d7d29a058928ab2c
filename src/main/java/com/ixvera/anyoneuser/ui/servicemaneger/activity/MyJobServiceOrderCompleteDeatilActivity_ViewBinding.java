/*
 * Connects MyJobServiceOrderCompleteDeatilActivity to its layout: the constructor finds every
 * annotated view under a root view, stores it in the activity's field and attaches debounced click
 * listeners to the two buttons. Both listeners forward to the activity's single onViewClicked. The
 * two clickable views are also kept in this object so that unbind can remove their listeners after
 * nulling the activity fields. unbind may run only once per instance.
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
 * One instance binds one activity; the target reference is the only link kept to it, and nulling
 * it marks the binding as finished.
 */
public class MyJobServiceOrderCompleteDeatilActivity_ViewBinding implements Unbinder {
  private MyJobServiceOrderCompleteDeatilActivity target;

  /**
   * The two clickable views are kept here because unbind needs them to remove their listeners
   * after the activity fields have already been nulled.
   */
  private View seeTheEvaluationView;

  private View viewDetailView;

  public MyJobServiceOrderCompleteDeatilActivity_ViewBinding(
      MyJobServiceOrderCompleteDeatilActivity target) {
    // Using the decor view as the root lets the lookup reach every view the activity's content
    // contains.
    this(target, target.getWindow().getDecorView());
  }

  public MyJobServiceOrderCompleteDeatilActivity_ViewBinding(
      final MyJobServiceOrderCompleteDeatilActivity target, View source) {
    this.target = target;

    // A shared temporary used for the two views that need both a field and a click listener.
    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvOrderIntroce = Utils.findRequiredViewAsType(source, R.id.tv_order_introce, "field 'tvOrderIntroce'", TextView.class);
    target.tvOrderIntroceDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_introce_detail, "field 'tvOrderIntroceDetail'", TextView.class);
    // The view is fetched untyped first, then cast separately, so the same instance can be stored
    // in the field, kept for unbind and given a listener; the message names both the field and the
    // method so a missing view reports what depended on it.
    view = Utils.findRequiredView(source, R.id.tv_see_the_evaluation, "field 'tvSeeTheEvaluation' and method 'onViewClicked'");
    target.tvSeeTheEvaluation = Utils.castView(view, R.id.tv_see_the_evaluation, "field 'tvSeeTheEvaluation'", TextView.class);
    seeTheEvaluationView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current click has
    // been fully handled, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, which is why it is declared final in the
        // constructor.
        target.onViewClicked(p0);
      }
    });
    // Views that are not clicked are found and type-checked in a single step.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvTargetDate = Utils.findRequiredViewAsType(source, R.id.tv_target_date, "field 'tvTargetDate'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvReservePersio = Utils.findRequiredViewAsType(source, R.id.tv_reserve_persio, "field 'tvReservePersio'", TextView.class);
    target.tvServiceLocation = Utils.findRequiredViewAsType(source, R.id.tv_service_location, "field 'tvServiceLocation'", TextView.class);
    target.tvFinishDate = Utils.findRequiredViewAsType(source, R.id.tv_finish_date, "field 'tvFinishDate'", TextView.class);
    target.llCouponUsage = Utils.findRequiredViewAsType(source, R.id.ll_coupon_usage, "field 'llCouponUsage'", LinearLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    // Same pattern as the evaluation button: fetch, cast, remember, then attach the forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_view_detail, "field 'tvViewDetail' and method 'onViewClicked'");
    target.tvViewDetail = Utils.castView(view, R.id.tv_view_detail, "field 'tvViewDetail'", TextView.class);
    viewDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rivServiceImg = Utils.findRequiredViewAsType(source, R.id.riv_service_img, "field 'rivServiceImg'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    MyJobServiceOrderCompleteDeatilActivity target = this.target;
    // A second call finds target already null and throws, so the caller must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.llTitle = null;
    target.tvOrderState = null;
    target.tvOrderIntroce = null;
    target.tvOrderIntroceDetail = null;
    target.tvSeeTheEvaluation = null;
    target.tvOrderNumber = null;
    target.tvTargetDate = null;
    target.tvTitleName = null;
    target.tvOrderType = null;
    target.tvReservePersio = null;
    target.tvServiceLocation = null;
    target.tvFinishDate = null;
    target.llCouponUsage = null;
    target.tvNumber = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.tvViewDetail = null;
    target.rivServiceImg = null;

    // Removing the listeners drops the anonymous classes that still reference the activity; this
    // runs after the field clearing because it uses the views saved here, not the activity's
    // fields.
    seeTheEvaluationView.setOnClickListener(null);
    seeTheEvaluationView = null;
    viewDetailView.setOnClickListener(null);
    viewDetailView = null;
  }
}
