/*
 * Connects an AddressViewHolder of the child popup adapter to its name, checkbox and root views by
 * id, and clears those references again on unbind. findRequiredViewAsType throws at bind time if
 * an id is missing from the layout or has another view type, and the field name appears in the
 * message.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class ScreeningAndSortingChildPopupAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private ScreeningAndSortingChildPopupAdapter.AddressViewHolder target;

  public ScreeningAndSortingChildPopupAdapter$AddressViewHolder_ViewBinding(ScreeningAndSortingChildPopupAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivCheckbox = Utils.findRequiredViewAsType(source, R.id.iv_checkbox, "field 'ivCheckbox'", ImageView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScreeningAndSortingChildPopupAdapter.AddressViewHolder target = this.target;
    // unbind may run only once. A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivCheckbox = null;
    target.llRootView = null;
  }
}
