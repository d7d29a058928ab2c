/*
 * Connects the coupon list screen's fields to its layout views and routes clicks on the two back
 * views to onViewClicked. The constructor first resolves the back icon and its container, stores
 * each in its own field and attaches a click listener to it, then assigns the remaining fields by
 * id. Any missing or wrongly typed view raises an exception that names the field. unbind may run
 * only once: it clears the held activity and every field, then removes the two click listeners so
 * the views no longer call into the activity.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class ReceiveDiscountCouponActivity_ViewBinding implements Unbinder {
  private ReceiveDiscountCouponActivity target;

  /**
   * Kept only so unbind can remove the back icon's click listener; view7f0905be does the same for
   * rl_back.
   */
  private View view7f0902d1;

  private View view7f0905be;

  @UiThread
  public ReceiveDiscountCouponActivity_ViewBinding(ReceiveDiscountCouponActivity target) {
    // With no root view given, views are searched for under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveDiscountCouponActivity_ViewBinding(final ReceiveDiscountCouponActivity target,
      View source) {
    this.target = target;

    View view;
    // Finding the view first and casting it afterwards keeps the uncast view for the listener,
    // while the field receives the typed one.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0902d1 = view;
    // DebouncingOnClickListener ignores a click that follows too closely on the previous one, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvCouponsAvailable = Utils.findRequiredViewAsType(source, R.id.tv_coupons_available, "field 'tvCouponsAvailable'", TextView.class);
    target.rlvCoupons = Utils.findRequiredViewAsType(source, R.id.rlv_coupons, "field 'rlvCoupons'", RecyclerView.class);
    target.llRoortVioew = Utils.findRequiredViewAsType(source, R.id.ll_roort_vioew, "field 'llRoortVioew'", LinearLayout.class);
    target.ivEmptyValue = Utils.findRequiredViewAsType(source, R.id.iv_empty_value, "field 'ivEmptyValue'", ImageView.class);
    target.tvEmptyValue = Utils.findRequiredViewAsType(source, R.id.tv_empty_value, "field 'tvEmptyValue'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveDiscountCouponActivity target = this.target;
    // Guards against a second call, since target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.llTitle = null;
    target.tvCouponsAvailable = null;
    target.rlvCoupons = null;
    target.llRoortVioew = null;
    target.ivEmptyValue = null;
    target.tvEmptyValue = null;
    target.llytNoData = null;

    // Both view fields are set in the constructor and cleared only here, so they are still
    // non-null when their listeners are removed.
    view7f0902d1.setOnClickListener(null);
    view7f0902d1 = null;
    view7f0905be.setOnClickListener(null);
    view7f0905be = null;
  }
}
