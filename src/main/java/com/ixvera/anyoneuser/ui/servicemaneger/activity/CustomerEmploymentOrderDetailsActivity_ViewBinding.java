/*
 * Connects a CustomerEmploymentOrderDetailsActivity to the views of its layout and later lets go
 * of them. The constructor looks up each view by resource id under a root view and stores it in a
 * matching field on the activity. Five of those views also get click listeners that all call the
 * activity's single onViewClicked method. The binder keeps its own references to those five views
 * so that unbind can remove their listeners. After unbind clears every field, the binder cannot be
 * used again.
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

import cn.iwgang.countdownview.CountdownView;

import com.ixvera.anyoneuser.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CustomerEmploymentOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value here is how unbind detects that it
   * has already run.
   */
  private CustomerEmploymentOrderDetailsActivity target;

  /**
   * Holds the back-area view (rl_back) only so that unbind can remove its click listener; the four
   * fields below do the same for the other clickable views.
   */
  private View view7f0905be;

  /**
   * Holds the tv_using_credentials view for listener removal in unbind.
   */
  private View view7f090a06;

  /**
   * Holds the tv_communications_specialist view for listener removal in unbind.
   */
  private View view7f0907d9;

  /**
   * Holds the tv_cansel_order view for listener removal in unbind.
   */
  private View view7f0907b1;

  /**
   * Holds the tv_add_an_extra_charge view for listener removal in unbind.
   */
  private View view7f09075b;

  /**
   * Convenience constructor for binding a whole activity screen.
   */
  public CustomerEmploymentOrderDetailsActivity_ViewBinding(
      CustomerEmploymentOrderDetailsActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's content is
    // in reach; the activity's content view must already be set, or the required lookups below
    // will fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every field in one pass. If any lookup fails, construction throws and the activity is
   * left with only the fields bound before that point.
   */
  public CustomerEmploymentOrderDetailsActivity_ViewBinding(
      final CustomerEmploymentOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails loudly, using the quoted description in its message, when the
    // id is absent under source or the view is not an ImageView, rather than leaving the field
    // null.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // A view that needs a listener is first fetched as a plain View so the same reference can be
    // cast into the field, kept for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view7f0905be = view;
    // The debouncing listener drops a second click that arrives before an earlier accepted click
    // has been reset, which keeps rapid taps from firing the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views route to the same method, so onViewClicked must tell them apart
        // by the passed view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // viewLine is bound as a plain View with no cast, so any view type with that id is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvOrderIntroceDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_introce_detail, "field 'tvOrderIntroceDetail'", TextView.class);
    // Second clickable view; it follows the same fetch, cast, store and listen sequence as
    // rl_back.
    view = Utils.findRequiredView(source, R.id.tv_using_credentials, "field 'tvUsingCredentials' and method 'onViewClicked'");
    target.tvUsingCredentials = Utils.castView(view, R.id.tv_using_credentials, "field 'tvUsingCredentials'", TextView.class);
    view7f090a06 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvTargetDate = Utils.findRequiredViewAsType(source, R.id.tv_target_date, "field 'tvTargetDate'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvReservePersio = Utils.findRequiredViewAsType(source, R.id.tv_reserve_persio, "field 'tvReservePersio'", TextView.class);
    target.tvCarTypes = Utils.findRequiredViewAsType(source, R.id.tv_car_types, "field 'tvCarTypes'", TextView.class);
    target.llCarTypes = Utils.findRequiredViewAsType(source, R.id.ll_car_types, "field 'llCarTypes'", LinearLayout.class);
    target.tvVehicleModel = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_model, "field 'tvVehicleModel'", TextView.class);
    target.tvDetailNumber = Utils.findRequiredViewAsType(source, R.id.tv_detail_number, "field 'tvDetailNumber'", TextView.class);
    target.tvPickUpAddress = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_address, "field 'tvPickUpAddress'", TextView.class);
    target.tvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'tvDestination'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    // Both image fields expect RoundedImageView, so a plain ImageView with these ids would fail
    // the type check.
    target.rivServiceImg = Utils.findRequiredViewAsType(source, R.id.riv_service_img, "field 'rivServiceImg'", RoundedImageView.class);
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    target.tvSpecialistName = Utils.findRequiredViewAsType(source, R.id.tv_specialist_name, "field 'tvSpecialistName'", TextView.class);
    // Third clickable view, wired the same way as the others.
    view = Utils.findRequiredView(source, R.id.tv_communications_specialist, "field 'tvCommunicationsSpecialist' and method 'onViewClicked'");
    target.tvCommunicationsSpecialist = Utils.castView(view, R.id.tv_communications_specialist, "field 'tvCommunicationsSpecialist'", TextView.class);
    view7f0907d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSpecialistIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_specialist_introduce, "field 'tvSpecialistIntroduce'", TextView.class);
    // Fourth clickable view, wired the same way.
    view = Utils.findRequiredView(source, R.id.tv_cansel_order, "field 'tvCanselOrder' and method 'onViewClicked'");
    target.tvCanselOrder = Utils.castView(view, R.id.tv_cansel_order, "field 'tvCanselOrder'", TextView.class);
    view7f0907b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fifth and last clickable view; unbind clears listeners for exactly these five.
    view = Utils.findRequiredView(source, R.id.tv_add_an_extra_charge, "field 'tvAddAnExtraCharge' and method 'onViewClicked'");
    target.tvAddAnExtraCharge = Utils.castView(view, R.id.tv_add_an_extra_charge, "field 'tvAddAnExtraCharge'", TextView.class);
    view7f09075b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBeginDate = Utils.findRequiredViewAsType(source, R.id.tv_begin_date, "field 'tvBeginDate'", TextView.class);
    target.tvBeginTine = Utils.findRequiredViewAsType(source, R.id.tv_begin_tine, "field 'tvBeginTine'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    // Despite its tv prefix, this field must be a CountdownView; a TextView at this id would fail
    // the type check.
    target.tvTimeRemaining = Utils.findRequiredViewAsType(source, R.id.tv_time_remaining, "field 'tvTimeRemaining'", CountdownView.class);
    target.tvParkingLot = Utils.findRequiredViewAsType(source, R.id.tv_parking_lot, "field 'tvParkingLot'", TextView.class);
    target.tvLicensePlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_license_plate_number, "field 'tvLicensePlateNumber'", TextView.class);
    target.tvUnlockAddress = Utils.findRequiredViewAsType(source, R.id.tv_unlock_address, "field 'tvUnlockAddress'", TextView.class);
    target.tvCouponUsage01 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_usage01, "field 'tvCouponUsage01'", TextView.class);
    target.llCouponCodeUse = Utils.findRequiredViewAsType(source, R.id.ll_coupon_code_use, "field 'llCouponCodeUse'", LinearLayout.class);
    target.tvCouponUsage02 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_usage02, "field 'tvCouponUsage02'", TextView.class);
    target.llUseOfPoints = Utils.findRequiredViewAsType(source, R.id.ll_use_of_points, "field 'llUseOfPoints'", LinearLayout.class);
    target.tvCouponUsage03 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_usage03, "field 'tvCouponUsage03'", TextView.class);
    target.llTheRemainderExtraCost = Utils.findRequiredViewAsType(source, R.id.ll_the_remainder_extra_cost, "field 'llTheRemainderExtraCost'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local first so that it can be cleared right away while the local is
    // still used for the rest of the teardown.
    CustomerEmploymentOrderDetailsActivity target = this.target;
    // A second call to unbind throws here instead of failing later on null view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding on to views after they are released; code
    // that reads these fields after unbind will get null.
    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.llTitle = null;
    target.tvOrderState = null;
    target.tvOrderIntroceDetail = null;
    target.tvUsingCredentials = null;
    target.tvOrderNumber = null;
    target.tvTargetDate = null;
    target.tvTitleName = null;
    target.tvReservePersio = null;
    target.tvCarTypes = null;
    target.llCarTypes = null;
    target.tvVehicleModel = null;
    target.tvDetailNumber = null;
    target.tvPickUpAddress = null;
    target.tvDestination = null;
    target.tvRemark = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.rivServiceImg = null;
    target.rivHeader = null;
    target.tvSpecialistName = null;
    target.tvCommunicationsSpecialist = null;
    target.tvSpecialistIntroduce = null;
    target.tvCanselOrder = null;
    target.tvAddAnExtraCharge = null;
    target.tvBeginDate = null;
    target.tvBeginTine = null;
    target.tvMobile = null;
    target.tvStatus = null;
    target.tvCardNumber = null;
    target.tvTimeRemaining = null;
    target.tvParkingLot = null;
    target.tvLicensePlateNumber = null;
    target.tvUnlockAddress = null;
    target.tvCouponUsage01 = null;
    target.llCouponCodeUse = null;
    target.tvCouponUsage02 = null;
    target.llUseOfPoints = null;
    target.tvCouponUsage03 = null;
    target.llTheRemainderExtraCost = null;

    // The anonymous listeners capture the activity, so removing them from the views breaks that
    // link from each view back to the activity; the view fields are cleared afterward so the
    // binder holds no views either.
    view7f0905be.setOnClickListener(null);
    view7f0905be = null;
    view7f090a06.setOnClickListener(null);
    view7f090a06 = null;
    view7f0907d9.setOnClickListener(null);
    view7f0907d9 = null;
    view7f0907b1.setOnClickListener(null);
    view7f0907b1 = null;
    view7f09075b.setOnClickListener(null);
    view7f09075b = null;
  }
}
