/*
 * Connects the views of an inflated layout to the fields of a MakeServicePackageOnceFragment and
 * routes taps on eight of those views to its single onViewClicked method. The constructor looks up
 * each view by id under the given root, casts it where a field needs it, and attaches a click
 * listener where needed. Those steps share the target reference and the eight private view fields,
 * which unbind later uses to detach everything. The constructor must run first, and unbind may run
 * only once for each binding.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.widget.CustomRecyclerView;

public class MakeServicePackageOnceFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound, kept until unbind; a null here means the bindings were already
   * cleared.
   */
  private MakeServicePackageOnceFragment target;

  /**
   * Each clickable view is kept here so unbind can remove its listener; for tvCanselPersion,
   * tvDayNum, tvDay, tvCanselDayNum and tvCanselDay this is the only reference, since the fragment
   * gets no field for them.
   */
  private View tvValidityView;
  private View tvServiceTakeView;
  private View tvStockpileView;
  private View tvCanselPersionView;
  private View tvDayNumView;
  private View tvDayView;
  private View tvCanselDayNumView;
  private View tvCanselDayView;

  /**
   * Every lookup is required: if an id is missing under source, or a view has the wrong class,
   * ButterKnife throws with the quoted description, so the layout and these ids must stay in step.
   */
  public MakeServicePackageOnceFragment_ViewBinding(MakeServicePackageOnceFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener, or a listener
    // only.
    View view;
    target.tvPackageName = Utils.findRequiredViewAsType(source, R.id.tv_package_name, "field 'tvPackageName'", TextView.class);
    target.etPackageName = Utils.findRequiredViewAsType(source, R.id.et_package_name, "field 'etPackageName'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvServiceDetails = Utils.findRequiredViewAsType(source, R.id.tv_service_details, "field 'tvServiceDetails'", TextView.class);
    target.etServiceDetails = Utils.findRequiredViewAsType(source, R.id.et_service_details, "field 'etServiceDetails'", EditText.class);
    target.tvDetailsnumber = Utils.findRequiredViewAsType(source, R.id.tv_detailsnumber, "field 'tvDetailsnumber'", TextView.class);
    target.crlvSelectImg = Utils.findRequiredViewAsType(source, R.id.crlv_select_img, "field 'crlvSelectImg'", CustomRecyclerView.class);
    target.llMiaoshu = Utils.findRequiredViewAsType(source, R.id.ll_miaoshu, "field 'llMiaoshu'", LinearLayout.class);
    target.tvASinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_a_single_price, "field 'tvASinglePrice'", TextView.class);
    target.etASinglePrice = Utils.findRequiredViewAsType(source, R.id.et_a_single_price, "field 'etASinglePrice'", EditText.class);
    target.tvZekou = Utils.findRequiredViewAsType(source, R.id.tv_zekou, "field 'tvZekou'", TextView.class);
    target.etZekou = Utils.findRequiredViewAsType(source, R.id.et_zekou, "field 'etZekou'", EditText.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.etTvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.et_tv_discount_price, "field 'etTvDiscountPrice'", EditText.class);
    // The view is found once, then cast into the fragment field and also kept as tvValidityView
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_validity, "field 'tvValidity' and method 'onViewClicked'");
    target.tvValidity = Utils.castView(view, R.id.tv_validity, "field 'tvValidity'", TextView.class);
    tvValidityView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread re-enables it,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method with the tapped view, so the fragment has to
        // branch on the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_take, "field 'tvServiceTake' and method 'onViewClicked'");
    target.tvServiceTake = Utils.castView(view, R.id.tv_service_take, "field 'tvServiceTake'", TextView.class);
    tvServiceTakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAddvideoImg = Utils.findRequiredViewAsType(source, R.id.iv_addvideo_img, "field 'ivAddvideoImg'", ImageView.class);
    target.rlVerificationCode = Utils.findRequiredViewAsType(source, R.id.rl_verification_code, "field 'rlVerificationCode'", RelativeLayout.class);
    target.cbServiceDelivery = Utils.findRequiredViewAsType(source, R.id.cb_service_delivery, "field 'cbServiceDelivery'", CheckBox.class);
    target.cbCanBePostponed = Utils.findRequiredViewAsType(source, R.id.cb_can_be_postponed, "field 'cbCanBePostponed'", CheckBox.class);
    target.cbDoNotDelay = Utils.findRequiredViewAsType(source, R.id.cb_do_not_delay, "field 'cbDoNotDelay'", CheckBox.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.cbNoServiceProvided = Utils.findRequiredViewAsType(source, R.id.cb_no_service_provided, "field 'cbNoServiceProvided'", CheckBox.class);
    target.cbServiceDelivery01 = Utils.findRequiredViewAsType(source, R.id.cb_service_delivery01, "field 'cbServiceDelivery01'", CheckBox.class);
    target.cbCanBePostponed01 = Utils.findRequiredViewAsType(source, R.id.cb_can_be_postponed01, "field 'cbCanBePostponed01'", CheckBox.class);
    target.cbDoNotDelay01 = Utils.findRequiredViewAsType(source, R.id.cb_do_not_delay01, "field 'cbDoNotDelay01'", CheckBox.class);
    target.llTop01 = Utils.findRequiredViewAsType(source, R.id.ll_top01, "field 'llTop01'", LinearLayout.class);
    target.cbNoServiceProvided01 = Utils.findRequiredViewAsType(source, R.id.cb_no_service_provided01, "field 'cbNoServiceProvided01'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_stockpile, "field 'tvStockpile' and method 'onViewClicked'");
    target.tvStockpile = Utils.castView(view, R.id.tv_stockpile, "field 'tvStockpile'", TextView.class);
    tvStockpileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listener-only binding: the description names just the method because no field receives this
    // view.
    view = Utils.findRequiredView(source, R.id.tv_cansel_persion, "method 'onViewClicked'");
    tvCanselPersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day_num, "method 'onViewClicked'");
    tvDayNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day, "method 'onViewClicked'");
    tvDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cansel_day_num, "method 'onViewClicked'");
    tvCanselDayNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cansel_day, "method 'onViewClicked'");
    tvCanselDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor so the fragment no longer holds views after its view hierarchy is gone.
   */
  @Override
  public void unbind() {
    MakeServicePackageOnceFragment target = this.target;
    // A second unbind call fails here instead of dereferencing the null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so any later call hits the check above.
    this.target = null;

    // Nulling the fragment's fields lets the old views be collected even if the fragment instance
    // lives on.
    target.tvPackageName = null;
    target.etPackageName = null;
    target.tvNumber = null;
    target.tvServiceDetails = null;
    target.etServiceDetails = null;
    target.tvDetailsnumber = null;
    target.crlvSelectImg = null;
    target.llMiaoshu = null;
    target.tvASinglePrice = null;
    target.etASinglePrice = null;
    target.tvZekou = null;
    target.etZekou = null;
    target.tvDiscountPrice = null;
    target.etTvDiscountPrice = null;
    target.tvValidity = null;
    target.tvServiceTake = null;
    target.ivAddvideoImg = null;
    target.rlVerificationCode = null;
    target.cbServiceDelivery = null;
    target.cbCanBePostponed = null;
    target.cbDoNotDelay = null;
    target.llTop = null;
    target.cbNoServiceProvided = null;
    target.cbServiceDelivery01 = null;
    target.cbCanBePostponed01 = null;
    target.cbDoNotDelay01 = null;
    target.llTop01 = null;
    target.cbNoServiceProvided01 = null;
    target.tvStockpile = null;

    // The anonymous listeners capture the fragment, so detaching them breaks the view-to-fragment
    // reference before the local handles are dropped.
    tvValidityView.setOnClickListener(null);
    tvValidityView = null;
    tvServiceTakeView.setOnClickListener(null);
    tvServiceTakeView = null;
    tvStockpileView.setOnClickListener(null);
    tvStockpileView = null;
    tvCanselPersionView.setOnClickListener(null);
    tvCanselPersionView = null;
    tvDayNumView.setOnClickListener(null);
    tvDayNumView = null;
    tvDayView.setOnClickListener(null);
    tvDayView = null;
    tvCanselDayNumView.setOnClickListener(null);
    tvCanselDayNumView = null;
    tvCanselDayView.setOnClickListener(null);
    tvCanselDayView = null;
  }
}
