/*
 * Butter Knife binding for the fragment: the constructor finds the list and refresh layout under
 * the fragment's root view, and unbind nulls them once.
 */
package com.ixvera.anyoneuser.ui.othershome.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class demoFragment_ViewBinding implements Unbinder {
  private demoFragment target;

  /**
   * source must be the fragment's inflated root; both ids have to exist under it with these types,
   * or the lookup throws.
   */
  public demoFragment_ViewBinding(demoFragment target, View source) {
    this.target = target;

    target.rlvFindlist = Utils.findRequiredViewAsType(source, R.id.rlv_findlist, "field 'rlvFindlist'", RecyclerView.class);
    target.refrash = Utils.findRequiredViewAsType(source, R.id.refrash, "field 'refrash'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    demoFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvFindlist = null;
    target.refrash = null;
  }
}
