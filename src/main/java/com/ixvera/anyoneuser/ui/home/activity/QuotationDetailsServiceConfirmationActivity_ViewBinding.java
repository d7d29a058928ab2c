/*
 * Binds this screen's layout views to the activity's annotated fields and releases them again. The
 * constructor looks up each view by id in a source view and stores it in the matching field of
 * target. unbind sets every one of those fields to null and drops its reference to target.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class QuotationDetailsServiceConfirmationActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; unbind uses null here to detect a second call.
   */
  private QuotationDetailsServiceConfirmationActivity target;

  public QuotationDetailsServiceConfirmationActivity_ViewBinding(
      QuotationDetailsServiceConfirmationActivity target) {
    // Without an explicit source, the lookup runs over the activity window's decor view, so
    // setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  public QuotationDetailsServiceConfirmationActivity_ViewBinding(
      QuotationDetailsServiceConfirmationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id and checks the view's type; the quoted field name is
    // only used to describe a missing or mismatched view.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // viewLine is declared as a plain View, so no type check is needed for it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvOrderIntroce = Utils.findRequiredViewAsType(source, R.id.tv_order_introce, "field 'tvOrderIntroce'", TextView.class);
    target.tvOrderIntroceDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_introce_detail, "field 'tvOrderIntroceDetail'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvInquirer = Utils.findRequiredViewAsType(source, R.id.tv_inquirer, "field 'tvInquirer'", TextView.class);
    target.tvDateOfServiceRequired = Utils.findRequiredViewAsType(source, R.id.tv_date_of_service_required, "field 'tvDateOfServiceRequired'", TextView.class);
    target.tvServiceLocation = Utils.findRequiredViewAsType(source, R.id.tv_service_location, "field 'tvServiceLocation'", TextView.class);
    target.tvServiceRegion = Utils.findRequiredViewAsType(source, R.id.tv_service_region, "field 'tvServiceRegion'", TextView.class);
    target.rivServiceImg = Utils.findRequiredViewAsType(source, R.id.riv_service_img, "field 'rivServiceImg'", RoundedImageView.class);
    target.tvOfferDetails = Utils.findRequiredViewAsType(source, R.id.tv_offer_details, "field 'tvOfferDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    QuotationDetailsServiceConfirmationActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so a repeated call fails at the check above.
    this.target = null;

    // Setting the fields to null drops the binding's references to the views, so they are no
    // longer reached through the activity after unbind.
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
    target.tvDateOfServiceRequired = null;
    target.tvServiceLocation = null;
    target.tvServiceRegion = null;
    target.rivServiceImg = null;
    target.tvOfferDetails = null;
  }
}
