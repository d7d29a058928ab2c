/*
 * Looks up twelve views by id under a root view and stores each in a field of the activity, then
 * clears those same fields on unbind. The one-argument constructor takes the root from the
 * activity's window decor view, and the two-argument one accepts any root. Every lookup is
 * required, so a layout that lacks one of these ids, or holds a view of another type under that
 * id, makes construction fail instead of leaving a field null. unbind works once, and a later call
 * throws.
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

public class MyJopEmergencyservicesActivity_ViewBinding implements Unbinder {
  private MyJopEmergencyservicesActivity target;

  public MyJopEmergencyservicesActivity_ViewBinding(MyJopEmergencyservicesActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be in place
    // when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyJopEmergencyservicesActivity_ViewBinding(MyJopEmergencyservicesActivity target,
      View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // viewLine is stored as a plain View, so no type check is made for it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.rlvServiceDiscount = Utils.findRequiredViewAsType(source, R.id.rlv_service_discount, "field 'rlvServiceDiscount'", RecyclerView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.srfLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srfLayout'", SmartRefreshLayout.class);
    target.ivEmptyValue = Utils.findRequiredViewAsType(source, R.id.iv_empty_value, "field 'ivEmptyValue'", ImageView.class);
    target.tvEmptyValue = Utils.findRequiredViewAsType(source, R.id.tv_empty_value, "field 'tvEmptyValue'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyJopEmergencyservicesActivity target = this.target;
    // Clearing the target before the fields means a second unbind hits this check and throws
    // rather than quietly repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.tabLayout = null;
    target.rlvServiceDiscount = null;
    target.llTitle = null;
    target.srfLayout = null;
    target.ivEmptyValue = null;
    target.tvEmptyValue = null;
    target.llytNoData = null;
  }
}
