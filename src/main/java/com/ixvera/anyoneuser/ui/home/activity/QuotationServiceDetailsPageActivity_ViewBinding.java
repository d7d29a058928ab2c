/*
 * Binds the views of the quotation service details page to QuotationServiceDetailsPageActivity's
 * fields and releases them again. The constructor finds each view by id in the given root and
 * casts it to the field's declared type. Each of the thirteen clickable views gets a debounced
 * listener that calls the activity's single onViewClicked, which must tell them apart by view id.
 * The binding keeps its own reference to each clickable view, so unbind can still detach those
 * listeners after nulling every field it set. Binding must run after the layout is in place, and
 * unbind may run only once.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixvera.anyoneuser.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.wight.NineGridTestLayout;
import com.youth.banner.Banner;

public class QuotationServiceDetailsPageActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null target marks the bindings as released.
   */
  private QuotationServiceDetailsPageActivity target;

  /**
   * One reference per clickable view. These are held apart from the activity's fields because
   * unbind nulls those fields before it detaches listeners, and because the look-picture view has
   * no activity field at all.
   */
  private View viewIvBack;
  private View viewIvMore;
  private View viewIvLike;
  private View viewTvPingjia;
  private View viewTvGetQuotes;
  private View viewTvViewAllReviews;
  private View viewRivMineHeader;
  private View viewIvShare;
  private View viewTvMajor;
  private View viewLlLookVideo;
  private View viewIvArrowIntroduce;
  private View viewIvTimeArown;
  private View viewLlLookPicture;

  @UiThread
  public QuotationServiceDetailsPageActivity_ViewBinding(QuotationServiceDetailsPageActivity target) {
    // The one-argument form searches the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuotationServiceDetailsPageActivity_ViewBinding(final QuotationServiceDetailsPageActivity target, View source) {
    // The constructor parameter is final so the anonymous listeners below can capture it.
    this.target = target;

    // One local reused for every clickable lookup; each find overwrites it, so it stays valid only
    // until the next find.
    View view;
    // Fields typed as plain View skip the cast, and any view with this id satisfies them.
    target.viewHeight = Utils.findRequiredView(source, R.id.view_height, "field 'viewHeight'");
    // Clickable views take four steps: find, cast and store in the activity, keep a local
    // reference, then attach the listener. The lookup's description names both the field and the
    // method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // All these listeners share one debounce gate. After one tap, any other debounced tap is
    // dropped until the main thread re-enables clicks, so tapping back and then share at once runs
    // only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.rlTile = Utils.findRequiredViewAsType(source, R.id.rl_tile, "field 'rlTile'", RelativeLayout.class);
    // The cast type comes from the field's declared type, here RelativeLayout. If the layout's
    // view under this id is of another class, the cast throws and names the field.
    target.llTimes = Utils.findRequiredViewAsType(source, R.id.ll_times, "field 'llTimes'", RelativeLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // Binding only assigns the reference; no adapter or layout manager is set here.
    target.rlvTims = Utils.findRequiredViewAsType(source, R.id.rlv_tims, "field 'rlvTims'", RecyclerView.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // Only the scroll view and tab layout references are assigned here; no scroll or tab listener
    // is installed.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    // Library view types such as this grid, the rounded images and the banner are cast the same
    // way, so the layout must use those classes or their subclasses.
    target.ninegridview = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'ninegridview'", NineGridTestLayout.class);
    target.tvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianjie'", TextView.class);
    target.viewMajor = Utils.findRequiredView(source, R.id.view_major, "field 'viewMajor'");
    target.llSpecilLayout = Utils.findRequiredViewAsType(source, R.id.ll_specil_layout, "field 'llSpecilLayout'", LinearLayout.class);
    target.tvProfessionalQualification = Utils.findRequiredViewAsType(source, R.id.tv_professional_qualification, "field 'tvProfessionalQualification'", TextView.class);
    target.viewLine01 = Utils.findRequiredView(source, R.id.view_line01, "field 'viewLine01'");
    target.tvServiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_title, "field 'tvServiceTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    viewIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHomeSort = Utils.findRequiredViewAsType(source, R.id.tv_home_sort, "field 'tvHomeSort'", TextView.class);
    // Clickable views differ only in id. A new clickable view needs a kept field here, a release
    // in unbind and a case in onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'ivLike' and method 'onViewClicked'");
    target.ivLike = Utils.castView(view, R.id.iv_like, "field 'ivLike'", ImageView.class);
    viewIvLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    // rivHeader is only a field, while rivMineHeader further down is also clickable. Both are
    // RoundedImageView, so swapping their ids would pass the cast but wire the click to the other
    // image.
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_pingjia, "field 'tvPingjia' and method 'onViewClicked'");
    target.tvPingjia = Utils.castView(view, R.id.tv_pingjia, "field 'tvPingjia'", TextView.class);
    viewTvPingjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvEvaluateNumber = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_number, "field 'tvEvaluateNumber'", TextView.class);
    target.tvEvaluateDate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_date, "field 'tvEvaluateDate'", TextView.class);
    target.tvSerceType = Utils.findRequiredViewAsType(source, R.id.tv_serce_type, "field 'tvSerceType'", TextView.class);
    // Same rule as llTimes: this field is declared and cast as a RelativeLayout.
    target.rlvEvaluate = Utils.findRequiredViewAsType(source, R.id.rlv_evaluate, "field 'rlvEvaluate'", RelativeLayout.class);
    target.viewEvaluate = Utils.findRequiredView(source, R.id.view_evaluate, "field 'viewEvaluate'");
    target.tvEvaluateName = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_name, "field 'tvEvaluateName'", TextView.class);
    target.tvEvaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_content, "field 'tvEvaluateContent'", TextView.class);
    // Listeners capture the final target parameter, not this.target, so clearing the target would
    // not stop them. That is why unbind detaches each listener.
    view = Utils.findRequiredView(source, R.id.tv_get_quotes, "field 'tvGetQuotes' and method 'onViewClicked'");
    target.tvGetQuotes = Utils.castView(view, R.id.tv_get_quotes, "field 'tvGetQuotes'", TextView.class);
    viewTvGetQuotes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvServiceArea = Utils.findRequiredViewAsType(source, R.id.tv_service_area, "field 'tvServiceArea'", TextView.class);
    target.llServiceDescription = Utils.findRequiredViewAsType(source, R.id.ll_service_description, "field 'llServiceDescription'", LinearLayout.class);
    target.llServiceEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_service_evaluation, "field 'llServiceEvaluation'", LinearLayout.class);
    target.llServicePackage = Utils.findRequiredViewAsType(source, R.id.ll_service_package, "field 'llServicePackage'", LinearLayout.class);
    target.tvScoreNumber = Utils.findRequiredViewAsType(source, R.id.tv_score_number, "field 'tvScoreNumber'", TextView.class);
    target.tvServiceEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_service_evaluation, "field 'tvServiceEvaluation'", TextView.class);
    target.tvServiceDescription = Utils.findRequiredViewAsType(source, R.id.tv_service_description, "field 'tvServiceDescription'", TextView.class);
    target.tvServicePackage = Utils.findRequiredViewAsType(source, R.id.tv_service_package, "field 'tvServicePackage'", TextView.class);
    // Reviews, quotes and profile taps all reach the same handler; the debounce gate keeps a
    // double tap on view-all-reviews from running it twice.
    view = Utils.findRequiredView(source, R.id.tv_view_all_reviews, "field 'tvViewAllReviews' and method 'onViewClicked'");
    target.tvViewAllReviews = Utils.castView(view, R.id.tv_view_all_reviews, "field 'tvViewAllReviews'", TextView.class);
    viewTvViewAllReviews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.tvStarExpert = Utils.findRequiredViewAsType(source, R.id.tv_star_expert, "field 'tvStarExpert'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.riv_mine_header, "field 'rivMineHeader' and method 'onViewClicked'");
    target.rivMineHeader = Utils.castView(view, R.id.riv_mine_header, "field 'rivMineHeader'", RoundedImageView.class);
    viewRivMineHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only TextViews such as nickname and job use a one-step typed lookup that finds and
    // casts in a single call.
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.llProfessionalQualification = Utils.findRequiredViewAsType(source, R.id.ll_professional_qualification, "field 'llProfessionalQualification'", LinearLayout.class);
    target.llProfessionalLayout = Utils.findRequiredViewAsType(source, R.id.ll_professional_layout, "field 'llProfessionalLayout'", LinearLayout.class);
    target.rlServiceDesc = Utils.findRequiredViewAsType(source, R.id.rl_service_desc, "field 'rlServiceDesc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_major, "field 'tvMajor' and method 'onViewClicked'");
    target.tvMajor = Utils.castView(view, R.id.tv_major, "field 'tvMajor'", TextView.class);
    viewTvMajor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.llLocations = Utils.findRequiredViewAsType(source, R.id.ll_locations, "field 'llLocations'", LinearLayout.class);
    // A LinearLayout can take clicks because setOnClickListener also makes the view clickable.
    view = Utils.findRequiredView(source, R.id.ll_look_video, "field 'llLookVideo' and method 'onViewClicked'");
    target.llLookVideo = Utils.castView(view, R.id.ll_look_video, "field 'llLookVideo'", LinearLayout.class);
    viewLlLookVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_introduce, "field 'ivArrowIntroduce' and method 'onViewClicked'");
    target.ivArrowIntroduce = Utils.castView(view, R.id.iv_arrow_introduce, "field 'ivArrowIntroduce'", ImageView.class);
    viewIvArrowIntroduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
    // ivTime is a plain field, and the ivTimeArown next to it is the clickable one; only the
    // latter gets a kept reference and a listener.
    view = Utils.findRequiredView(source, R.id.iv_time_arown, "field 'ivTimeArown' and method 'onViewClicked'");
    target.ivTimeArown = Utils.castView(view, R.id.iv_time_arown, "field 'ivTimeArown'", ImageView.class);
    viewIvTimeArown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are display-only and need no kept reference.
    target.tvMyLocation = Utils.findRequiredViewAsType(source, R.id.tv_my_location, "field 'tvMyLocation'", TextView.class);
    target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvServiceDescriptionValue = Utils.findRequiredViewAsType(source, R.id.tv_service_description_value, "field 'tvServiceDescriptionValue'", TextView.class);
    target.viewServiceDescription = Utils.findRequiredView(source, R.id.view_service_description, "field 'viewServiceDescription'");
    target.viewServiceEvaluation = Utils.findRequiredView(source, R.id.view_service_evaluation, "field 'viewServiceEvaluation'");
    target.viewServicePackage = Utils.findRequiredView(source, R.id.view_service_package, "field 'viewServicePackage'");
    // This view has no field in the activity: the description names only the method, nothing is
    // cast, and the only reference is the one kept here for unbind.
    view = Utils.findRequiredView(source, R.id.ll_look_picture, "method 'onViewClicked'");
    viewLlLookPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotationServiceDetailsPageActivity target = this.target;
    // A second call throws rather than running again on nulled references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected while the activity lives on; any
    // code that reads these fields after unbind gets null.
    target.viewHeight = null;
    target.ivBack = null;
    target.rlTop = null;
    target.tabLayout = null;
    // Fields are released in the order they were bound, which makes it easy to check that each
    // bound field has a matching null here.
    target.rlTile = null;
    target.llTimes = null;
    target.tvStatus = null;
    target.rlvTims = null;
    target.llLocation = null;
    target.llContent = null;
    target.scrollview = null;
    target.ninegridview = null;
    target.tvJianjie = null;
    target.viewMajor = null;
    target.llSpecilLayout = null;
    target.tvProfessionalQualification = null;
    target.viewLine01 = null;
    target.tvServiceTitle = null;
    target.viewLine = null;
    target.tvIntroduce = null;
    target.ivMore = null;
    target.tvHomeSort = null;
    target.ivLike = null;
    target.llArea = null;
    target.rivHeader = null;
    target.tvPingjia = null;
    target.tvScore = null;
    target.tvEvaluateNumber = null;
    target.tvEvaluateDate = null;
    target.tvSerceType = null;
    target.rlvEvaluate = null;
    target.viewEvaluate = null;
    target.tvEvaluateName = null;
    target.tvEvaluateContent = null;
    target.tvGetQuotes = null;
    target.tvServiceArea = null;
    target.llServiceDescription = null;
    target.llServiceEvaluation = null;
    target.llServicePackage = null;
    target.tvScoreNumber = null;
    target.tvServiceEvaluation = null;
    target.tvServiceDescription = null;
    target.tvServicePackage = null;
    target.tvViewAllReviews = null;
    target.llBottom = null;
    target.rlBottom = null;
    target.homeBanner = null;
    target.tvStarExpert = null;
    target.tvType = null;
    target.rivMineHeader = null;
    target.tvNickname = null;
    target.tvJob = null;
    target.llProfessionalQualification = null;
    target.llProfessionalLayout = null;
    target.rlServiceDesc = null;
    target.ivShare = null;
    target.tvMajor = null;
    target.tvLocation = null;
    target.llLocations = null;
    target.llLookVideo = null;
    target.ivArrowIntroduce = null;
    target.ivTime = null;
    target.ivTimeArown = null;
    target.tvMyLocation = null;
    target.rlLocation = null;
    target.rlRootView = null;
    target.tvArea = null;
    target.tvServiceDescriptionValue = null;
    target.viewServiceDescription = null;
    target.viewServiceEvaluation = null;
    target.viewServicePackage = null;

    // Each kept view drops its listener, which holds the activity, and then the reference itself.
    // The look-picture view is handled only here, since it had no field to clear above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
    viewIvLike.setOnClickListener(null);
    viewIvLike = null;
    viewTvPingjia.setOnClickListener(null);
    viewTvPingjia = null;
    viewTvGetQuotes.setOnClickListener(null);
    viewTvGetQuotes = null;
    viewTvViewAllReviews.setOnClickListener(null);
    viewTvViewAllReviews = null;
    viewRivMineHeader.setOnClickListener(null);
    viewRivMineHeader = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewTvMajor.setOnClickListener(null);
    viewTvMajor = null;
    viewLlLookVideo.setOnClickListener(null);
    viewLlLookVideo = null;
    viewIvArrowIntroduce.setOnClickListener(null);
    viewIvArrowIntroduce = null;
    viewIvTimeArown.setOnClickListener(null);
    viewIvTimeArown = null;
    viewLlLookPicture.setOnClickListener(null);
    viewLlLookPicture = null;
  }
}
