/*
 * Binds the views of the completed-order details screen to fields of
 * MyOrderDetailsCompletedActivity and routes six of those views' clicks to its onViewClicked
 * method. The constructor looks up each view by resource id in the source view tree, casts it to
 * the field's type and assigns it on the activity. For each clickable view it also keeps the view
 * in a viewId field and attaches a debounced listener. unbind reverses all of this once: it nulls
 * the activity's fields, then detaches and forgets the six listeners, and a second call throws.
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

public class MyOrderDetailsCompletedActivity_ViewBinding implements Unbinder {

  /**
   * Activity whose fields are filled; it stays set from construction until unbind, and null here
   * means the bindings were already cleared.
   */
  private MyOrderDetailsCompletedActivity target;

  /**
   * Back arrow view (iv_left_back), kept only so unbind can remove its click listener; viewId2 to
   * viewId6 serve the same purpose for their views.
   */
  private View viewId1;

  /**
   * Voucher link view (tv_check_the_voucher).
   */
  private View viewId2;

  /**
   * Reviews link view (tv_check_out_my_reviews).
   */
  private View viewId3;

  /**
   * Order receipt link view (tv_check_the_order_receipt).
   */
  private View viewId4;

  /**
   * Professor name row (ll_professor_name).
   */
  private View viewId5;

  /**
   * Delete icon view (iv_delete_icon).
   */
  private View viewId6;

  /**
   * Binds against the activity window's decor view, so every id is searched in the whole window's
   * view tree.
   */
  public MyOrderDetailsCompletedActivity_ViewBinding(MyOrderDetailsCompletedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order; if one throws, the fields assigned before it stay set on the
   * activity and no binder is returned to call unbind on.
   */
  public MyOrderDetailsCompletedActivity_ViewBinding(MyOrderDetailsCompletedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, using the description string in
    // its message to name the field and method involved.
    view = Utils.findRequiredView(source, R.id.iv_left_back, "field 'ivLeftBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a layout change of widget type
    // fails here rather than at first use.
    target.ivLeftBack = Utils.castView(view, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    viewId1 = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each of the six listeners calls the same handler with the clicked view v, which is the
        // only thing telling the sources apart.
        target.onViewClicked(v);
      }
    });
    // Views with no click binding use findRequiredViewAsType, which does the lookup and the cast
    // in one step with the same failure rules.
    target.tvOrderReference = Utils.findRequiredViewAsType(source, R.id.tv_order_reference, "field 'tvOrderReference'", TextView.class);
    target.tvBookingDate = Utils.findRequiredViewAsType(source, R.id.tv_booking_date, "field 'tvBookingDate'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvTransferTheBooking = Utils.findRequiredViewAsType(source, R.id.tv_transfer_the_booking, "field 'tvTransferTheBooking'", TextView.class);
    target.tvTvTransferTheBookingTime = Utils.findRequiredViewAsType(source, R.id.tv_tv_transfer_the_booking_time, "field 'tvTvTransferTheBookingTime'", TextView.class);
    target.tvPaymentSuccess = Utils.findRequiredViewAsType(source, R.id.tv_payment_success, "field 'tvPaymentSuccess'", TextView.class);
    target.PaymentSuccessTimes = Utils.findRequiredViewAsType(source, R.id._payment_success_times, "field 'PaymentSuccessTimes'", TextView.class);
    target.tvToCompleteTheService = Utils.findRequiredViewAsType(source, R.id.tv_to_complete_the_service, "field 'tvToCompleteTheService'", TextView.class);
    target.tvToCompleteTheServiceTimes = Utils.findRequiredViewAsType(source, R.id.tv_to_complete_the_service_times, "field 'tvToCompleteTheServiceTimes'", TextView.class);
    target.tvEarnPoints = Utils.findRequiredViewAsType(source, R.id.tv_earn_points, "field 'tvEarnPoints'", TextView.class);
    target.tvEarnPointsTimes = Utils.findRequiredViewAsType(source, R.id.tv_earn_points_times, "field 'tvEarnPointsTimes'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvProfessorName = Utils.findRequiredViewAsType(source, R.id.tv_professor_name, "field 'tvProfessorName'", TextView.class);
    target.tvFinishDate = Utils.findRequiredViewAsType(source, R.id.tv_finish_date, "field 'tvFinishDate'", TextView.class);
    target.rivServiceImg = Utils.findRequiredViewAsType(source, R.id.riv_service_img, "field 'rivServiceImg'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_the_voucher, "field 'tvCheckTheVoucher' and method 'onViewClicked'");
    target.tvCheckTheVoucher = Utils.castView(view, R.id.tv_check_the_voucher, "field 'tvCheckTheVoucher'", TextView.class);
    viewId2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_out_my_reviews, "field 'tvCheckOutMyReviews' and method 'onViewClicked'");
    target.tvCheckOutMyReviews = Utils.castView(view, R.id.tv_check_out_my_reviews, "field 'tvCheckOutMyReviews'", TextView.class);
    viewId3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlvSuitableForYouService = Utils.findRequiredViewAsType(source, R.id.rlv_suitable_for_you_service, "field 'rlvSuitableForYouService'", RecyclerView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_the_order_receipt, "field 'tvCheckTheOrderReceipt' and method 'onViewClicked'");
    target.tvCheckTheOrderReceipt = Utils.castView(view, R.id.tv_check_the_order_receipt, "field 'tvCheckTheOrderReceipt'", TextView.class);
    viewId4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_professor_name, "field 'llProfessorName' and method 'onViewClicked'");
    target.llProfessorName = Utils.castView(view, R.id.ll_professor_name, "field 'llProfessorName'", LinearLayout.class);
    viewId5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_icon, "field 'ivDeleteIcon' and method 'onViewClicked'");
    target.ivDeleteIcon = Utils.castView(view, R.id.iv_delete_icon, "field 'ivDeleteIcon'", ImageView.class);
    viewId6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last binding; after this every field that unbind nulls has been assigned.
    target.tvOrderIcon = Utils.findRequiredViewAsType(source, R.id.tv_order_icon, "field 'tvOrderIcon'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local so the field can be cleared before the rest of the teardown runs.
    MyOrderDetailsCompletedActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even if the activity object lives on.
    target.ivLeftBack = null;
    target.tvOrderReference = null;
    target.tvBookingDate = null;
    target.rlTitle = null;
    target.tvOrderState = null;
    target.tvTransferTheBooking = null;
    target.tvTvTransferTheBookingTime = null;
    target.tvPaymentSuccess = null;
    target.PaymentSuccessTimes = null;
    target.tvToCompleteTheService = null;
    target.tvToCompleteTheServiceTimes = null;
    target.tvEarnPoints = null;
    target.tvEarnPointsTimes = null;
    target.tvTitleName = null;
    target.tvOrderType = null;
    target.tvProfessorName = null;
    target.tvFinishDate = null;
    target.rivServiceImg = null;
    target.tvCheckTheVoucher = null;
    target.tvCheckOutMyReviews = null;
    target.rlvSuitableForYouService = null;
    target.tvPayMoney = null;
    target.rivHeader = null;
    target.tvCheckTheOrderReceipt = null;
    target.llProfessorName = null;
    target.ivDeleteIcon = null;
    target.tvOrderIcon = null;

    // The listeners capture target, so detaching them drops the views' link back to the activity;
    // this relies on the constructor having set all six viewId fields.
    viewId1.setOnClickListener(null);
    viewId1 = null;
    viewId2.setOnClickListener(null);
    viewId2 = null;
    viewId3.setOnClickListener(null);
    viewId3 = null;
    viewId4.setOnClickListener(null);
    viewId4 = null;
    viewId5.setOnClickListener(null);
    viewId5 = null;
    viewId6.setOnClickListener(null);
    viewId6 = null;
  }
}
