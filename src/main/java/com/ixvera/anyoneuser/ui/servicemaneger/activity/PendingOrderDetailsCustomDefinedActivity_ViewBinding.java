/*
 * Connects the views of a pending-order detail screen to the fields of
 * PendingOrderDetailsCustomDefinedActivity and wires five of them to its onViewClicked handler, in
 * the form ButterKnife generates. The constructor looks each view up by resource id in a source
 * view, checks its type and assigns it to the activity, and it also keeps the clickable views in
 * this binding's own fields. unbind reverses that work by clearing the activity fields and
 * detaching the five listeners. It may run only once after construction.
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

/**
 * Holds the bound activity plus one field per clickable view. Those view references exist only so
 * unbind can remove the listeners later.
 */
public class PendingOrderDetailsCustomDefinedActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value marks the bindings as already
   * cleared.
   */
  private PendingOrderDetailsCustomDefinedActivity target;

  /**
   * Like the other four view fields below, this one is read only in unbind, to detach its click
   * listener.
   */
  private View view7f0902d1;

  private View view7f0905be;

  private View view7f0907d9;

  private View view7f0909e5;

  private View view7f0907a6;

  /**
   * Uses the activity window's decor view as the lookup root, so the activity's content must
   * already be in place, or the required lookups fail.
   */
  public PendingOrderDetailsCustomDefinedActivity_ViewBinding(PendingOrderDetailsCustomDefinedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required, so a layout lacking any listed id makes the lookup throw.
   * Fields assigned before that point stay set on the activity.
   */
  public PendingOrderDetailsCustomDefinedActivity_ViewBinding(
      final PendingOrderDetailsCustomDefinedActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message, either when the id is missing
    // or, in castView, when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // Stored so unbind can clear this listener, since unbind nulls the activity field before it
    // detaches listeners.
    view7f0902d1 = view;
    // DebouncingOnClickListener ignores clicks that arrive before a re-enable step it posts to the
    // view has run, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, because all five clickable views share this one handler
        // on the activity and it must tell them apart itself.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view7f0905be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and type-checked in one call, and no local
    // reference to them is kept.
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // viewLine is bound as a plain View, so no type check is applied to it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvOrderIntroceDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_introce_detail, "field 'tvOrderIntroceDetail'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvTargetDate = Utils.findRequiredViewAsType(source, R.id.tv_target_date, "field 'tvTargetDate'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvReservePersio = Utils.findRequiredViewAsType(source, R.id.tv_reserve_persio, "field 'tvReservePersio'", TextView.class);
    target.tvServiceAddress = Utils.findRequiredViewAsType(source, R.id.tv_service_address, "field 'tvServiceAddress'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDetailNumber = Utils.findRequiredViewAsType(source, R.id.tv_detail_number, "field 'tvDetailNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvCouponUsage = Utils.findRequiredViewAsType(source, R.id.tv_coupon_usage, "field 'tvCouponUsage'", TextView.class);
    target.llCouponUsag = Utils.findRequiredViewAsType(source, R.id.ll_coupon_usag, "field 'llCouponUsag'", LinearLayout.class);
    target.rivServiceImg = Utils.findRequiredViewAsType(source, R.id.riv_service_img, "field 'rivServiceImg'", RoundedImageView.class);
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    // Same pattern as the two back views: a required lookup, a cast, a reference kept for unbind,
    // then the debounced listener.
    view = Utils.findRequiredView(source, R.id.tv_communications_specialist, "field 'tvCommunicationsSpecialist' and method 'onViewClicked'");
    target.tvCommunicationsSpecialist = Utils.castView(view, R.id.tv_communications_specialist, "field 'tvCommunicationsSpecialist'", TextView.class);
    view7f0907d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAssuranprogram = Utils.findRequiredViewAsType(source, R.id.iv_assuranprogram, "field 'ivAssuranprogram'", ImageView.class);
    target.tvServicePackage = Utils.findRequiredViewAsType(source, R.id.tv_service_package, "field 'tvServicePackage'", TextView.class);
    target.llServicePackage = Utils.findRequiredViewAsType(source, R.id.ll_service_package, "field 'llServicePackage'", LinearLayout.class);
    target.tvIntegration = Utils.findRequiredViewAsType(source, R.id.tv_integration, "field 'tvIntegration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_the_payment, "field 'tvToThePayment' and method 'onViewClicked'");
    target.tvToThePayment = Utils.castView(view, R.id.tv_to_the_payment, "field 'tvToThePayment'", TextView.class);
    view7f0909e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBeginDate = Utils.findRequiredViewAsType(source, R.id.tv_begin_date, "field 'tvBeginDate'", TextView.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.tvServiceContent = Utils.findRequiredViewAsType(source, R.id.tv_service_content, "field 'tvServiceContent'", TextView.class);
    target.tvExpertName = Utils.findRequiredViewAsType(source, R.id.tv_expert_name, "field 'tvExpertName'", TextView.class);
    target.tvCanetJifen = Utils.findRequiredViewAsType(source, R.id.tv_canet_jifen, "field 'tvCanetJifen'", TextView.class);
    target.tvBookingNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_booking_notice_content, "field 'tvBookingNoticeContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_appointment, "field 'tvCancelAppointment' and method 'onViewClicked'");
    target.tvCancelAppointment = Utils.castView(view, R.id.tv_cancel_appointment, "field 'tvCancelAppointment'", TextView.class);
    view7f0907a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPeriodOfValidity = Utils.findRequiredViewAsType(source, R.id.tv_period_of_validity, "field 'tvPeriodOfValidity'", TextView.class);
    target.tvReserveTime = Utils.findRequiredViewAsType(source, R.id.tv_reserve_time, "field 'tvReserveTime'", TextView.class);
    target.tvUseNum = Utils.findRequiredViewAsType(source, R.id.tv_use_num, "field 'tvUseNum'", TextView.class);
    // The countdown widget is a library class, and the cast fails if the layout uses a different
    // view class for this id.
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdown_view, "field 'countdownView'", CountdownView.class);
    target.tvGaiqixuzhi = Utils.findRequiredViewAsType(source, R.id.tv_gaiqixuzhi, "field 'tvGaiqixuzhi'", TextView.class);
    target.llGaiqixuzhi = Utils.findRequiredViewAsType(source, R.id.ll_gaiqixuzhi, "field 'llGaiqixuzhi'", LinearLayout.class);
    target.tvBadWeatherThree = Utils.findRequiredViewAsType(source, R.id.tv_bad_weather_three, "field 'tvBadWeatherThree'", TextView.class);
    target.tvBadWeatherEight = Utils.findRequiredViewAsType(source, R.id.tv_bad_weather_eight, "field 'tvBadWeatherEight'", TextView.class);
    target.tvPurchaseNotes01 = Utils.findRequiredViewAsType(source, R.id.tv_purchase_notes01, "field 'tvPurchaseNotes01'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.llBookingnoticecontent = Utils.findRequiredViewAsType(source, R.id.ll_booking_notice_content, "field 'llBookingnoticecontent'", LinearLayout.class);
    target.llUseNum = Utils.findRequiredViewAsType(source, R.id.ll_use_num, "field 'llUseNum'", LinearLayout.class);
    target.llDetailNumber = Utils.findRequiredViewAsType(source, R.id.ll_detail_number, "field 'llDetailNumber'", LinearLayout.class);
    target.tvOrderIntroce = Utils.findRequiredViewAsType(source, R.id.tv_order_introce, "field 'tvOrderIntroce'", TextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.llTheActualAmountPaid = Utils.findRequiredViewAsType(source, R.id.ll_the_actual_amount_paid, "field 'llTheActualAmountPaid'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvCountdownTips = Utils.findRequiredViewAsType(source, R.id.tv_countdown_tips, "field 'tvCountdownTips'", TextView.class);
  }

  @Override
  public void unbind() {
    PendingOrderDetailsCustomDefinedActivity target = this.target;
    // A second call throws instead of passing silently, because the first call cleared the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity, while the remaining
    // steps use the local copy.
    this.target = null;

    // Drops every view reference on the activity. The views themselves stay in their hierarchy.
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
    target.tvServiceAddress = null;
    target.tvAddress = null;
    target.tvDetailNumber = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.tvCouponUsage = null;
    target.llCouponUsag = null;
    target.rivServiceImg = null;
    target.rivHeader = null;
    target.tvCommunicationsSpecialist = null;
    target.ivAssuranprogram = null;
    target.tvServicePackage = null;
    target.llServicePackage = null;
    target.tvIntegration = null;
    target.tvToThePayment = null;
    target.tvBeginDate = null;
    target.tvBeginTime = null;
    target.tvServiceContent = null;
    target.tvExpertName = null;
    target.tvCanetJifen = null;
    target.tvBookingNoticeContent = null;
    target.tvCancelAppointment = null;
    target.tvPeriodOfValidity = null;
    target.tvReserveTime = null;
    target.tvUseNum = null;
    target.countdownView = null;
    target.tvGaiqixuzhi = null;
    target.llGaiqixuzhi = null;
    target.tvBadWeatherThree = null;
    target.tvBadWeatherEight = null;
    target.tvPurchaseNotes01 = null;
    target.llAddress = null;
    target.llBookingnoticecontent = null;
    target.llUseNum = null;
    target.llDetailNumber = null;
    target.tvOrderIntroce = null;
    target.llRemark = null;
    target.llTheActualAmountPaid = null;
    target.tvRemark = null;
    target.tvCountdownTips = null;

    // Each anonymous listener captures target, so leaving them attached would keep the activity
    // reachable from these views.
    view7f0902d1.setOnClickListener(null);
    view7f0902d1 = null;
    view7f0905be.setOnClickListener(null);
    view7f0905be = null;
    view7f0907d9.setOnClickListener(null);
    view7f0907d9 = null;
    view7f0909e5.setOnClickListener(null);
    view7f0909e5 = null;
    view7f0907a6.setOnClickListener(null);
    view7f0907a6 = null;
  }
}
