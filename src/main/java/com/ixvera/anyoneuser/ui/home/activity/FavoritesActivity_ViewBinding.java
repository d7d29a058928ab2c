/*
 * Binds FavoritesActivity's annotated views and its click handler, and later releases them. The
 * constructor finds each view in the given root, stores it in the activity's field and wires the
 * right-title click to onViewClicked; unbind clears those fields and the listener.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixvera.anyoneuser.R;

public class FavoritesActivity_ViewBinding implements Unbinder {
  private FavoritesActivity target;

  private View viewRightTitle;

  @UiThread
  public FavoritesActivity_ViewBinding(FavoritesActivity target) {
    // Searches the window's decor view, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FavoritesActivity_ViewBinding(final FavoritesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    viewRightTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpFavorites = Utils.findRequiredViewAsType(source, R.id.vp_favorites, "field 'vpFavorites'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoritesActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTitle = null;
    target.tabLayout = null;
    target.vpFavorites = null;

    // The listener holds the activity, so it is removed from the view kept for this purpose.
    viewRightTitle.setOnClickListener(null);
    viewRightTitle = null;
  }
}
