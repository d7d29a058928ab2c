/*
 * Binds the views of the order-setup screen onto fields of a SetTheOrderActivity and sends clicks
 * on seven of them to the activity's onViewClicked method. A constructor looks up every view by
 * resource id inside a source view, casts it to the field's type and stores it on the activity.
 * The seven clickable views are also kept in this object's own fields. unbind() may be called only
 * once: it nulls every activity field and then detaches each click listener, so the view tree no
 * longer reaches the activity.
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

public class SetTheOrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set by the constructor and cleared by unbind(); unbind() treats a null
   * here as proof that it has already run.
   */
  private SetTheOrderActivity target;

  /**
   * These seven views carry click listeners installed by the constructor. They are held here,
   * apart from the activity's fields, so unbind() can still reach them to remove those listeners
   * after it has nulled the activity's references.
   */
  private View viewTvAnyAddConpon;
  private View viewTvMobile;
  private View viewTvGetCode;
  private View viewTvTransferTheBooking;
  private View viewLlBeginDate;
  private View viewLlBeginTime;
  private View viewLlSelectLocation;

  /**
   * Searches the activity's whole window through its decor view, so the layout must already be set
   * on the activity when this runs, or the required lookups fail.
   */
  @UiThread
  public SetTheOrderActivity_ViewBinding(SetTheOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: Butter Knife's Utils throws IllegalStateException if an id is
   * absent from source or its view is not of the requested class. The quoted description, such as
   * field 'tvType', is what names the missing member in that error message.
   */
  @UiThread
  public SetTheOrderActivity_ViewBinding(final SetTheOrderActivity target, View source) {
    this.target = target;

    View view;
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'rivImg'", RoundedImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // viewS, viewLine and view are bound as plain View, so no cast is performed for them.
    target.viewS = Utils.findRequiredView(source, R.id.view_s, "field 'viewS'");
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    // Clickable views are found once as plain View and then cast for the typed field. The same
    // instance is saved in viewTvAnyAddConpon so unbind() can remove its listener later.
    view = Utils.findRequiredView(source, R.id.tv_any_add_conpon, "field 'tvAnyAddConpon' and method 'onViewClicked'");
    target.tvAnyAddConpon = Utils.castView(view, R.id.tv_any_add_conpon, "field 'tvAnyAddConpon'", TextView.class);
    viewTvAnyAddConpon = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still being handled, so a quick double tap produces one onViewClicked call. The clicked view
    // is passed on, which lets one handler serve all seven sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCouponMoney = Utils.findRequiredViewAsType(source, R.id.ll_coupon_money, "field 'llCouponMoney'", LinearLayout.class);
    target.etNikname = Utils.findRequiredViewAsType(source, R.id.et_nikname, "field 'etNikname'", EditText.class);
    // tvMobile is both a typed field and a click source, so it goes through the same steps as
    // tvAnyAddConpon: find, cast, store, then add a listener.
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
    target.tvVerified = Utils.findRequiredViewAsType(source, R.id.tv_verified, "field 'tvVerified'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    // The get-code control is cast to the app's VerifyCodeButton, so the element at tv_get_code in
    // the layout must be that class or a subclass, otherwise castView throws.
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", VerifyCodeButton.class);
    viewTvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBeginDate = Utils.findRequiredViewAsType(source, R.id.tv_begin_date, "field 'tvBeginDate'", TextView.class);
    target.tvBeginDateValue = Utils.findRequiredViewAsType(source, R.id.tv_begin_date_value, "field 'tvBeginDateValue'", TextView.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.tvBeginTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_begin_time_value, "field 'tvBeginTimeValue'", TextView.class);
    target.tvServiceLocation = Utils.findRequiredViewAsType(source, R.id.tv_service_location, "field 'tvServiceLocation'", TextView.class);
    target.tvServiceLocationValue = Utils.findRequiredViewAsType(source, R.id.tv_service_location_value, "field 'tvServiceLocationValue'", TextView.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.etServiceAddress = Utils.findRequiredViewAsType(source, R.id.et_service_address, "field 'etServiceAddress'", EditText.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llServiceAddress = Utils.findRequiredViewAsType(source, R.id.ll_service_address, "field 'llServiceAddress'", LinearLayout.class);
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_transfer_the_booking, "field 'tvTransferTheBooking' and method 'onViewClicked'");
    target.tvTransferTheBooking = Utils.castView(view, R.id.tv_transfer_the_booking, "field 'tvTransferTheBooking'", TextView.class);
    viewTvTransferTheBooking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMobile = Utils.findRequiredViewAsType(source, R.id.ll_mobile, "field 'llMobile'", LinearLayout.class);
    // llBeginDate, llBeginTime and llSelectLocation are whole LinearLayout rows made clickable, so
    // a tap anywhere in the row reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_begin_date, "field 'llBeginDate' and method 'onViewClicked'");
    target.llBeginDate = Utils.castView(view, R.id.ll_begin_date, "field 'llBeginDate'", LinearLayout.class);
    viewLlBeginDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_begin_time, "field 'llBeginTime' and method 'onViewClicked'");
    target.llBeginTime = Utils.castView(view, R.id.ll_begin_time, "field 'llBeginTime'", LinearLayout.class);
    viewLlBeginTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_location, "field 'llSelectLocation' and method 'onViewClicked'");
    target.llSelectLocation = Utils.castView(view, R.id.ll_select_location, "field 'llSelectLocation'", LinearLayout.class);
    viewLlSelectLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGetCode = Utils.findRequiredViewAsType(source, R.id.ll_get_code, "field 'llGetCode'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.etMansion = Utils.findRequiredViewAsType(source, R.id.et_mansion, "field 'etMansion'", EditText.class);
    target.etFloor = Utils.findRequiredViewAsType(source, R.id.et_floor, "field 'etFloor'", EditText.class);
    target.etStreet = Utils.findRequiredViewAsType(source, R.id.et_street, "field 'etStreet'", EditText.class);
    target.etRegion = Utils.findRequiredViewAsType(source, R.id.et_region, "field 'etRegion'", EditText.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.etRoom = Utils.findRequiredViewAsType(source, R.id.et_room, "field 'etRoom'", EditText.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
  }

  /**
   * Clears in two phases: first the activity's view fields, then the click listeners on the seven
   * saved views.
   */
  @Override
  @CallSuper
  public void unbind() {
    SetTheOrderActivity target = this.target;
    // A second call finds target null and throws. This also stops the listener removal below from
    // running on fields the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step fails, this binder stays marked as
    // used and any repeat call is refused.
    this.target = null;

    target.centerTitle = null;
    target.ivRightIcon = null;
    target.imgBack = null;
    target.rivImg = null;
    target.tvTitleName = null;
    target.tvType = null;
    target.tvMoney = null;
    target.tvIntegral = null;
    target.tvNumber = null;
    target.viewS = null;
    target.tvCouponName = null;
    target.tvAnyAddConpon = null;
    target.llCouponMoney = null;
    target.etNikname = null;
    target.tvMobile = null;
    target.etMobile = null;
    target.tvVerified = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvBeginDate = null;
    target.tvBeginDateValue = null;
    target.tvBeginTime = null;
    target.tvBeginTimeValue = null;
    target.tvServiceLocation = null;
    target.tvServiceLocationValue = null;
    target.tvRoom = null;
    target.etServiceAddress = null;
    target.viewLine = null;
    target.llServiceAddress = null;
    target.tvCouponMoney = null;
    target.tvTransferTheBooking = null;
    target.llMobile = null;
    target.llBeginDate = null;
    target.llBeginTime = null;
    target.llSelectLocation = null;
    target.llGetCode = null;
    target.llBottom = null;
    target.llTitle = null;
    target.etMansion = null;
    target.etFloor = null;
    target.etStreet = null;
    target.etRegion = null;
    target.rightTitle = null;
    target.etRemark = null;
    target.etRoom = null;
    target.view = null;
    target.rlBack = null;

    // Each anonymous listener captured the activity, so setting it to null cuts the reference from
    // the view back to the activity. The saved view field is then dropped too.
    viewTvAnyAddConpon.setOnClickListener(null);
    viewTvAnyAddConpon = null;
    viewTvMobile.setOnClickListener(null);
    viewTvMobile = null;
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewTvTransferTheBooking.setOnClickListener(null);
    viewTvTransferTheBooking = null;
    viewLlBeginDate.setOnClickListener(null);
    viewLlBeginDate = null;
    viewLlBeginTime.setOnClickListener(null);
    viewLlBeginTime = null;
    viewLlSelectLocation.setOnClickListener(null);
    viewLlSelectLocation = null;
  }
}
