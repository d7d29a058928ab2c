/*
 * Connects the coupon-claim screen's annotated fields to views in its layout and disconnects them
 * again. The one-argument constructor looks up views from the activity's window decor view, and
 * the two-argument one assigns each field by id. Each lookup fails with an exception naming the
 * field if the view is absent or of the wrong type. unbind clears the held activity and every
 * field, and it may be called only once.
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
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class ReceiveCouponListActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null and relies on that to detect a second call.
   */
  private ReceiveCouponListActivity target;

  @UiThread
  public ReceiveCouponListActivity_ViewBinding(ReceiveCouponListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveCouponListActivity_ViewBinding(ReceiveCouponListActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // viewLine is declared as a plain View, so it is looked up without a cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvCouponsAvailable = Utils.findRequiredViewAsType(source, R.id.tv_coupons_available, "field 'tvCouponsAvailable'", TextView.class);
    target.rlvCoupons = Utils.findRequiredViewAsType(source, R.id.rlv_coupons, "field 'rlvCoupons'", RecyclerView.class);
    target.ivEmptyValue = Utils.findRequiredViewAsType(source, R.id.iv_empty_value, "field 'ivEmptyValue'", ImageView.class);
    target.tvEmptyValue = Utils.findRequiredViewAsType(source, R.id.tv_empty_value, "field 'tvEmptyValue'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveCouponListActivity target = this.target;
    // A second unbind stops here, because the first one already set target to null.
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
    target.ivEmptyValue = null;
    target.tvEmptyValue = null;
    target.llytNoData = null;
  }
}
