/*
 * Connects the activity's annotated view fields and its onViewClicked handler to the views in its
 * layout. The constructor finds each required view by id inside the source view, casts it and
 * stores it in the activity. Four of these views also get a debouncing click listener that
 * forwards to onViewClicked, and those four are kept in fields so unbind can detach them. The
 * one-argument constructor uses the window's decor view as the source. unbind nulls the activity's
 * view fields and removes those listeners, and it may run only once.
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

import cn.iwgang.countdownview.CountdownView;

import com.ixvera.anyoneuser.R;

public class DetailsOfEmergencyServicesToBePaidActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, which is how a second unbind call is detected.
   */
  private DetailsOfEmergencyServicesToBePaidActivity target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners.
   */
  private View imgBackClickView;

  private View rlBackClickView;

  private View cancelRequestClickView;

  private View lookOtherQuotesClickView;

  public DetailsOfEmergencyServicesToBePaidActivity_ViewBinding(
      DetailsOfEmergencyServicesToBePaidActivity target) {
    // Delegates with the decor view, so ids are searched through the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public DetailsOfEmergencyServicesToBePaidActivity_ViewBinding(
      DetailsOfEmergencyServicesToBePaidActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the layout; the message names the field and the method
    // bound to it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without handlers use findRequiredViewAsType, which does the lookup and the cast in one
    // call.
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // viewLine is declared as a plain View, so no cast is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.rlvEmergencyServices = Utils.findRequiredViewAsType(source, R.id.rlv_emergency_services, "field 'rlvEmergencyServices'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancellation_of_request, "field 'tvCancellationOfRequest' and method 'onViewClicked'");
    target.tvCancellationOfRequest = Utils.castView(view, R.id.tv_cancellation_of_request, "field 'tvCancellationOfRequest'", TextView.class);
    cancelRequestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCancelThePolicy = Utils.findRequiredViewAsType(source, R.id.tv_cancel_the_policy, "field 'tvCancelThePolicy'", TextView.class);
    target.tvPaymentTimeRemaining = Utils.findRequiredViewAsType(source, R.id.tv_payment_time_remaining, "field 'tvPaymentTimeRemaining'", CountdownView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_for_other_expert_quotes, "field 'tvLookForOtherExpertQuotes' and method 'onViewClicked'");
    target.tvLookForOtherExpertQuotes = Utils.castView(view, R.id.tv_look_for_other_expert_quotes, "field 'tvLookForOtherExpertQuotes'", TextView.class);
    lookOtherQuotesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    target.llPaymentTimeRemaining = Utils.findRequiredViewAsType(source, R.id.ll_payment_time_remaining, "field 'llPaymentTimeRemaining'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DetailsOfEmergencyServicesToBePaidActivity target = this.target;
    // Calling unbind a second time fails here instead of running into the null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later call hits the guard above.
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.llTitle = null;
    target.tvOrderState = null;
    target.rlvEmergencyServices = null;
    target.tvCancellationOfRequest = null;
    target.tvCancelThePolicy = null;
    target.tvPaymentTimeRemaining = null;
    target.tvLookForOtherExpertQuotes = null;
    target.llBottomLayout = null;
    target.llPaymentTimeRemaining = null;

    // Removing the listeners stops the views from keeping references to the activity through their
    // click handlers.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    cancelRequestClickView.setOnClickListener(null);
    cancelRequestClickView = null;
    lookOtherQuotesClickView.setOnClickListener(null);
    lookOtherQuotesClickView = null;
  }
}
