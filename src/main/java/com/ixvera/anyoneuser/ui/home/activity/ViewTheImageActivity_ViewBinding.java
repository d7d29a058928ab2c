/*
 * Connects the picture viewer's tab bar and pager fields to the layout, and clears them once.
 * initData depends on both fields being set first.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixvera.anyoneuser.R;

public class ViewTheImageActivity_ViewBinding implements Unbinder {
  private ViewTheImageActivity target;

  @UiThread
  public ViewTheImageActivity_ViewBinding(ViewTheImageActivity target) {
    // Uses the window's decor view as the search root for the two lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewTheImageActivity_ViewBinding(final ViewTheImageActivity target, View source) {
    this.target = target;

    // Both ids must be found, and each must be of the stated class.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpPictures = Utils.findRequiredViewAsType(source, R.id.vp_pictures, "field 'vpPictures'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewTheImageActivity target = this.target;
    // A second unbind is refused here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpPictures = null;
  }
}
