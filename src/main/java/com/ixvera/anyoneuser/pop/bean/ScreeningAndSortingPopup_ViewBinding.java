/*
 * Made by ButterKnife.bind in the popup. It looks up the popup's five view fields by id in the
 * inflated layout and fails if any view is missing or has the wrong type. unbind sets the same
 * fields back to null.
 */
package com.ixvera.anyoneuser.pop.bean;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.donkingliang.labels.LabelsView;

public class ScreeningAndSortingPopup_ViewBinding implements Unbinder {
  private ScreeningAndSortingPopup target;

  public ScreeningAndSortingPopup_ViewBinding(ScreeningAndSortingPopup target, View source) {
    this.target = target;

    target.labelsView = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labelsView'", LabelsView.class);
    target.rlvSortingList = Utils.findRequiredViewAsType(source, R.id.rlv_sorting_list, "field 'rlvSortingList'", RecyclerView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
  }

  @Override
  public void unbind() {
    ScreeningAndSortingPopup target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelsView = null;
    target.rlvSortingList = null;
    target.ivDelete = null;
    target.tvApply = null;
    target.tvReset = null;
  }
}
