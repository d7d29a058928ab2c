/*
 * Connects ServiceIntroductionPageActivity to its inflated layout. At construction it looks up
 * every view the activity declares as a field, casts each one to its declared type and stores it
 * on the activity. A subset of those views also gets a click listener that forwards to the
 * activity's single onViewClicked(View) handler. Each clicked view is also kept in a field of this
 * binder so that unbind() can later detach its listener. Construct the binder once the content
 * view is in place, and call unbind() exactly once when the views are no longer needed, because a
 * second call throws.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.wight.NineGridTestLayout;
import com.youth.banner.Banner;

/**
 * Implements ButterKnife's Unbinder, so callers can hold it through that interface and release
 * every binding with one unbind() call.
 */
public class ServiceIntroductionPageActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set in the constructor and cleared by unbind(), where a null value
   * marks that the bindings were already released.
   */
  private ServiceIntroductionPageActivity target;

  /**
   * Each ...ClickView field keeps the exact view that received a listener. unbind() nulls the
   * activity's own field for that view before it removes listeners, so these copies are what it
   * uses to call setOnClickListener(null).
   */
  private View ivBackClickView;

  private View ivShareClickView;

  private View ivLikeClickView;

  private View llLookPictureClickView;

  private View rivMineHeaderClickView;

  private View tvPingjiaClickView;

  private View ivMoreClickView;

  private View tvViewAllReviewsClickView;

  private View tvOtherFurnitureServicesClickView;

  private View tvCustomServiceClickView;

  private View tvMajorClickView;

  private View ivLookMoreClickView;

  private View llTimesClickView;

  private View ivChoosePackageClickView;

  private View ivEnterChatClickView;

  private View llIntegralReturnClickView;

  private View ivBacClickClickView;

  private View llLookVideoClickView;

  /**
   * Convenience constructor for an activity. It uses the window's decor view as the search root,
   * so every bound ID must already be in the activity's view hierarchy; calling it before the
   * layout is inflated makes the first required lookup throw.
   */
  public ServiceIntroductionPageActivity_ViewBinding(ServiceIntroductionPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view, running the lookups in the order written. Each required
   * lookup throws if its ID is absent from source or has an incompatible type. A failure partway
   * leaves the fields and listeners bound so far in place, and no binder is returned that could
   * unbind them.
   */
  public ServiceIntroductionPageActivity_ViewBinding(ServiceIntroductionPageActivity target,
      View source) {
    this.target = target;

    // Reused scratch reference for views that need both a field and a listener. Each such lookup
    // overwrites it, so the per-view copy must be stored in the matching ...ClickView field before
    // the next lookup.
    View view;
    // findRequiredViewAsType finds the ID under source and casts it in one step. The quoted
    // description only feeds the exception message naming the field, e.g. a layout without
    // rlv_service_introduce_infrastructure fails here before any other view is bound.
    target.rlvServiceIntroduceInfrastructure = Utils.findRequiredViewAsType(source, R.id.rlv_service_introduce_infrastructure, "field 'rlvServiceIntroduceInfrastructure'", RecyclerView.class);
    target.rlvServicePackage = Utils.findRequiredViewAsType(source, R.id.rlv_service_package, "field 'rlvServicePackage'", RecyclerView.class);
    target.rlvCanEnjoy = Utils.findRequiredViewAsType(source, R.id.rlv_can_enjoy, "field 'rlvCanEnjoy'", RecyclerView.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    // Clickable views use a two-step path. findRequiredView fetches the untyped View, failing with
    // a message that names both the field and onViewClicked; castView then narrows it for the
    // field, while the untyped reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Saved before view is reassigned by the next lookup, so unbind() can still reach this exact
    // View after the activity's ivBack field is cleared.
    ivBackClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any
    // debounced view is still waiting to be re-enabled on the main thread, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the constructor parameter, not this.target, so nulling the binder's field
        // does not stop these calls; only removing the listener in unbind() does. The handler
        // receives the clicked view, which is the only argument that tells it which of the shared
        // bindings fired.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'ivLike' and method 'onViewClicked'");
    target.ivLike = Utils.castView(view, R.id.iv_like, "field 'ivLike'", ImageView.class);
    ivLikeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The target field is spelled LlLookPicture, while its listener holder is
    // llLookPictureClickView. Renaming either one means updating this assignment and the matching
    // lines in unbind() together.
    view = Utils.findRequiredView(source, R.id.ll_look_picture, "field 'LlLookPicture' and method 'onViewClicked'");
    target.LlLookPicture = Utils.castView(view, R.id.ll_look_picture, "field 'LlLookPicture'", LinearLayout.class);
    llLookPictureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views take the single-step typed lookup and are not recorded in this binder,
    // so unbind() only clears their activity fields.
    target.tvServiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_title, "field 'tvServiceTitle'", TextView.class);
    target.tvHomeSort = Utils.findRequiredViewAsType(source, R.id.tv_home_sort, "field 'tvHomeSort'", TextView.class);
    target.tvStarExpert = Utils.findRequiredViewAsType(source, R.id.tv_star_expert, "field 'tvStarExpert'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // Bound as RoundedImageView, so the layout element for riv_mine_header must be that class or a
    // subclass of it; a plain ImageView there makes castView throw.
    view = Utils.findRequiredView(source, R.id.riv_mine_header, "field 'rivMineHeader' and method 'onViewClicked'");
    target.rivMineHeader = Utils.castView(view, R.id.riv_mine_header, "field 'rivMineHeader'", RoundedImageView.class);
    rivMineHeaderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pingjia, "field 'tvPingjia' and method 'onViewClicked'");
    target.tvPingjia = Utils.castView(view, R.id.tv_pingjia, "field 'tvPingjia'", TextView.class);
    tvPingjiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredView alone are stored as a plain View with no cast, so any
    // widget type in the layout satisfies them, and they get no listener.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine01 = Utils.findRequiredView(source, R.id.view_line01, "field 'viewLine01'");
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    target.tvSerceType = Utils.findRequiredViewAsType(source, R.id.tv_serce_type, "field 'tvSerceType'", TextView.class);
    target.tvMyLocation = Utils.findRequiredViewAsType(source, R.id.tv_my_location, "field 'tvMyLocation'", TextView.class);
    target.viewLine02 = Utils.findRequiredView(source, R.id.view_line02, "field 'viewLine02'");
    target.viewCommnet = Utils.findRequiredView(source, R.id.view_commnet, "field 'viewCommnet'");
    target.viewMerchantsCharacteristics = Utils.findRequiredView(source, R.id.view_merchants_characteristics, "field 'viewMerchantsCharacteristics'");
    target.tvTheServiceArea = Utils.findRequiredViewAsType(source, R.id.tv_the_service_area, "field 'tvTheServiceArea'", TextView.class);
    target.llTheServiceArea = Utils.findRequiredViewAsType(source, R.id.ll_the_service_area, "field 'llTheServiceArea'", LinearLayout.class);
    target.tvProfessionalQualification = Utils.findRequiredViewAsType(source, R.id.tv_professional_qualification, "field 'tvProfessionalQualification'", TextView.class);
    target.llProfessionalQualification = Utils.findRequiredViewAsType(source, R.id.ll_professional_qualification, "field 'llProfessionalQualification'", LinearLayout.class);
    target.tvMerchantsCharacteristics = Utils.findRequiredViewAsType(source, R.id.tv_merchants_characteristics, "field 'tvMerchantsCharacteristics'", TextView.class);
    target.llMerchantsCharacteristics = Utils.findRequiredViewAsType(source, R.id.ll_merchants_characteristics, "field 'llMerchantsCharacteristics'", LinearLayout.class);
    target.viewServiceDescription = Utils.findRequiredView(source, R.id.view_service_description, "field 'viewServiceDescription'");
    target.tvServiceDescription = Utils.findRequiredViewAsType(source, R.id.tv_service_description, "field 'tvServiceDescription'", TextView.class);
    target.llServiceDescription = Utils.findRequiredViewAsType(source, R.id.ll_service_description, "field 'llServiceDescription'", LinearLayout.class);
    target.viewServiceEvaluation = Utils.findRequiredView(source, R.id.view_service_evaluation, "field 'viewServiceEvaluation'");
    target.tvServiceEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_service_evaluation, "field 'tvServiceEvaluation'", TextView.class);
    target.llServiceEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_service_evaluation, "field 'llServiceEvaluation'", LinearLayout.class);
    target.tvEvaluateNumber = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_number, "field 'tvEvaluateNumber'", TextView.class);
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    target.tvEvaluateName = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_name, "field 'tvEvaluateName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvScore01 = Utils.findRequiredViewAsType(source, R.id.tv_score01, "field 'tvScore01'", TextView.class);
    target.tvEvaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_content, "field 'tvEvaluateContent'", TextView.class);
    // A TextView can take the same debounced listener as the image views above, since any View
    // accepts clicks; the handler gets this TextView as its argument.
    view = Utils.findRequiredView(source, R.id.tv_view_all_reviews, "field 'tvViewAllReviews' and method 'onViewClicked'");
    target.tvViewAllReviews = Utils.castView(view, R.id.tv_view_all_reviews, "field 'tvViewAllReviews'", TextView.class);
    tvViewAllReviewsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewServicePackage = Utils.findRequiredView(source, R.id.view_service_package, "field 'viewServicePackage'");
    target.tvServicePackage = Utils.findRequiredViewAsType(source, R.id.tv_service_package, "field 'tvServicePackage'", TextView.class);
    target.llServicePackage = Utils.findRequiredViewAsType(source, R.id.ll_service_package, "field 'llServicePackage'", LinearLayout.class);
    target.viewCanEnjoy = Utils.findRequiredView(source, R.id.view_can_enjoy, "field 'viewCanEnjoy'");
    target.tvCanEnjoy = Utils.findRequiredViewAsType(source, R.id.tv_can_enjoy, "field 'tvCanEnjoy'", TextView.class);
    target.llCanEnjoy = Utils.findRequiredViewAsType(source, R.id.ll_can_enjoy, "field 'llCanEnjoy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_other_furniture_services, "field 'tvOtherFurnitureServices' and method 'onViewClicked'");
    target.tvOtherFurnitureServices = Utils.castView(view, R.id.tv_other_furniture_services, "field 'tvOtherFurnitureServices'", TextView.class);
    tvOtherFurnitureServicesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.tvExpertIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_expert_introduction, "field 'tvExpertIntroduction'", TextView.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_custom_service, "field 'tvCustomService' and method 'onViewClicked'");
    target.tvCustomService = Utils.castView(view, R.id.tv_custom_service, "field 'tvCustomService'", TextView.class);
    tvCustomServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAreare = Utils.findRequiredViewAsType(source, R.id.tv_areare, "field 'tvAreare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_major, "field 'tvMajor' and method 'onViewClicked'");
    target.tvMajor = Utils.castView(view, R.id.tv_major, "field 'tvMajor'", TextView.class);
    tvMajorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlServiceDesc = Utils.findRequiredViewAsType(source, R.id.rl_service_desc, "field 'rlServiceDesc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_look_more, "field 'ivLookMore' and method 'onViewClicked'");
    target.ivLookMore = Utils.castView(view, R.id.iv_look_more, "field 'ivLookMore'", ImageView.class);
    ivLookMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookup only checks that neslayout is an instance of the library's NineGridTestLayout; it
    // does not configure the widget.
    target.neslayout = Utils.findRequiredViewAsType(source, R.id.neslayout, "field 'neslayout'", NineGridTestLayout.class);
    target.llMeCanEnjoy = Utils.findRequiredViewAsType(source, R.id.ll_me_can_enjoy, "field 'llMeCanEnjoy'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    target.rlvTims = Utils.findRequiredViewAsType(source, R.id.rlv_tims, "field 'rlvTims'", RecyclerView.class);
    target.ivTimeArown = Utils.findRequiredViewAsType(source, R.id.iv_time_arown, "field 'ivTimeArown'", ImageView.class);
    // llTimes is typed as RelativeLayout, so castView checks against RelativeLayout. The layout
    // element must be one, and the activity field must be declared with a compatible type for this
    // assignment to compile.
    view = Utils.findRequiredView(source, R.id.ll_times, "field 'llTimes' and method 'onViewClicked'");
    target.llTimes = Utils.castView(view, R.id.ll_times, "field 'llTimes'", RelativeLayout.class);
    llTimesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivChoosePackage is also cast to RelativeLayout, not ImageView. Changing the layout element
    // to an ImageView would make this cast throw at bind time.
    view = Utils.findRequiredView(source, R.id.iv_choose_package, "field 'ivChoosePackage' and method 'onViewClicked'");
    target.ivChoosePackage = Utils.castView(view, R.id.iv_choose_package, "field 'ivChoosePackage'", RelativeLayout.class);
    ivChoosePackageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_enter_chat, "field 'ivEnterChat' and method 'onViewClicked'");
    target.ivEnterChat = Utils.castView(view, R.id.iv_enter_chat, "field 'ivEnterChat'", ImageView.class);
    ivEnterChatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_integral_return, "field 'llIntegralReturn' and method 'onViewClicked'");
    target.llIntegralReturn = Utils.castView(view, R.id.ll_integral_return, "field 'llIntegralReturn'", LinearLayout.class);
    llIntegralReturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewHeight = Utils.findRequiredView(source, R.id.view_height, "field 'viewHeight'");
    // The binding only stores the Material TabLayout and adds no tab listener to it.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.rlServiceEvaluation = Utils.findRequiredViewAsType(source, R.id.rl_service_evaluation, "field 'rlServiceEvaluation'", RelativeLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // iv_bac_click is a different view from iv_back bound earlier. Both forward to the same
    // handler, which receives a different View instance for each.
    view = Utils.findRequiredView(source, R.id.iv_bac_click, "field 'ivBacClick' and method 'onViewClicked'");
    target.ivBacClick = Utils.castView(view, R.id.iv_bac_click, "field 'ivBacClick'", ImageView.class);
    ivBacClickClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeftMoney = Utils.findRequiredViewAsType(source, R.id.tv_left_money, "field 'tvLeftMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_look_video, "field 'llLookVideo' and method 'onViewClicked'");
    target.llLookVideo = Utils.castView(view, R.id.ll_look_video, "field 'llLookVideo'", LinearLayout.class);
    llLookVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    target.viewMajor = Utils.findRequiredView(source, R.id.view_major, "field 'viewMajor'");
    target.tvIcon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tvIcon'", TextView.class);
    target.tvIntegralReturn = Utils.findRequiredViewAsType(source, R.id.tv_integral_return, "field 'tvIntegralReturn'", TextView.class);
    // Last lookup. Once it returns, every declared field and every ...ClickView holder is
    // non-null, which lets unbind() clear the listeners without null checks.
    target.llMyLocation = Utils.findRequiredViewAsType(source, R.id.ll_my_location, "field 'llMyLocation'", LinearLayout.class);
  }

  /**
   * Releases the activity and its views, and may run only once. It clears target first, then each
   * view field on the activity, then each listener. Afterwards the activity's fields no longer
   * reach the view tree, and the views no longer hold listeners that call into the activity.
   */
  @Override
  public void unbind() {
    // Reads the field into a local so the activity's fields can still be cleared after this.target
    // is nulled two lines later.
    ServiceIntroductionPageActivity target = this.target;
    // Guards against a double release. After the first call target is null, so a repeat call
    // throws IllegalStateException instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field work, so the binder is marked as released even though the
    // remaining steps never read this.target.
    this.target = null;

    // Nulls every field set in the constructor. This list must mirror the bindings exactly,
    // because a field that is bound but not cleared here keeps its view reachable from the
    // activity after unbind.
    target.rlvServiceIntroduceInfrastructure = null;
    target.rlvServicePackage = null;
    target.rlvCanEnjoy = null;
    target.homeBanner = null;
    target.ivBack = null;
    target.ivShare = null;
    target.ivLike = null;
    target.LlLookPicture = null;
    target.tvServiceTitle = null;
    target.tvHomeSort = null;
    target.tvStarExpert = null;
    target.rlTop = null;
    target.rivMineHeader = null;
    target.tvNickname = null;
    target.tvJob = null;
    target.tvIntroduce = null;
    target.tvPingjia = null;
    target.ivMore = null;
    target.viewLine = null;
    target.viewLine01 = null;
    target.tvLocation = null;
    target.rlLocation = null;
    target.tvSerceType = null;
    target.tvMyLocation = null;
    target.viewLine02 = null;
    target.viewCommnet = null;
    target.viewMerchantsCharacteristics = null;
    target.tvTheServiceArea = null;
    target.llTheServiceArea = null;
    target.tvProfessionalQualification = null;
    target.llProfessionalQualification = null;
    target.tvMerchantsCharacteristics = null;
    target.llMerchantsCharacteristics = null;
    target.viewServiceDescription = null;
    target.tvServiceDescription = null;
    target.llServiceDescription = null;
    target.viewServiceEvaluation = null;
    target.tvServiceEvaluation = null;
    target.llServiceEvaluation = null;
    target.tvEvaluateNumber = null;
    target.rivHeader = null;
    target.tvEvaluateName = null;
    target.tvScore = null;
    target.tvScore01 = null;
    target.tvEvaluateContent = null;
    target.tvViewAllReviews = null;
    target.viewServicePackage = null;
    target.tvServicePackage = null;
    target.llServicePackage = null;
    target.viewCanEnjoy = null;
    target.tvCanEnjoy = null;
    target.llCanEnjoy = null;
    target.tvOtherFurnitureServices = null;
    target.scrollview = null;
    target.tvExpertIntroduction = null;
    target.rlRootView = null;
    target.tvCustomService = null;
    target.tvAreare = null;
    target.tvMajor = null;
    target.rlServiceDesc = null;
    target.ivLookMore = null;
    target.neslayout = null;
    target.llMeCanEnjoy = null;
    target.tvMoney = null;
    target.rlHeader = null;
    target.rlvTims = null;
    target.ivTimeArown = null;
    target.llTimes = null;
    target.ivChoosePackage = null;
    target.ivEnterChat = null;
    target.rlTitleBar = null;
    target.llIntegralReturn = null;
    target.viewHeight = null;
    target.tabLayout = null;
    target.rlServiceEvaluation = null;
    target.llContent = null;
    target.ivBacClick = null;
    target.tvLeftMoney = null;
    target.llLookVideo = null;
    target.tvDescription = null;
    target.tvStatus = null;
    target.tvDateTime = null;
    target.viewMajor = null;
    target.tvIcon = null;
    target.tvIntegralReturn = null;
    target.llMyLocation = null;

    // Listeners are detached through the held ...ClickView references, because the activity's
    // copies were nulled above. Each holder is non-null here after a completed constructor, and
    // each is nulled after use so the binder itself no longer holds any view.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivShareClickView.setOnClickListener(null);
    ivShareClickView = null;
    ivLikeClickView.setOnClickListener(null);
    ivLikeClickView = null;
    llLookPictureClickView.setOnClickListener(null);
    llLookPictureClickView = null;
    rivMineHeaderClickView.setOnClickListener(null);
    rivMineHeaderClickView = null;
    tvPingjiaClickView.setOnClickListener(null);
    tvPingjiaClickView = null;
    ivMoreClickView.setOnClickListener(null);
    ivMoreClickView = null;
    tvViewAllReviewsClickView.setOnClickListener(null);
    tvViewAllReviewsClickView = null;
    tvOtherFurnitureServicesClickView.setOnClickListener(null);
    tvOtherFurnitureServicesClickView = null;
    tvCustomServiceClickView.setOnClickListener(null);
    tvCustomServiceClickView = null;
    tvMajorClickView.setOnClickListener(null);
    tvMajorClickView = null;
    ivLookMoreClickView.setOnClickListener(null);
    ivLookMoreClickView = null;
    llTimesClickView.setOnClickListener(null);
    llTimesClickView = null;
    ivChoosePackageClickView.setOnClickListener(null);
    ivChoosePackageClickView = null;
    ivEnterChatClickView.setOnClickListener(null);
    ivEnterChatClickView = null;
    llIntegralReturnClickView.setOnClickListener(null);
    llIntegralReturnClickView = null;
    ivBacClickClickView.setOnClickListener(null);
    ivBacClickClickView = null;
    llLookVideoClickView.setOnClickListener(null);
    llLookVideoClickView = null;
  }
}
