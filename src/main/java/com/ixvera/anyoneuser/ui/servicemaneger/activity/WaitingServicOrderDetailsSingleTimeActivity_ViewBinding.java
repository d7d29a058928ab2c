/*
 * Binds the views of an activity's layout to the activity's fields, sends clicks on six of those
 * views to one shared handler, and later undoes all of it. The one-argument constructor passes the
 * window's decor view as the search root. The two-argument constructor looks up each view by
 * resource id and casts it to the field's type. A missing view or a wrong type makes ButterKnife's
 * lookup throw, naming the field in the message. The six clickable views are also kept in fields
 * of this class so that unbind can detach their listeners; unbind may run once, and a second call
 * throws.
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

public class WaitingServicOrderDetailsSingleTimeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. Set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private WaitingServicOrderDetailsSingleTimeActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view. The activity's own imgBack
   * field is cleared separately.
   */
  private View imgBackClickView;

  private View rlBackClickView;

  private View tvUsingCredentialsClickView;

  private View tvCommunicationsSpecialistClickView;

  private View tvAddAnExtraChargeClickView;

  private View tvTouchSomethingClickView;

  /**
   * Searches the whole window, so it has to run after the activity's content view is set.
   * Otherwise the required lookups find nothing and throw.
   */
  public WaitingServicOrderDetailsSingleTimeActivity_ViewBinding(
      WaitingServicOrderDetailsSingleTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view that contains the layout. Order inside is lookup, cast, store, then
   * attach a listener for clickable views.
   */
  public WaitingServicOrderDetailsSingleTimeActivity_ViewBinding(
      final WaitingServicOrderDetailsSingleTimeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so the same reference can be cast, stored for unbind and
    // given a listener.
    View view;
    // The description string only feeds the exception message if R.id.img_back is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous debounced
    // click has been reset on the main thread. This guards against double taps firing the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view here calls the same onViewClicked, so that method must tell the
        // cases apart by the clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    // The layout has two back controls, an icon and its surrounding row. Both go to the shared
    // handler, so tapping either should behave alike.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views that take no clicks use findRequiredViewAsType, which does the lookup and cast in one
    // call and keeps no separate reference here.
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // Stored as a plain View with no cast, so any view type at R.id.view_line is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvOrderIntroceDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_introce_detail, "field 'tvOrderIntroceDetail'", TextView.class);
    // The third clickable view. Its reference is stored before the listener is attached, so unbind
    // can reach it even though the activity field is nulled first.
    view = Utils.findRequiredView(source, R.id.tv_using_credentials, "field 'tvUsingCredentials' and method 'onViewClicked'");
    target.tvUsingCredentials = Utils.castView(view, R.id.tv_using_credentials, "field 'tvUsingCredentials'", TextView.class);
    tvUsingCredentialsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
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
    // RoundedImageView comes from the makeramen library. A plain ImageView at this id would fail
    // the cast.
    target.rivServiceImg = Utils.findRequiredViewAsType(source, R.id.riv_service_img, "field 'rivServiceImg'", RoundedImageView.class);
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    target.tvSpecialistName = Utils.findRequiredViewAsType(source, R.id.tv_specialist_name, "field 'tvSpecialistName'", TextView.class);
    // The fourth clickable view, routed to the same handler as the rest.
    view = Utils.findRequiredView(source, R.id.tv_communications_specialist, "field 'tvCommunicationsSpecialist' and method 'onViewClicked'");
    target.tvCommunicationsSpecialist = Utils.castView(view, R.id.tv_communications_specialist, "field 'tvCommunicationsSpecialist'", TextView.class);
    tvCommunicationsSpecialistClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvSpecialistIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_specialist_introduce, "field 'tvSpecialistIntroduce'", TextView.class);
    // The fifth clickable view, again going through onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_add_an_extra_charge, "field 'tvAddAnExtraCharge' and method 'onViewClicked'");
    target.tvAddAnExtraCharge = Utils.castView(view, R.id.tv_add_an_extra_charge, "field 'tvAddAnExtraCharge'", TextView.class);
    tvAddAnExtraChargeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvReferenceVoucher = Utils.findRequiredViewAsType(source, R.id.tv_reference_voucher, "field 'tvReferenceVoucher'", TextView.class);
    // The sixth and last clickable view. This matches the six ClickView fields that unbind clears.
    view = Utils.findRequiredView(source, R.id.tv_touch_something, "field 'tvTouchSomething' and method 'onViewClicked'");
    target.tvTouchSomething = Utils.castView(view, R.id.tv_touch_something, "field 'tvTouchSomething'", TextView.class);
    tvTouchSomethingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvNumberOfPackageService = Utils.findRequiredViewAsType(source, R.id.tv_number_of_package_service, "field 'tvNumberOfPackageService'", TextView.class);
    target.tvRemainingServiceTimes = Utils.findRequiredViewAsType(source, R.id.tv_remaining_service_times, "field 'tvRemainingServiceTimes'", TextView.class);
    // Only the view itself is bound here. No adapter or layout manager is attached by this class.
    target.rlvToCompleteTheErvice = Utils.findRequiredViewAsType(source, R.id.rlv_to_complete_the_ervice, "field 'rlvToCompleteTheErvice'", RecyclerView.class);
    target.tvBeginDate = Utils.findRequiredViewAsType(source, R.id.tv_begin_date, "field 'tvBeginDate'", TextView.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.tvCouponUsage = Utils.findRequiredViewAsType(source, R.id.tv_coupon_usage, "field 'tvCouponUsage'", TextView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    // Coupon rows come in numbered pairs of a text view and its container. The unnumbered pair
    // plus 01 to 03 gives four rows, all of which must exist in the layout.
    target.tvCouponUsage01 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_usage01, "field 'tvCouponUsage01'", TextView.class);
    target.llCoupon01 = Utils.findRequiredViewAsType(source, R.id.ll_coupon01, "field 'llCoupon01'", LinearLayout.class);
    target.tvCouponUsage02 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_usage02, "field 'tvCouponUsage02'", TextView.class);
    target.llCoupon02 = Utils.findRequiredViewAsType(source, R.id.ll_coupon02, "field 'llCoupon02'", LinearLayout.class);
    target.tvCouponUsage03 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_usage03, "field 'tvCouponUsage03'", TextView.class);
    target.llCoupon03 = Utils.findRequiredViewAsType(source, R.id.ll_coupon03, "field 'llCoupon03'", LinearLayout.class);
    target.tvSpecialistMobile = Utils.findRequiredViewAsType(source, R.id.tv_specialist_mobile, "field 'tvSpecialistMobile'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // Last lookup. If any earlier lookup threw, no listeners set up before it are undone, because
    // unbind can only run on a fully constructed binding.
    target.tvOrderIcon = Utils.findRequiredViewAsType(source, R.id.tv_order_icon, "field 'tvOrderIcon'", TextView.class);
  }

  /**
   * Releases every view reference held by the activity and by this binding. Call it when the
   * activity's views are no longer used, typically on destroy.
   */
  @Override
  public void unbind() {
    WaitingServicOrderDetailsSingleTimeActivity target = this.target;
    // Guards against a second unbind. The first call set target to null, so a repeat fails loudly
    // instead of hitting the already-nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above trips on any later call even if the nulling below were to
    // fail midway.
    this.target = null;

    // Nulling the activity's fields lets the view tree be collected while the activity object
    // lives on. Any code that touches these fields afterwards gets a NullPointerException.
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
    target.tvCouponUsage = null;
    target.llCoupon = null;
    target.tvCouponUsage01 = null;
    target.llCoupon01 = null;
    target.tvCouponUsage02 = null;
    target.llCoupon02 = null;
    target.tvCouponUsage03 = null;
    target.llCoupon03 = null;
    target.tvSpecialistMobile = null;
    target.llAddress = null;
    target.llRemark = null;
    target.tvRemark = null;
    target.tvOrderIcon = null;

    // Each anonymous listener captures target. Removing them breaks the path from a view back to
    // the activity, so the listener must be cleared before the field is dropped.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    tvUsingCredentialsClickView.setOnClickListener(null);
    tvUsingCredentialsClickView = null;
    tvCommunicationsSpecialistClickView.setOnClickListener(null);
    tvCommunicationsSpecialistClickView = null;
    tvAddAnExtraChargeClickView.setOnClickListener(null);
    tvAddAnExtraChargeClickView = null;
    tvTouchSomethingClickView.setOnClickListener(null);
    tvTouchSomethingClickView = null;
  }
}
