/*
 * Binds a service-package screen to its layout by looking up each view by resource id from a root
 * view and storing it in the activity's fields. Eleven of those views also get a debounced click
 * listener, and every listener forwards to the activity's single onViewClicked handler. The raw
 * views that carry listeners are kept in this object's own fields, so unbind can later detach the
 * listeners after it has nulled the activity's fields. The required order is: create the binding
 * once the layout is inflated, then call unbind at most once.
 */
package com.ixvera.anyoneuser.ui.home.activity;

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
import com.ixvera.anyoneuser.widget.HeadZoomScrollView;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.wight.NineGridTestLayout;
import com.youth.banner.Banner;

/**
 * Holds the bound activity and the listener-carrying views for the period between construction and
 * unbind. The target field also records state: it is non-null while bound and null once cleared.
 */
public class ServicePackageInterfaceActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind. A null value is what makes a second
   * unbind call fail fast instead of clearing the fields twice.
   */
  private ServicePackageInterfaceActivity target;

  /**
   * One field per clickable view, eleven in all. They are kept apart from the activity's typed
   * fields because unbind nulls those first but still needs these references to remove the click
   * listeners.
   */
  private View llLookPictureView;
  private View ivBackView;
  private View ivShareView;
  private View ivLikeView;
  private View tvReceiveACouponView;
  private View tvComboTitleView;
  private View tvSubtractView;
  private View tvPlusView;
  private View ivEnterChatView;
  private View llTimesView;
  private View tvNextStepView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. If it is not, the first required lookup fails with an IllegalStateException.
   */
  public ServicePackageInterfaceActivity_ViewBinding(ServicePackageInterfaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs through the layout in one pass. Each required lookup throws IllegalStateException, and
   * the message names the field, if the id is absent under source or the found view is not of the
   * declared class. A failure partway leaves the fields assigned before it set on the target and
   * the rest unset.
   */
  public ServicePackageInterfaceActivity_ViewBinding(final ServicePackageInterfaceActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused for every clickable view. It holds the uncast View so the same
    // object can be both cast into the target field and stored for unbind.
    View view;
    // findRequiredViewAsType combines the lookup and the cast for fields that need no listener.
    // For example, if home_banner is missing, this line throws before any other field is assigned.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    // Clickable views use a four-step pattern: find the raw view, cast it into the target field,
    // keep the raw view here, and attach the listener. The description mentions both the field and
    // the method, so an error states why the view was required.
    view = Utils.findRequiredView(source, R.id.ll_look_picture, "field 'llLookPicture' and method 'onViewClicked'");
    target.llLookPicture = Utils.castView(view, R.id.ll_look_picture, "field 'llLookPicture'", LinearLayout.class);
    llLookPictureView = view;
    // Every listener in this constructor forwards the clicked view to the same
    // target.onViewClicked. The activity must therefore tell the sources apart by the view, for
    // example by its id. The debouncing base class drops a click that arrives before an earlier
    // debounced click's re-enable has run on the main thread, which suppresses rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as above for the back control. Its click reaches onViewClicked with this view
    // as the argument.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'ivLike' and method 'onViewClicked'");
    target.ivLike = Utils.castView(view, R.id.iv_like, "field 'ivLike'", ImageView.class);
    ivLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only text views are bound without listeners. The activity writes to them, and unbind
    // only nulls them.
    target.tvServiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_title, "field 'tvServiceTitle'", TextView.class);
    target.tvServiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_service_money, "field 'tvServiceMoney'", TextView.class);
    // The coupon text view is both a display field and a click source, so it goes through the
    // find, cast, store and listen sequence rather than findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.tv_receive_a_coupon, "field 'tvReceiveACoupon' and method 'onViewClicked'");
    target.tvReceiveACoupon = Utils.castView(view, R.id.tv_receive_a_coupon, "field 'tvReceiveACoupon'", TextView.class);
    tvReceiveACouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHomeSort = Utils.findRequiredViewAsType(source, R.id.tv_home_sort, "field 'tvHomeSort'", TextView.class);
    target.tvStarExpert = Utils.findRequiredViewAsType(source, R.id.tv_star_expert, "field 'tvStarExpert'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rivMineHeader = Utils.findRequiredViewAsType(source, R.id.riv_mine_header, "field 'rivMineHeader'", RoundedImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvPingjia = Utils.findRequiredViewAsType(source, R.id.tv_pingjia, "field 'tvPingjia'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
    target.tvSerceType = Utils.findRequiredViewAsType(source, R.id.tv_serce_type, "field 'tvSerceType'", TextView.class);
    target.tvMyLocation = Utils.findRequiredViewAsType(source, R.id.tv_my_location, "field 'tvMyLocation'", TextView.class);
    // Fields declared as plain View use findRequiredView with no cast step, because any view found
    // under this id satisfies the field's type.
    target.viewLine02 = Utils.findRequiredView(source, R.id.view_line02, "field 'viewLine02'");
    target.tvTheServiceArea = Utils.findRequiredViewAsType(source, R.id.tv_the_service_area, "field 'tvTheServiceArea'", TextView.class);
    target.llTheServiceArea = Utils.findRequiredViewAsType(source, R.id.ll_the_service_area, "field 'llTheServiceArea'", LinearLayout.class);
    target.tvProfessionalQualification = Utils.findRequiredViewAsType(source, R.id.tv_professional_qualification, "field 'tvProfessionalQualification'", TextView.class);
    target.llProfessionalQualification = Utils.findRequiredViewAsType(source, R.id.ll_professional_qualification, "field 'llProfessionalQualification'", LinearLayout.class);
    target.tvProfessionalQualificationStep1 = Utils.findRequiredViewAsType(source, R.id.tv_professional_qualification_step1, "field 'tvProfessionalQualificationStep1'", TextView.class);
    // The cast checks against NineGridTestLayout, so the layout element with this id must be that
    // class or a subclass, or binding throws here.
    target.ninegridview = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'ninegridview'", NineGridTestLayout.class);
    target.tvMerchantsCharacteristics = Utils.findRequiredViewAsType(source, R.id.tv_merchants_characteristics, "field 'tvMerchantsCharacteristics'", TextView.class);
    target.llMerchantsCharacteristics = Utils.findRequiredViewAsType(source, R.id.ll_merchants_characteristics, "field 'llMerchantsCharacteristics'", LinearLayout.class);
    target.viewServiceDescription = Utils.findRequiredView(source, R.id.view_service_description, "field 'viewServiceDescription'");
    target.tvServiceDescription = Utils.findRequiredViewAsType(source, R.id.tv_service_description, "field 'tvServiceDescription'", TextView.class);
    target.llServiceDescription = Utils.findRequiredViewAsType(source, R.id.ll_service_description, "field 'llServiceDescription'", LinearLayout.class);
    target.viewServiceEvaluation = Utils.findRequiredView(source, R.id.view_service_evaluation, "field 'viewServiceEvaluation'");
    target.tvServiceEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_service_evaluation, "field 'tvServiceEvaluation'", TextView.class);
    target.llServiceEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_service_evaluation, "field 'llServiceEvaluation'", LinearLayout.class);
    target.ivAssuranprogram = Utils.findRequiredViewAsType(source, R.id.iv_assuranprogram, "field 'ivAssuranprogram'", ImageView.class);
    target.viewServicePackage = Utils.findRequiredView(source, R.id.view_service_package, "field 'viewServicePackage'");
    target.tvServicePackage = Utils.findRequiredViewAsType(source, R.id.tv_service_package, "field 'tvServicePackage'", TextView.class);
    target.llServicePackage = Utils.findRequiredViewAsType(source, R.id.ll_service_package, "field 'llServicePackage'", LinearLayout.class);
    target.viewCanEnjoy = Utils.findRequiredView(source, R.id.view_can_enjoy, "field 'viewCanEnjoy'");
    target.tvCanEnjoy = Utils.findRequiredViewAsType(source, R.id.tv_can_enjoy, "field 'tvCanEnjoy'", TextView.class);
    target.llCanEnjoy = Utils.findRequiredViewAsType(source, R.id.ll_can_enjoy, "field 'llCanEnjoy'", LinearLayout.class);
    target.rivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'rivImg'", RoundedImageView.class);
    // The combo title, subtract and plus views that follow are all click sources. Clicks on them
    // arrive at the one shared handler, and the activity's code decides what each does.
    view = Utils.findRequiredView(source, R.id.tv_combo_title, "field 'tvComboTitle' and method 'onViewClicked'");
    target.tvComboTitle = Utils.castView(view, R.id.tv_combo_title, "field 'tvComboTitle'", TextView.class);
    tvComboTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_subtract, "field 'tvSubtract' and method 'onViewClicked'");
    target.tvSubtract = Utils.castView(view, R.id.tv_subtract, "field 'tvSubtract'", TextView.class);
    tvSubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plus, "field 'tvPlus' and method 'onViewClicked'");
    target.tvPlus = Utils.castView(view, R.id.tv_plus, "field 'tvPlus'", TextView.class);
    tvPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The scroll container is cast to HeadZoomScrollView, so the layout must use that widget class
    // for this id or construction stops with an IllegalStateException.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", HeadZoomScrollView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvOldMoney = Utils.findRequiredViewAsType(source, R.id.tv_old_money, "field 'tvOldMoney'", TextView.class);
    target.llServiceMoney = Utils.findRequiredViewAsType(source, R.id.ll_service_money, "field 'llServiceMoney'", LinearLayout.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvTheArea = Utils.findRequiredViewAsType(source, R.id.tv_the_area, "field 'tvTheArea'", TextView.class);
    target.tvSetpOne = Utils.findRequiredViewAsType(source, R.id.tv_setp_one, "field 'tvSetpOne'", TextView.class);
    target.tvSetpTwo = Utils.findRequiredViewAsType(source, R.id.tv_setp_two, "field 'tvSetpTwo'", TextView.class);
    target.tvPurchaseNotes02 = Utils.findRequiredViewAsType(source, R.id.tv_purchase_notes01, "field 'tvPurchaseNotes02'", TextView.class);
    // Both RecyclerView fields, this one and rlvTims below, are only located here. Adapters and
    // layout managers are left for the activity to attach.
    target.rlvSetMeat = Utils.findRequiredViewAsType(source, R.id.rlv_set_meat, "field 'rlvSetMeat'", RecyclerView.class);
    target.tvCostDiscount = Utils.findRequiredViewAsType(source, R.id.tv_cost_discount, "field 'tvCostDiscount'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvCostDiscountTop = Utils.findRequiredViewAsType(source, R.id.tv_cost_discount_top, "field 'tvCostDiscountTop'", TextView.class);
    // The chat entry icon is another listener-carrying view. Its raw reference is kept in
    // ivEnterChatView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_enter_chat, "field 'ivEnterChat' and method 'onViewClicked'");
    target.ivEnterChat = Utils.castView(view, R.id.iv_enter_chat, "field 'ivEnterChat'", ImageView.class);
    ivEnterChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rlvTims = Utils.findRequiredViewAsType(source, R.id.rlv_tims, "field 'rlvTims'", RecyclerView.class);
    target.ivTimeArown = Utils.findRequiredViewAsType(source, R.id.iv_time_arown, "field 'ivTimeArown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_times, "field 'llTimes' and method 'onViewClicked'");
    // castView checks against RelativeLayout, so the layout element with id ll_times must be a
    // RelativeLayout or a subclass. Otherwise binding fails even though the lookup by id
    // succeeded.
    target.llTimes = Utils.castView(view, R.id.ll_times, "field 'llTimes'", RelativeLayout.class);
    llTimesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last clickable view bound. After this, only display fields remain, so a failure below
    // leaves all eleven listeners already attached.
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onViewClicked'");
    target.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    tvNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // viewHeight is a plain View field, so no type check is applied to whatever view has this id.
    target.viewHeight = Utils.findRequiredView(source, R.id.view_height, "field 'viewHeight'");
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.llServiceName = Utils.findRequiredViewAsType(source, R.id.ll_service_name, "field 'llServiceName'", LinearLayout.class);
    target.rlServiceEvaluation = Utils.findRequiredViewAsType(source, R.id.rl_service_evaluation, "field 'rlServiceEvaluation'", RelativeLayout.class);
    target.llRescheduleNotice = Utils.findRequiredViewAsType(source, R.id.ll_reschedule_notice, "field 'llRescheduleNotice'", LinearLayout.class);
    target.rlOnece = Utils.findRequiredViewAsType(source, R.id.rl_onece, "field 'rlOnece'", RelativeLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llSpecialMatters = Utils.findRequiredViewAsType(source, R.id.ll_special_matters, "field 'llSpecialMatters'", LinearLayout.class);
    target.llGaiqiXuzhi = Utils.findRequiredViewAsType(source, R.id.ll_gaiqixuzhi, "field 'llGaiqiXuzhi'", LinearLayout.class);
    target.tvGaiqixuzhi = Utils.findRequiredViewAsType(source, R.id.tv_gaiqixuzhi, "field 'tvGaiqixuzhi'", TextView.class);
    target.tvSpecialMatters = Utils.findRequiredViewAsType(source, R.id.tv_special_matters, "field 'tvSpecialMatters'", TextView.class);
    target.tvBadWeatherThree = Utils.findRequiredViewAsType(source, R.id.tv_bad_weather_three, "field 'tvBadWeatherThree'", TextView.class);
    target.tvbadweathereight = Utils.findRequiredViewAsType(source, R.id.tv_bad_weather_eight, "field 'tvbadweathereight'", TextView.class);
    target.llTheActualAmountPaid = Utils.findRequiredViewAsType(source, R.id.ll_the_actual_amount_paid, "field 'llTheActualAmountPaid'", LinearLayout.class);
    target.tvTicketBg = Utils.findRequiredViewAsType(source, R.id.tv_ticket_bg, "field 'tvTicketBg'", TextView.class);
    target.llMyLocation = Utils.findRequiredViewAsType(source, R.id.ll_my_location, "field 'llMyLocation'", LinearLayout.class);
    // Final lookup. Once it returns, every field this constructor sets on the target is non-null.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  /**
   * Releases the bindings in one go and may be called only once per instance. A second call throws
   * IllegalStateException because target has already been cleared.
   */
  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the field clearing below can
    // still reach the activity.
    ServicePackageInterfaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field first marks this instance as cleared before any other work runs, which is
    // what the guard above checks on a later call.
    this.target = null;

    // Every view field on the activity is set to null, so the activity no longer refers to the
    // views. Any activity code that reads these fields after unbind will hit a
    // NullPointerException.
    target.homeBanner = null;
    target.llLookPicture = null;
    target.ivBack = null;
    target.ivShare = null;
    target.ivLike = null;
    target.tvServiceTitle = null;
    target.tvServiceMoney = null;
    target.tvReceiveACoupon = null;
    target.tvHomeSort = null;
    target.tvStarExpert = null;
    target.rlTop = null;
    target.rivMineHeader = null;
    target.tvNickname = null;
    target.tvJob = null;
    target.tvIntroduce = null;
    target.tvPingjia = null;
    target.ivMore = null;
    target.rlRootView = null;
    target.tvSerceType = null;
    target.tvMyLocation = null;
    target.viewLine02 = null;
    target.tvTheServiceArea = null;
    target.llTheServiceArea = null;
    target.tvProfessionalQualification = null;
    target.llProfessionalQualification = null;
    target.tvProfessionalQualificationStep1 = null;
    target.ninegridview = null;
    target.tvMerchantsCharacteristics = null;
    target.llMerchantsCharacteristics = null;
    target.viewServiceDescription = null;
    target.tvServiceDescription = null;
    target.llServiceDescription = null;
    target.viewServiceEvaluation = null;
    target.tvServiceEvaluation = null;
    target.llServiceEvaluation = null;
    target.ivAssuranprogram = null;
    target.viewServicePackage = null;
    target.tvServicePackage = null;
    target.llServicePackage = null;
    target.viewCanEnjoy = null;
    target.tvCanEnjoy = null;
    target.llCanEnjoy = null;
    target.rivImg = null;
    target.tvComboTitle = null;
    target.tvMoney = null;
    target.tvSubtract = null;
    target.tvPlus = null;
    target.scrollview = null;
    target.tvNumber = null;
    target.tvOldMoney = null;
    target.llServiceMoney = null;
    target.tvServiceName = null;
    target.tvTheArea = null;
    target.tvSetpOne = null;
    target.tvSetpTwo = null;
    target.tvPurchaseNotes02 = null;
    target.rlvSetMeat = null;
    target.tvCostDiscount = null;
    target.tvIntegral = null;
    target.tvTotalMoney = null;
    target.tvCostDiscountTop = null;
    target.ivEnterChat = null;
    target.llBottom = null;
    target.rlvTims = null;
    target.ivTimeArown = null;
    target.llTimes = null;
    target.tvNextStep = null;
    target.viewHeight = null;
    target.rlTitleBar = null;
    target.tabLayout = null;
    target.llServiceName = null;
    target.rlServiceEvaluation = null;
    target.llRescheduleNotice = null;
    target.rlOnece = null;
    target.llContent = null;
    target.llSpecialMatters = null;
    target.llGaiqiXuzhi = null;
    target.tvGaiqixuzhi = null;
    target.tvSpecialMatters = null;
    target.tvBadWeatherThree = null;
    target.tvbadweathereight = null;
    target.llTheActualAmountPaid = null;
    target.tvTicketBg = null;
    target.llMyLocation = null;
    target.tvStatus = null;

    // The listeners are removed from the stored raw views because each anonymous listener captures
    // the target. While a view keeps its listener, that view still refers to the activity. These
    // references cannot be null here, because the constructor would have thrown before finishing
    // if any lookup had failed.
    llLookPictureView.setOnClickListener(null);
    llLookPictureView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivLikeView.setOnClickListener(null);
    ivLikeView = null;
    tvReceiveACouponView.setOnClickListener(null);
    tvReceiveACouponView = null;
    tvComboTitleView.setOnClickListener(null);
    tvComboTitleView = null;
    tvSubtractView.setOnClickListener(null);
    tvSubtractView = null;
    tvPlusView.setOnClickListener(null);
    tvPlusView = null;
    ivEnterChatView.setOnClickListener(null);
    ivEnterChatView = null;
    llTimesView.setOnClickListener(null);
    llTimesView = null;
    // Last of the eleven listener removals. After it, this instance refers to neither the activity
    // nor any view.
    tvNextStepView.setOnClickListener(null);
    tvNextStepView = null;
  }
}
