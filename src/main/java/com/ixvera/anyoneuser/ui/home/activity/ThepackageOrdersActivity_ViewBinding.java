/*
 * Binds the views of the package order screen onto fields of a ThepackageOrdersActivity. Clicks on
 * seven of them, including the back icon, the rlBack area and the payment button, go to the
 * activity's onViewClicked. The constructor finds each view by resource id under a source view,
 * casts it to the field type and stores it on the activity. The clickable views are also kept in
 * this object's own fields. unbind() may run once: it nulls the activity's fields and then removes
 * each of the seven listeners.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.widget.VerifyCodeButton;
import com.makeramen.roundedimageview.RoundedImageView;

public class ThepackageOrdersActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor. unbind() nulls it and treats an already-null value as a repeated call.
   */
  private ThepackageOrdersActivity target;

  /**
   * The seven views that receive click listeners, kept here so unbind() can detach those listeners
   * after the activity's own fields are gone.
   */
  private View viewImgBack;
  private View viewTvGoToThePayment;
  private View viewRlBack;
  private View viewLlSelectLocation;
  private View viewTvMobile;
  private View viewTvGetCode;
  private View viewTvAnyAddConpon;

  /**
   * Searches from the activity's decor view, so it must run after the layout has been set on the
   * activity.
   */
  @UiThread
  public ThepackageOrdersActivity_ViewBinding(ThepackageOrdersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Butter Knife's Utils makes every lookup required: a missing id or a view of the wrong class
   * throws IllegalStateException, and the quoted description names the field in that message.
   */
  @UiThread
  public ThepackageOrdersActivity_ViewBinding(final ThepackageOrdersActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is fetched untyped, cast for the activity field, saved here and given a
    // listener, in that order. This way unbind() later finds the same instance.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // DebouncingOnClickListener ignores a click that comes in while a previous one is still being
    // handled, so a fast double tap on back or on payment calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_to_the_payment, "field 'tvGoToThePayment' and method 'onViewClicked'");
    // The payment button is cast only to TextView, so any TextView subclass at
    // tv_go_to_the_payment in the layout passes the cast.
    target.tvGoToThePayment = Utils.castView(view, R.id.tv_go_to_the_payment, "field 'tvGoToThePayment'", TextView.class);
    viewTvGoToThePayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view, viewLine and viewS are bound as plain View, with no cast.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // rlBack is bound separately from imgBack but routes to the same handler, so a tap on either
    // view reaches onViewClicked.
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
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.rivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'rivImg'", RoundedImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvServiceLocation = Utils.findRequiredViewAsType(source, R.id.tv_service_location, "field 'tvServiceLocation'", TextView.class);
    target.tvServiceLocationValue = Utils.findRequiredViewAsType(source, R.id.tv_service_location_value, "field 'tvServiceLocationValue'", TextView.class);
    target.etServiceAddress = Utils.findRequiredViewAsType(source, R.id.et_service_address, "field 'etServiceAddress'", EditText.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvServiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_number, "field 'tvServiceNumber'", TextView.class);
    target.tvServiceNumberValue = Utils.findRequiredViewAsType(source, R.id.tv_service_number_value, "field 'tvServiceNumberValue'", TextView.class);
    // The location row is a LinearLayout made clickable, so a tap anywhere in it reaches
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_select_location, "field 'llSelectLocation' and method 'onViewClicked'");
    target.llSelectLocation = Utils.castView(view, R.id.ll_select_location, "field 'llSelectLocation'", LinearLayout.class);
    viewLlSelectLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llServiceAddress = Utils.findRequiredViewAsType(source, R.id.ll_service_address, "field 'llServiceAddress'", LinearLayout.class);
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    target.etRoom = Utils.findRequiredViewAsType(source, R.id.et_room, "field 'etRoom'", EditText.class);
    target.llServiceNumber = Utils.findRequiredViewAsType(source, R.id.ll_service_number, "field 'llServiceNumber'", LinearLayout.class);
    target.etMansion = Utils.findRequiredViewAsType(source, R.id.et_mansion, "field 'etMansion'", EditText.class);
    target.etFloor = Utils.findRequiredViewAsType(source, R.id.et_floor, "field 'etFloor'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile' and method 'onViewClicked'");
    target.tvMobile = Utils.castView(view, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    viewTvMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.llMobile = Utils.findRequiredViewAsType(source, R.id.ll_mobile, "field 'llMobile'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    // The view at tv_get_code must be the app's VerifyCodeButton or a subclass of it, or castView
    // throws.
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", VerifyCodeButton.class);
    viewTvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGetCode = Utils.findRequiredViewAsType(source, R.id.ll_get_code, "field 'llGetCode'", LinearLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.etNikname = Utils.findRequiredViewAsType(source, R.id.et_nikname, "field 'etNikname'", EditText.class);
    target.tvVerified = Utils.findRequiredViewAsType(source, R.id.tv_verified, "field 'tvVerified'", TextView.class);
    target.viewS = Utils.findRequiredView(source, R.id.view_s, "field 'viewS'");
    // The coupon link is the last click source bound, and unbind() also removes its listener last.
    view = Utils.findRequiredView(source, R.id.tv_any_add_conpon, "field 'tvAnyAddConpon' and method 'onViewClicked'");
    target.tvAnyAddConpon = Utils.castView(view, R.id.tv_any_add_conpon, "field 'tvAnyAddConpon'", TextView.class);
    viewTvAnyAddConpon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    target.llCouponMoney = Utils.findRequiredViewAsType(source, R.id.ll_coupon_money, "field 'llCouponMoney'", LinearLayout.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.etStreet = Utils.findRequiredViewAsType(source, R.id.et_street, "field 'etStreet'", EditText.class);
    target.etRegion = Utils.findRequiredViewAsType(source, R.id.et_region, "field 'etRegion'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
  }

  /**
   * Runs in two phases: every activity field is nulled, then the listeners on the seven saved
   * views are removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    ThepackageOrdersActivity target = this.target;
    // The check stops a second call before it reaches the listener fields, which the first call
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, any further call is refused.
    this.target = null;

    target.imgBack = null;
    target.tvGoToThePayment = null;
    target.view = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.ivRightIcon = null;
    target.llTitle = null;
    target.rivImg = null;
    target.tvTitleName = null;
    target.tvType = null;
    target.tvNumber = null;
    target.tvMoney = null;
    target.tvIntegral = null;
    target.tvTips = null;
    target.tvServiceLocation = null;
    target.tvServiceLocationValue = null;
    target.etServiceAddress = null;
    target.viewLine = null;
    target.tvServiceNumber = null;
    target.tvServiceNumberValue = null;
    target.llSelectLocation = null;
    target.llServiceAddress = null;
    target.tvFloor = null;
    target.etRoom = null;
    target.llServiceNumber = null;
    target.etMansion = null;
    target.etFloor = null;
    target.tvMobile = null;
    target.etMobile = null;
    target.llMobile = null;
    target.tvGetCode = null;
    target.llGetCode = null;
    target.etCode = null;
    target.llBottom = null;
    target.etNikname = null;
    target.tvVerified = null;
    target.viewS = null;
    target.tvAnyAddConpon = null;
    target.tvCouponMoney = null;
    target.llCouponMoney = null;
    target.tvCouponName = null;
    target.etStreet = null;
    target.etRegion = null;
    target.etRemark = null;

    // The anonymous listeners hold the activity, so removing them cuts the link from these views
    // back to it.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvGoToThePayment.setOnClickListener(null);
    viewTvGoToThePayment = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewLlSelectLocation.setOnClickListener(null);
    viewLlSelectLocation = null;
    viewTvMobile.setOnClickListener(null);
    viewTvMobile = null;
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewTvAnyAddConpon.setOnClickListener(null);
    viewTvAnyAddConpon = null;
  }
}
