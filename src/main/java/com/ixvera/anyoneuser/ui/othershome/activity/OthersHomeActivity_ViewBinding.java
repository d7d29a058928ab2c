/*
 * Butter Knife binding for the activity. The constructor looks up each annotated view by its id in
 * a root view and stores it in the activity's package-visible field. unbind clears those fields
 * and the held reference, and it may run only once.
 */
package com.ixvera.anyoneuser.ui.othershome.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.othershome.widget.MyNestedScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OthersHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private OthersHomeActivity target;

  public OthersHomeActivity_ViewBinding(OthersHomeActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public OthersHomeActivity_ViewBinding(OthersHomeActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent under source or the view is not of
    // the given type, so a layout change shows up at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", ImageView.class);
    target.toolHeader = Utils.findRequiredViewAsType(source, R.id.tool_header, "field 'toolHeader'", ImageView.class);
    target.toolCardView = Utils.findRequiredViewAsType(source, R.id.tool_cardView, "field 'toolCardView'", CardView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyNestedScrollView.class);
    target.refrash = Utils.findRequiredViewAsType(source, R.id.refrash, "field 'refrash'", SmartRefreshLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", ConstraintLayout.class);
    target.cardHead = Utils.findRequiredViewAsType(source, R.id.card_head, "field 'cardHead'", CardView.class);
    target.topUserLayout = Utils.findRequiredViewAsType(source, R.id.top_user_layout, "field 'topUserLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    OthersHomeActivity target = this.target;
    // A second unbind fails loudly instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views after unbind.
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.rivHeader = null;
    target.toolHeader = null;
    target.toolCardView = null;
    target.appBarLayout = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.scrollView = null;
    target.refrash = null;
    target.topLayout = null;
    target.cardHead = null;
    target.topUserLayout = null;
  }
}
