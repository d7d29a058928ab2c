/*
 * Looks up the RecyclerView, the empty-state LinearLayout and the empty-message TextView in the
 * inflated layout and stores them in the fragment's fields; unbind sets all three back to null.
 */
package com.ixvera.anyoneuser.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class ViewTheImagelistFragment_ViewBinding implements Unbinder {
  private ViewTheImagelistFragment target;

  @UiThread
  public ViewTheImagelistFragment_ViewBinding(ViewTheImagelistFragment target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing from source or belongs to another view type, so a
    // layout mismatch fails at binding time.
    target.rlvSpecialistEvaluation = Utils.findRequiredViewAsType(source, R.id.rlv_specialist_evaluation, "field 'rlvSpecialistEvaluation'", RecyclerView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.tvEmptyValue = Utils.findRequiredViewAsType(source, R.id.tv_empty_value, "field 'tvEmptyValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewTheImagelistFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the check above.
    this.target = null;

    target.rlvSpecialistEvaluation = null;
    target.llytNoData = null;
    target.tvEmptyValue = null;
  }
}
