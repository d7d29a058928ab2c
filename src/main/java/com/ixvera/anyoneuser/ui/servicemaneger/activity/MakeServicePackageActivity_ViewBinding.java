/*
 * Binds MakeServicePackageActivity's title-bar views, tab strip and view pager to its fields, and
 * clears them again in unbind. The constructor looks each view up under a root view, and unbind
 * nulls the fields so the activity no longer holds them.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.google.android.material.tabs.TabLayout;

public class MakeServicePackageActivity_ViewBinding implements Unbinder {
  private MakeServicePackageActivity target;

  public MakeServicePackageActivity_ViewBinding(MakeServicePackageActivity target) {
    // With no root given, the lookup runs against the activity window's decor view, which contains
    // the whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public MakeServicePackageActivity_ViewBinding(MakeServicePackageActivity target, View source) {
    this.target = target;

    // Each required lookup throws at once if the id is missing from the layout or the view has a
    // different type, so a mismatch fails at bind time.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // viewLine is stored as a plain View, so no cast check is done.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpSwitchLogin = Utils.findRequiredViewAsType(source, R.id.vp_switch_login, "field 'vpSwitchLogin'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MakeServicePackageActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of quietly nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.tabLayout = null;
    target.vpSwitchLogin = null;
  }
}
