/*
 * Fills SelectServiceLocationPopu's four view fields from its inflated layout when
 * ButterKnife.bind is called, and clears them again in unbind. Each lookup throws if the id is
 * missing or if the view is of another class. No click listeners are attached here, because the
 * popup wires its own buttons in initData.
 */
package com.ixvera.anyoneuser.pop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.contrarywind.view.WheelView;

public class SelectServiceLocationPopu_ViewBinding implements Unbinder {
  private SelectServiceLocationPopu target;

  public SelectServiceLocationPopu_ViewBinding(SelectServiceLocationPopu target, View source) {
    this.target = target;

    target.tvCansel = Utils.findRequiredViewAsType(source, R.id.tv_cansel, "field 'tvCansel'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.llPop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'llPop'", LinearLayout.class);
    target.wheelview = Utils.findRequiredViewAsType(source, R.id.wheelview, "field 'wheelview'", WheelView.class);
  }

  @Override
  public void unbind() {
    SelectServiceLocationPopu target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCansel = null;
    target.tvOk = null;
    target.llPop = null;
    target.wheelview = null;
  }
}
