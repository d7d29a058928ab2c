/*
 * Copies the popup's layout views into its fields by id, checking each one's type, and clears them
 * again on unbind. The constructor runs when ButterKnife.bind is given the popup and its inflated
 * root view. Any id missing from the layout, or a view of the wrong class, makes binding throw at
 * once rather than leaving a null field.
 */
package com.ixvera.anyoneuser.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class UrgentAppointmentPopu_ViewBinding implements Unbinder {
  private UrgentAppointmentPopu target;

  public UrgentAppointmentPopu_ViewBinding(UrgentAppointmentPopu target, View source) {
    this.target = target;

    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    // viewLine is declared as a plain View, so it is looked up without a type check.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvLookOrder = Utils.findRequiredViewAsType(source, R.id.tv_look_order, "field 'tvLookOrder'", TextView.class);
    target.tvTileName = Utils.findRequiredViewAsType(source, R.id.tv_tile_name, "field 'tvTileName'", TextView.class);
  }

  @Override
  public void unbind() {
    UrgentAppointmentPopu target = this.target;
    // The first unbind drops the target, so a second call finds null and throws; each binding can
    // be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.rightTitle = null;
    target.ivRightIcon = null;
    target.viewLine = null;
    target.llTitle = null;
    target.tvLookOrder = null;
    target.tvTileName = null;
  }
}
