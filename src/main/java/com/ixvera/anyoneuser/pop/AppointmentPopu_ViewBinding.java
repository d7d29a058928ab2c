/*
 * Connects an AppointmentPopu to the views of an inflated layout. The constructor looks up each
 * bound id in the source view and assigns the matching field, and unbind clears them again.
 * ButterKnife.bind finds this class by name, so it must keep the target's class name plus
 * _ViewBinding and this constructor signature.
 */
package com.ixvera.anyoneuser.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class AppointmentPopu_ViewBinding implements Unbinder {
  private AppointmentPopu target;

  public AppointmentPopu_ViewBinding(AppointmentPopu target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, and the quoted field name goes into the
    // error message.
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvLookOrder = Utils.findRequiredViewAsType(source, R.id.tv_look_order, "field 'tvLookOrder'", TextView.class);
    target.tvTileName = Utils.findRequiredViewAsType(source, R.id.tv_tile_name, "field 'tvTileName'", TextView.class);
  }

  @Override
  public void unbind() {
    AppointmentPopu target = this.target;
    // A second unbind is rejected instead of silently ignored; target is cleared before the
    // fields, so the same instance can't be unbound twice.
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
