/*
 * Binds twelve view ids to the fields of the reservation discount activity, and nulls the same
 * fields on unbind. Either constructor must run after that activity's layout is inflated into the
 * root it searches. Each lookup is required and throws when an id is missing or the view's type
 * does not match the field. The single-argument form searches the window's decor view. The stored
 * target doubles as the bound flag, so unbind may be called only once.
 */
package com.ixvera.anyoneuser.ui.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyJopServiceReservationDiscountActivity_ViewBinding implements Unbinder {
  private MyJopServiceReservationDiscountActivity target;

  public MyJopServiceReservationDiscountActivity_ViewBinding(
      MyJopServiceReservationDiscountActivity target) {
    // Delegates with the decor view, so every field is found by searching the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MyJopServiceReservationDiscountActivity_ViewBinding(
      MyJopServiceReservationDiscountActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.rlvServiceDiscount = Utils.findRequiredViewAsType(source, R.id.rlv_service_discount, "field 'rlvServiceDiscount'", RecyclerView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // Only viewLine is fetched without a class, so it keeps the View type and no cast can fail for
    // it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.srfLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srfLayout'", SmartRefreshLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.ivEmptyValue = Utils.findRequiredViewAsType(source, R.id.iv_empty_value, "field 'ivEmptyValue'", ImageView.class);
    target.tvEmptyValue = Utils.findRequiredViewAsType(source, R.id.tv_empty_value, "field 'tvEmptyValue'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyJopServiceReservationDiscountActivity target = this.target;
    // A null target means unbind already ran, and throwing here keeps a double unbind from passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.rlvServiceDiscount = null;
    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.srfLayout = null;
    target.llTitle = null;
    target.ivEmptyValue = null;
    target.tvEmptyValue = null;
    target.llytNoData = null;
  }
}
