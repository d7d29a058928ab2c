/*
 * Looks up every view this screen's layout needs and stores it on a UsingCredentialsActivity, then
 * sends clicks on four of those views to the activity's single onViewClicked(View) handler.
 * Binding happens once, in a constructor. After that the activity reads its fields freely until
 * unbind() is called, which nulls the same fields and removes the four listeners. The binding
 * object and the activity share this state: the binding keeps a reference to the activity and to
 * each clickable view so that unbind() can undo exactly what the constructor set up.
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

import com.ixvera.anyoneuser.R;

/**
 * Implements Unbinder so the owner can keep one handle and release all view references and
 * listeners with a single unbind() call.
 */
public class UsingCredentialsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind(), so it also serves as the flag that
   * detects a second unbind() call.
   */
  private UsingCredentialsActivity target;

  /**
   * Each of these four fields holds a view that received a click listener; they are kept
   * separately so unbind() can detach listeners even from views the activity holds no field for,
   * such as the order-copy view.
   */
  private View imgBackView;

  private View rlBackView;

  private View tvTouchSomethingView;

  private View tvOrderCopyView;

  /**
   * Searches the activity's whole window decor view, so the content layout must already be set;
   * otherwise each required lookup fails.
   */
  public UsingCredentialsActivity_ViewBinding(UsingCredentialsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view to search from, which lets a caller bind against a view other than the
   * activity window.
   */
  public UsingCredentialsActivity_ViewBinding(final UsingCredentialsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method in the
    // description string, when the id is absent under source, so a missing view fails at bind time
    // rather than later as a NullPointerException.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws if the layout declares a
    // different type under that id.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores a repeat click that arrives before the main thread
    // re-enables clicks, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back follows the same pattern as img_back and calls the same handler, so onViewClicked
    // must tell them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field and no listener are found and type-checked in one call and are
    // not kept on this binding.
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // Bound as a plain View with no type check, so any view class in the layout is accepted for
    // this id.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvServiceSonName = Utils.findRequiredViewAsType(source, R.id.tv_service_son_name, "field 'tvServiceSonName'", TextView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvOrderReference = Utils.findRequiredViewAsType(source, R.id.tv_order_reference, "field 'tvOrderReference'", TextView.class);
    target.tvResidueDegree = Utils.findRequiredViewAsType(source, R.id.tv_residue_degree, "field 'tvResidueDegree'", TextView.class);
    target.tvEffectiveDate = Utils.findRequiredViewAsType(source, R.id.tv_effective_date, "field 'tvEffectiveDate'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.tvVoucherCode = Utils.findRequiredViewAsType(source, R.id.tv_voucher_code, "field 'tvVoucherCode'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.ivAssuranprogram = Utils.findRequiredViewAsType(source, R.id.iv_assuranprogram, "field 'ivAssuranprogram'", ImageView.class);
    target.tvServicePackage = Utils.findRequiredViewAsType(source, R.id.tv_service_package, "field 'tvServicePackage'", TextView.class);
    target.llServicePackage = Utils.findRequiredViewAsType(source, R.id.ll_service_package, "field 'llServicePackage'", LinearLayout.class);
    // tvTouchSomething gets both a field and a click handler, so it also goes into a tracked view
    // field for later listener removal.
    view = Utils.findRequiredView(source, R.id.tv_touch_something, "field 'tvTouchSomething' and method 'onViewClicked'");
    target.tvTouchSomething = Utils.castView(view, R.id.tv_touch_something, "field 'tvTouchSomething'", TextView.class);
    tvTouchSomethingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumberName = Utils.findRequiredViewAsType(source, R.id.tv_number_name, "field 'tvNumberName'", TextView.class);
    target.viewNumber = Utils.findRequiredView(source, R.id.view_number, "field 'viewNumber'");
    target.tvResidueDegreeName = Utils.findRequiredViewAsType(source, R.id.tv_residue_degree_name, "field 'tvResidueDegreeName'", TextView.class);
    target.viewResidueDegreeName = Utils.findRequiredView(source, R.id.view_residue_degree_name, "field 'viewResidueDegreeName'");
    target.llServiceSonName = Utils.findRequiredViewAsType(source, R.id.ll_service_son_name, "field 'llServiceSonName'", LinearLayout.class);
    target.llTheResCheDuliNgNotice = Utils.findRequiredViewAsType(source, R.id.ll_the_res_che_duli_ng_notice, "field 'llTheResCheDuliNgNotice'", LinearLayout.class);
    target.tvCannotBeRescheduled = Utils.findRequiredViewAsType(source, R.id.tv_cannot_be_rescheduled, "field 'tvCannotBeRescheduled'", TextView.class);
    target.tvCancellationPolicy = Utils.findRequiredViewAsType(source, R.id.tv_cancellation_policy, "field 'tvCancellationPolicy'", TextView.class);
    target.tvCancellationPolicy01 = Utils.findRequiredViewAsType(source, R.id.tv_cancellation_policy01, "field 'tvCancellationPolicy01'", TextView.class);
    target.rlMap = Utils.findRequiredViewAsType(source, R.id.rl_map, "field 'rlMap'", RelativeLayout.class);
    target.tvServiceMap = Utils.findRequiredViewAsType(source, R.id.tv_service_map, "field 'tvServiceMap'", TextView.class);
    // The field named view is an ordinary View field on the activity and is unrelated to the local
    // variable view used for the clickable lookups.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rlBgImg = Utils.findRequiredViewAsType(source, R.id.rl_bg_img, "field 'rlBgImg'", RelativeLayout.class);
    target.tvYudingDate = Utils.findRequiredViewAsType(source, R.id.tv_yuding_date, "field 'tvYudingDate'", TextView.class);
    target.tvGaiqi = Utils.findRequiredViewAsType(source, R.id.tv_gaiqi, "field 'tvGaiqi'", TextView.class);
    target.tvBadWeatherThree = Utils.findRequiredViewAsType(source, R.id.tv_bad_weather_three, "field 'tvBadWeatherThree'", TextView.class);
    target.tvbadweathereight = Utils.findRequiredViewAsType(source, R.id.tv_bad_weather_eight, "field 'tvbadweathereight'", TextView.class);
    target.llTicketXieyi = Utils.findRequiredViewAsType(source, R.id.ll_ticket_xieyi, "field 'llTicketXieyi'", LinearLayout.class);
    target.tvOnceXieyi = Utils.findRequiredViewAsType(source, R.id.tv_once_xieyi, "field 'tvOnceXieyi'", TextView.class);
    target.tvOnceXieyi01 = Utils.findRequiredViewAsType(source, R.id.tv_once_xieyi01, "field 'tvOnceXieyi01'", TextView.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    target.llOnceXieyi = Utils.findRequiredViewAsType(source, R.id.ll_once_xieyi, "field 'llOnceXieyi'", LinearLayout.class);
    target.llCannotBeRescheduled = Utils.findRequiredViewAsType(source, R.id.ll_cannot_be_rescheduled, "field 'llCannotBeRescheduled'", LinearLayout.class);
    target.llUrgentXieyi = Utils.findRequiredViewAsType(source, R.id.ll_urgent_xieyi, "field 'llUrgentXieyi'", LinearLayout.class);
    target.llTheActualAmountPaid = Utils.findRequiredViewAsType(source, R.id.ll_the_actual_amount_paid, "field 'llTheActualAmountPaid'", LinearLayout.class);
    target.tvBadThree = Utils.findRequiredViewAsType(source, R.id.tv_bad_three, "field 'tvBadThree'", TextView.class);
    target.tvBadEight = Utils.findRequiredViewAsType(source, R.id.tv_bad_eight, "field 'tvBadEight'", TextView.class);
    target.tvOrderIcon = Utils.findRequiredViewAsType(source, R.id.tv_order_icon, "field 'tvOrderIcon'", TextView.class);
    // tv_order_copy only gets a click handler; the activity has no field for it, so the tracked
    // field here is the only reference that lets unbind() remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_order_copy, "method 'onViewClicked'");
    tvOrderCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once; the owner should call it when the activity's views are no longer
   * used so the activity drops its view references.
   */
  @Override
  public void unbind() {
    UsingCredentialsActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing, which
    // exposes a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any re-entrant or later call fail the check
    // above.
    this.target = null;

    // Every view field assigned in the constructor is reset here; a field added to the constructor
    // but not here would keep its view alive after unbind().
    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.llTitle = null;
    target.tvServiceName = null;
    target.tvServiceSonName = null;
    target.tvBookName = null;
    target.tvBeginTime = null;
    target.tvNumber = null;
    target.tvOrderReference = null;
    target.tvResidueDegree = null;
    target.tvEffectiveDate = null;
    target.ivQrCode = null;
    target.tvVoucherCode = null;
    target.tvLocation = null;
    target.ivAssuranprogram = null;
    target.tvServicePackage = null;
    target.llServicePackage = null;
    target.tvTouchSomething = null;
    target.tvNumberName = null;
    target.viewNumber = null;
    target.tvResidueDegreeName = null;
    target.viewResidueDegreeName = null;
    target.llServiceSonName = null;
    target.llTheResCheDuliNgNotice = null;
    target.tvCannotBeRescheduled = null;
    target.tvCancellationPolicy = null;
    target.tvCancellationPolicy01 = null;
    target.rlMap = null;
    target.tvServiceMap = null;
    target.view = null;
    target.rlBgImg = null;
    target.tvYudingDate = null;
    target.tvGaiqi = null;
    target.tvBadWeatherThree = null;
    target.tvbadweathereight = null;
    target.llTicketXieyi = null;
    target.tvOnceXieyi = null;
    target.tvOnceXieyi01 = null;
    target.llLocation = null;
    target.llOnceXieyi = null;
    target.llCannotBeRescheduled = null;
    target.llUrgentXieyi = null;
    target.llTheActualAmountPaid = null;
    target.tvBadThree = null;
    target.tvBadEight = null;
    target.tvOrderIcon = null;

    // Listeners are removed from the tracked views as well, because those views may outlive the
    // activity's field references and would otherwise still call onViewClicked on it.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvTouchSomethingView.setOnClickListener(null);
    tvTouchSomethingView = null;
    tvOrderCopyView.setOnClickListener(null);
    tvOrderCopyView = null;
  }
}
