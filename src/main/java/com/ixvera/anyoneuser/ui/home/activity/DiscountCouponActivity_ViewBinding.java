/*
 * Connects DiscountCouponActivity's view fields to the views of its layout, and later releases
 * them. The one-argument constructor searches the whole window's decor view; the two-argument one
 * looks up each id under the given root, casts it to the field's type and stores it on the
 * activity. The back icon and the back container also get a click listener that forwards to
 * onViewClicked. Those two views are kept in fields here so that unbind, after nulling every view
 * field on the activity, can also remove their listeners.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class DiscountCouponActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private DiscountCouponActivity target;

  /**
   * Held only so unbind can detach this view's click listener.
   */
  private View imgBackView;

  private View rlBackView;

  @UiThread
  public DiscountCouponActivity_ViewBinding(DiscountCouponActivity target) {
    // Using the decor view as the root makes every view in the activity's window reachable by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountCouponActivity_ViewBinding(final DiscountCouponActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout has no view with this id; the text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops further clicks that arrive in quick succession, so one tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without any click handling go straight to the typed lookup.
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
  public void unbind() {
    DiscountCouponActivity target = this.target;
    // Unbinding twice is treated as an error, not a no-op.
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

    // Removing the listeners stops these views from keeping a reference to the activity through
    // the forwarding callbacks.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
