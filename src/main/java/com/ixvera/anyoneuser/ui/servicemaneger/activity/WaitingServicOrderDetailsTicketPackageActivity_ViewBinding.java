/*
 * Looks up the views of WaitingServicOrderDetailsTicketPackageActivity's layout, stores each one
 * in a field of that activity, and routes clicks on six of them to the activity's single
 * onViewClicked method. The constructor must run once the activity's content view exists, because
 * every lookup starts from a root view and fails loudly when an id is absent. unbind undoes all of
 * it exactly once: it clears the activity's view fields, then detaches the six click listeners,
 * and a second call throws. The target field is both the link to the activity and the marker of
 * whether binding is still live.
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

import com.ixvera.anyoneuser.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class WaitingServicOrderDetailsTicketPackageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, and that null is what unbind checks to
   * reject a second call.
   */
  private WaitingServicOrderDetailsTicketPackageActivity target;

  /**
   * These six fields keep the clickable views separately from the activity's fields, so unbind can
   * still reach them to remove listeners after it has nulled the activity's references.
   */
  private View imgBackClick;
  private View rlBackClick;
  private View tvUsingCredentialsClick;
  private View tvCommunicationsSpecialistClick;
  private View tvAddAnExtraChargeClick;
  private View tvTouchSomethingClick;

  /**
   * Uses the window's decor view as the root for every lookup. It therefore only works after the
   * activity has set its content view; called earlier, the first required lookup throws instead of
   * returning a partial binding.
   */
  public WaitingServicOrderDetailsTicketPackageActivity_ViewBinding(
      WaitingServicOrderDetailsTicketPackageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is not found under source. Each cast throws if the view
   * is not of the expected class. The quoted text names the field, and for clickable views the
   * handler, so that error points at what failed.
   */
  public WaitingServicOrderDetailsTicketPackageActivity_ViewBinding(
      final WaitingServicOrderDetailsTicketPackageActivity target, View source) {
    this.target = target;

    View view;
    // The local view is reused for every clickable view, because each one is needed both for the
    // cast into the activity field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClick = view;
    // ButterKnife's debouncing listener drops further clicks that arrive before its shared reset
    // runs. It passes the clicked view through, so onViewClicked can tell the sources apart by id:
    // a tap on rl_back arrives with p0.getId() equal to R.id.rl_back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image and its surrounding layout both go to the same handler, so either one can
    // serve as the back control.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step. It is used for views that
    // need a typed field but no click handling.
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // viewLine is stored as a plain View, so no cast or type check happens for it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvOrderIntroceDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_introce_detail, "field 'tvOrderIntroceDetail'", TextView.class);
    // Same pattern as the back controls: one lookup feeds the typed field, the stored click
    // reference and the listener.
    view = Utils.findRequiredView(source, R.id.tv_using_credentials, "field 'tvUsingCredentials' and method 'onViewClicked'");
    target.tvUsingCredentials = Utils.castView(view, R.id.tv_using_credentials, "field 'tvUsingCredentials'", TextView.class);
    tvUsingCredentialsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvTargetDate = Utils.findRequiredViewAsType(source, R.id.tv_target_date, "field 'tvTargetDate'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvReservePersio = Utils.findRequiredViewAsType(source, R.id.tv_reserve_persio, "field 'tvReservePersio'", TextView.class);
    target.tvServiceLocation = Utils.findRequiredViewAsType(source, R.id.tv_service_location, "field 'tvServiceLocation'", TextView.class);
    target.llCouponUsage = Utils.findRequiredViewAsType(source, R.id.ll_coupon_usage, "field 'llCouponUsage'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDetailNumber = Utils.findRequiredViewAsType(source, R.id.tv_detail_number, "field 'tvDetailNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    // Both image fields expect the RoundedImageView class from the library. A layout that used a
    // plain ImageView at these ids would fail the cast here.
    target.rivServiceImg = Utils.findRequiredViewAsType(source, R.id.riv_service_img, "field 'rivServiceImg'", RoundedImageView.class);
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    target.tvSpecialistName = Utils.findRequiredViewAsType(source, R.id.tv_specialist_name, "field 'tvSpecialistName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_communications_specialist, "field 'tvCommunicationsSpecialist' and method 'onViewClicked'");
    target.tvCommunicationsSpecialist = Utils.castView(view, R.id.tv_communications_specialist, "field 'tvCommunicationsSpecialist'", TextView.class);
    tvCommunicationsSpecialistClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSpecialistIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_specialist_introduce, "field 'tvSpecialistIntroduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_an_extra_charge, "field 'tvAddAnExtraCharge' and method 'onViewClicked'");
    target.tvAddAnExtraCharge = Utils.castView(view, R.id.tv_add_an_extra_charge, "field 'tvAddAnExtraCharge'", TextView.class);
    tvAddAnExtraChargeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReferenceVoucher = Utils.findRequiredViewAsType(source, R.id.tv_reference_voucher, "field 'tvReferenceVoucher'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_touch_something, "field 'tvTouchSomething' and method 'onViewClicked'");
    target.tvTouchSomething = Utils.castView(view, R.id.tv_touch_something, "field 'tvTouchSomething'", TextView.class);
    tvTouchSomethingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumberOfPackageService = Utils.findRequiredViewAsType(source, R.id.tv_number_of_package_service, "field 'tvNumberOfPackageService'", TextView.class);
    target.tvRemainingServiceTimes = Utils.findRequiredViewAsType(source, R.id.tv_remaining_service_times, "field 'tvRemainingServiceTimes'", TextView.class);
    // Only the reference is bound here; the list's layout manager and adapter are not set in this
    // class.
    target.rlvToCompleteTheErvice = Utils.findRequiredViewAsType(source, R.id.rlv_to_complete_the_ervice, "field 'rlvToCompleteTheErvice'", RecyclerView.class);
    target.tvBeginDate = Utils.findRequiredViewAsType(source, R.id.tv_begin_date, "field 'tvBeginDate'", TextView.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    // The coupon containers and texts (llCoupon, 01, 02) are bound as separate fields with no link
    // between them. Any showing or hiding of them is left to the activity.
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.tvCouponUsage01 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_usage01, "field 'tvCouponUsage01'", TextView.class);
    target.llCoupon01 = Utils.findRequiredViewAsType(source, R.id.ll_coupon01, "field 'llCoupon01'", LinearLayout.class);
    target.tvCouponUsage02 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_usage02, "field 'tvCouponUsage02'", TextView.class);
    target.llCoupon02 = Utils.findRequiredViewAsType(source, R.id.ll_coupon02, "field 'llCoupon02'", LinearLayout.class);
    target.tvSpecialistMobile = Utils.findRequiredViewAsType(source, R.id.tv_specialist_mobile, "field 'tvSpecialistMobile'", TextView.class);
    target.tvCouponUsage = Utils.findRequiredViewAsType(source, R.id.tv_coupon_usage, "field 'tvCouponUsage'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // The last lookup. If any earlier one threw, the activity is left partly bound and no listener
    // after that point is attached.
    target.tvOrderIcon = Utils.findRequiredViewAsType(source, R.id.tv_order_icon, "field 'tvOrderIcon'", TextView.class);
  }

  /**
   * Clears every reference made by the constructor. It must be called at most once, typically when
   * the activity is torn down.
   */
  @Override
  public void unbind() {
    WaitingServicOrderDetailsTicketPackageActivity target = this.target;
    // A second call finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the guard above trips on any later call, even if
    // something below throws.
    this.target = null;

    // Nulling the activity's view fields lets the view tree be collected even if the activity
    // object itself outlives its window.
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
    target.tvOrderType = null;
    target.tvReservePersio = null;
    target.tvServiceLocation = null;
    target.llCouponUsage = null;
    target.tvAddress = null;
    target.tvDetailNumber = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.rivServiceImg = null;
    target.rivHeader = null;
    target.tvSpecialistName = null;
    target.tvCommunicationsSpecialist = null;
    target.tvSpecialistIntroduce = null;
    target.tvAddAnExtraCharge = null;
    target.tvReferenceVoucher = null;
    target.tvTouchSomething = null;
    target.tvNumberOfPackageService = null;
    target.tvRemainingServiceTimes = null;
    target.rlvToCompleteTheErvice = null;
    target.tvBeginDate = null;
    target.tvBeginTime = null;
    target.llCoupon = null;
    target.tvCouponUsage01 = null;
    target.llCoupon01 = null;
    target.tvCouponUsage02 = null;
    target.llCoupon02 = null;
    target.tvSpecialistMobile = null;
    target.tvCouponUsage = null;
    target.llAddress = null;
    target.llRemark = null;
    target.tvRemark = null;
    target.tvOrderIcon = null;

    // Each anonymous listener captured the activity, so removing it from the view breaks that path
    // back to the activity. This runs through the stored click references because the activity's
    // own fields were nulled just above.
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    rlBackClick.setOnClickListener(null);
    rlBackClick = null;
    tvUsingCredentialsClick.setOnClickListener(null);
    tvUsingCredentialsClick = null;
    tvCommunicationsSpecialistClick.setOnClickListener(null);
    tvCommunicationsSpecialistClick = null;
    tvAddAnExtraChargeClick.setOnClickListener(null);
    tvAddAnExtraChargeClick = null;
    tvTouchSomethingClick.setOnClickListener(null);
    tvTouchSomethingClick = null;
  }
}
