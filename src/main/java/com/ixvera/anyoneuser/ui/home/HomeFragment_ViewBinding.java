/*
 * Connects HomeFragment's view fields to the views in an inflated layout and routes their clicks.
 * The constructor looks up each required id in source, casts it to the field's type and stores it
 * on target. For eight clickable views it also keeps the view and installs a listener that
 * forwards to target.onViewClicked. unbind undoes this once: it drops the target, nulls every
 * bound field and detaches the eight listeners, and a second call throws IllegalStateException.
 */
package com.ixvera.anyoneuser.ui.home;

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
import com.ixvera.anyoneuser.widget.MyGripViewPager;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and that null is how a repeated unbind is detected.
   */
  private HomeFragment target;

  /**
   * The clickable views are kept here because unbind nulls the target's fields and still has to
   * reach these views to remove their listeners.
   */
  private View toobarClickView;
  private View likeClickView;
  private View homeSortClickView;
  private View thePreferentialMoreClickView;
  private View toTopClickView;
  private View trailerClickView;
  private View unlockingClickView;
  private View substituteClickView;

  /**
   * source must already contain every id below. The lookup helpers throw as soon as one is missing
   * or has the wrong type, with a message built from the field description string, so binding
   * stops at the first bad id.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views use a plain lookup followed by a separate cast, because the same View
    // reference is needed again for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.tv_toobar, "field 'tvToobar' and method 'onViewClicked'");
    target.tvToobar = Utils.castView(view, R.id.tv_toobar, "field 'tvToobar'", TextView.class);
    toobarClickView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onViewClicked'");
    target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", ImageView.class);
    likeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_sort, "field 'tvHomeSort' and method 'onViewClicked'");
    target.tvHomeSort = Utils.castView(view, R.id.tv_home_sort, "field 'tvHomeSort'", TextView.class);
    homeSortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use the single-step lookup-and-cast, and no reference to them
    // is kept beyond the target's field.
    target.tvEmergencyServicesTitle = Utils.findRequiredViewAsType(source, R.id.tv_emergency_services_title, "field 'tvEmergencyServicesTitle'", TextView.class);
    target.tvMergencyServicesIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_mergency_services_introduce, "field 'tvMergencyServicesIntroduce'", TextView.class);
    target.tvPopularServices = Utils.findRequiredViewAsType(source, R.id.tv_popular_services, "field 'tvPopularServices'", TextView.class);
    target.rlvPopularServices = Utils.findRequiredViewAsType(source, R.id.rlv_popular_services, "field 'rlvPopularServices'", RecyclerView.class);
    target.tvThePreferential = Utils.findRequiredViewAsType(source, R.id.tv_the_preferential, "field 'tvThePreferential'", TextView.class);
    target.rlvThePreferential = Utils.findRequiredViewAsType(source, R.id.rlv_the_preferential, "field 'rlvThePreferential'", RecyclerView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rlvHouseholdService = Utils.findRequiredViewAsType(source, R.id.rlv_household_service, "field 'rlvHouseholdService'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_the_preferential_more, "field 'tvThePreferentialMore' and method 'onViewClicked'");
    target.tvThePreferentialMore = Utils.castView(view, R.id.tv_the_preferential_more, "field 'tvThePreferentialMore'", TextView.class);
    thePreferentialMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.cs_layout, "field 'scrollview'", ConsecutiveScrollerLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_to_top, "field 'ivToTop' and method 'onViewClicked'");
    // The iv_to_top view is cast to TextView, so the layout must declare a TextView or subclass at
    // that id, or binding throws here.
    target.ivToTop = Utils.castView(view, R.id.iv_to_top, "field 'ivToTop'", TextView.class);
    toTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.gridViewpager = Utils.findRequiredViewAsType(source, R.id.grid_viewpager, "field 'gridViewpager'", MyGripViewPager.class);
    target.indicatorContainer = Utils.findRequiredViewAsType(source, R.id.indicator_container, "field 'indicatorContainer'", MagicIndicator.class);
    // viewHeight is bound as a plain View with no cast, so any view type at view_height is
    // accepted.
    target.viewHeight = Utils.findRequiredView(source, R.id.view_height, "field 'viewHeight'");
    target.llViewpager = Utils.findRequiredViewAsType(source, R.id.ll_viewpager, "field 'llViewpager'", LinearLayout.class);
    target.rivImgTrailer = Utils.findRequiredViewAsType(source, R.id.riv_img_trailer, "field 'rivImgTrailer'", RoundedImageView.class);
    target.tvServiceNameTrailer = Utils.findRequiredViewAsType(source, R.id.tv_service_name_trailer, "field 'tvServiceNameTrailer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlt_img_trailer, "field 'rltImgTrailer' and method 'onViewClicked'");
    target.rltImgTrailer = Utils.castView(view, R.id.rlt_img_trailer, "field 'rltImgTrailer'", RelativeLayout.class);
    trailerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rivImgUnlocking = Utils.findRequiredViewAsType(source, R.id.riv_img_unlocking, "field 'rivImgUnlocking'", RoundedImageView.class);
    target.tvServiceNameUnlocking = Utils.findRequiredViewAsType(source, R.id.tv_service_name_unlocking, "field 'tvServiceNameUnlocking'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlt_img_unlocking, "field 'rltImgUnlocking' and method 'onViewClicked'");
    target.rltImgUnlocking = Utils.castView(view, R.id.rlt_img_unlocking, "field 'rltImgUnlocking'", RelativeLayout.class);
    unlockingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rivImgSubstitute = Utils.findRequiredViewAsType(source, R.id.riv_img_substitute, "field 'rivImgSubstitute'", RoundedImageView.class);
    target.tvServiceNameSubstitute = Utils.findRequiredViewAsType(source, R.id.tv_service_name_substitute, "field 'tvServiceNameSubstitute'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlt_img_substitute, "field 'rltImgSubstitute' and method 'onViewClicked'");
    target.rltImgSubstitute = Utils.castView(view, R.id.rlt_img_substitute, "field 'rltImgSubstitute'", RelativeLayout.class);
    substituteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llEmergencyServices = Utils.findRequiredViewAsType(source, R.id.ll_emergency_services, "field 'llEmergencyServices'", LinearLayout.class);
    target.tvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_title, "field 'tvHomeTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local first so the field can be cleared before the views are
    // released.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the views are released makes a second unbind fail at the check
    // above rather than run on fields that are already null.
    this.target = null;

    // Nulling each field drops the fragment's references to its views, so they can be reclaimed
    // after the fragment's view is gone.
    target.tvToobar = null;
    target.tvLike = null;
    target.tvHomeSort = null;
    target.tvEmergencyServicesTitle = null;
    target.tvMergencyServicesIntroduce = null;
    target.tvPopularServices = null;
    target.rlvPopularServices = null;
    target.tvThePreferential = null;
    target.rlvThePreferential = null;
    target.rlTop = null;
    target.rlvHouseholdService = null;
    target.tvThePreferentialMore = null;
    target.scrollview = null;
    target.ivToTop = null;
    target.homeBanner = null;
    target.gridViewpager = null;
    target.indicatorContainer = null;
    target.viewHeight = null;
    target.llViewpager = null;
    target.rivImgTrailer = null;
    target.tvServiceNameTrailer = null;
    target.rltImgTrailer = null;
    target.rivImgUnlocking = null;
    target.tvServiceNameUnlocking = null;
    target.rltImgUnlocking = null;
    target.rivImgSubstitute = null;
    target.tvServiceNameSubstitute = null;
    target.rltImgSubstitute = null;
    target.llEmergencyServices = null;
    target.tvHomeTitle = null;

    // Each listener holds the target, so removing it from the kept view stops a view that outlives
    // the binding from keeping the fragment reachable.
    toobarClickView.setOnClickListener(null);
    toobarClickView = null;
    likeClickView.setOnClickListener(null);
    likeClickView = null;
    homeSortClickView.setOnClickListener(null);
    homeSortClickView = null;
    thePreferentialMoreClickView.setOnClickListener(null);
    thePreferentialMoreClickView = null;
    toTopClickView.setOnClickListener(null);
    toTopClickView = null;
    trailerClickView.setOnClickListener(null);
    trailerClickView = null;
    unlockingClickView.setOnClickListener(null);
    unlockingClickView = null;
    substituteClickView.setOnClickListener(null);
    substituteClickView = null;
  }
}
