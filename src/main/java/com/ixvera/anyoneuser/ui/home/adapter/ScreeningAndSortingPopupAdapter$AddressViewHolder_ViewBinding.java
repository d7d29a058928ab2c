/*
 * Connects an AddressViewHolder of the top-level popup adapter to its title TextView and nested
 * RecyclerView, and clears both references on unbind. A missing id, or a view of the wrong type,
 * makes the constructor throw with the field name in the message.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class ScreeningAndSortingPopupAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private ScreeningAndSortingPopupAdapter.AddressViewHolder target;

  public ScreeningAndSortingPopupAdapter$AddressViewHolder_ViewBinding(ScreeningAndSortingPopupAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlvChild = Utils.findRequiredViewAsType(source, R.id.rlv_child, "field 'rlvChild'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ScreeningAndSortingPopupAdapter.AddressViewHolder target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.rlvChild = null;
  }
}
