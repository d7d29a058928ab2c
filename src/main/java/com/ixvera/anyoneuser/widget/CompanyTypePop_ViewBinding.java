/*
 * Wires a CompanyTypePop to its views: the constructor finds the cancel and OK texts and the wheel
 * in the source view and puts them into the pop's fields, and unbind clears those fields again,
 * once only.
 */
package com.ixvera.anyoneuser.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.contrarywind.view.WheelView;

public class CompanyTypePop_ViewBinding implements Unbinder {
  private CompanyTypePop target;

  public CompanyTypePop_ViewBinding(CompanyTypePop target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, naming the field in the message.
    target.tvCansel = Utils.findRequiredViewAsType(source, R.id.tv_cansel, "field 'tvCansel'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.wheel_com = Utils.findRequiredViewAsType(source, R.id.wheel_com, "field 'wheel_com'", WheelView.class);
  }

  @Override
  public void unbind() {
    CompanyTypePop target = this.target;
    // The target was nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCansel = null;
    target.tvOk = null;
    target.wheel_com = null;
  }
}
