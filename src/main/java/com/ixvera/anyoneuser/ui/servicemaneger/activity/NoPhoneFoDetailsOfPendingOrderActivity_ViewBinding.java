/*
 * Binds the views of the pending-order details screen to fields of
 * NoPhoneFoDetailsOfPendingOrderActivity and sends clicks from six of them to its onViewClicked
 * method. The constructor finds each view by resource id in the source tree, checks its type and
 * stores it on the activity. Each clickable view is also kept in a viewId field with a debounced
 * listener attached. unbind must follow construction and runs once: it nulls every bound field on
 * the activity, then removes and forgets the six listeners, and throws if called again.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.wight.NineGridTestLayout;

public class NoPhoneFoDetailsOfPendingOrderActivity_ViewBinding implements Unbinder {

  /**
   * Activity receiving the bound views; non-null from construction until unbind, after which null
   * marks the bindings as cleared.
   */
  private NoPhoneFoDetailsOfPendingOrderActivity target;

  /**
   * Back image (img_back), retained only so unbind can detach its listener; the other viewId
   * fields do the same for their views.
   */
  private View viewId1;

  /**
   * Back container (rl_back); both it and img_back forward to onViewClicked, so tapping either
   * reaches the same handler.
   */
  private View viewId2;

  /**
   * Offer details link (tv_offer_details).
   */
  private View viewId3;

  /**
   * Other expert quotes link (tv_look_for_other_expert_quotes).
   */
  private View viewId4;

  /**
   * Expert contact link (tv_liaison_with_experts).
   */
  private View viewId5;

  /**
   * Down arrow icon (iv_arrow_down).
   */
  private View viewId6;

  /**
   * Uses the activity window's decor view as the search root, so ids are resolved against the full
   * window.
   */
  public NoPhoneFoDetailsOfPendingOrderActivity_ViewBinding(NoPhoneFoDetailsOfPendingOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The steps run in order and stop at the first failed lookup, leaving earlier fields assigned
   * and no binder to unbind them.
   */
  public NoPhoneFoDetailsOfPendingOrderActivity_ViewBinding(NoPhoneFoDetailsOfPendingOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if img_back is missing from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView rejects a view that is not an ImageView, so a widget type change in the layout
    // fails during binding.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewId1 = view;
    // The debounced listener drops repeat clicks until a re-enable posted to the main thread has
    // run, which keeps a double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners pass the clicked view to the same method, which has only v to tell
        // them apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewId2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Non-clickable views use findRequiredViewAsType, which finds and casts in one call with the
    // same error behaviour.
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // viewLine is taken as a plain View with no cast, so any widget type at view_line is accepted.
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
    view = Utils.findRequiredView(source, R.id.tv_offer_details, "field 'tvOfferDetails' and method 'onViewClicked'");
    target.tvOfferDetails = Utils.castView(view, R.id.tv_offer_details, "field 'tvOfferDetails'", TextView.class);
    viewId3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvServiceDate = Utils.findRequiredViewAsType(source, R.id.tv_service_date, "field 'tvServiceDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_for_other_expert_quotes, "field 'tvLookForOtherExpertQuotes' and method 'onViewClicked'");
    target.tvLookForOtherExpertQuotes = Utils.castView(view, R.id.tv_look_for_other_expert_quotes, "field 'tvLookForOtherExpertQuotes'", TextView.class);
    viewId4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_liaison_with_experts, "field 'tvLiaisonWithExperts' and method 'onViewClicked'");
    target.tvLiaisonWithExperts = Utils.castView(view, R.id.tv_liaison_with_experts, "field 'tvLiaisonWithExperts'", TextView.class);
    viewId5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    // The nine-grid field must be a NineGridTestLayout from the preview library, otherwise the
    // cast fails.
    target.ninegridview = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'ninegridview'", NineGridTestLayout.class);
    target.rbMobile = Utils.findRequiredViewAsType(source, R.id.rb_mobile, "field 'rbMobile'", RadioButton.class);
    target.rbWhatapp = Utils.findRequiredViewAsType(source, R.id.rb_whatapp, "field 'rbWhatapp'", RadioButton.class);
    target.rgpCantact = Utils.findRequiredViewAsType(source, R.id.rgp_cantact, "field 'rgpCantact'", RadioGroup.class);
    target.rlvAnser = Utils.findRequiredViewAsType(source, R.id.rlv_anser, "field 'rlvAnser'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_arrow_down, "field 'ivArrowDown' and method 'onViewClicked'");
    target.ivArrowDown = Utils.castView(view, R.id.iv_arrow_down, "field 'ivArrowDown'", ImageView.class);
    viewId6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Final lookup; every field cleared in unbind has now been assigned.
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Works from a local copy so that this.target is null before the remaining teardown runs.
    NoPhoneFoDetailsOfPendingOrderActivity target = this.target;
    // A repeated unbind is reported as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding the views after teardown.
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
    target.tvServiceDate = null;
    target.tvLookForOtherExpertQuotes = null;
    target.tvLiaisonWithExperts = null;
    target.llBottomLayout = null;
    target.ninegridview = null;
    target.rbMobile = null;
    target.rbWhatapp = null;
    target.rgpCantact = null;
    target.rlvAnser = null;
    target.ivArrowDown = null;
    target.ivRightIcon = null;

    // Each listener captured target, so removing them breaks the views' reference to the activity;
    // this assumes the constructor set all six viewId fields.
    viewId1.setOnClickListener(null);
    viewId1 = null;
    viewId2.setOnClickListener(null);
    viewId2 = null;
    viewId3.setOnClickListener(null);
    viewId3 = null;
    viewId4.setOnClickListener(null);
    viewId4 = null;
    viewId5.setOnClickListener(null);
    viewId5 = null;
    viewId6.setOnClickListener(null);
    viewId6 = null;
  }
}
