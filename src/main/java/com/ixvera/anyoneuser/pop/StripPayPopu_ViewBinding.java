/*
 * Binds StripPayPopu's cancel and pay text views and its three input fields from the inflated
 * layout, and sets them to null in unbind. Each findRequiredViewAsType call throws if its id is
 * absent or the view is of a different class, so a layout change that drops one of these ids fails
 * at construction.
 */
package com.ixvera.anyoneuser.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class StripPayPopu_ViewBinding implements Unbinder {
  private StripPayPopu target;

  public StripPayPopu_ViewBinding(StripPayPopu target, View source) {
    this.target = target;

    target.tvCansel = Utils.findRequiredViewAsType(source, R.id.tv_cansel, "field 'tvCansel'", TextView.class);
    target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'etCardNumber'", EditText.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'etDate'", EditText.class);
    target.etCvc = Utils.findRequiredViewAsType(source, R.id.et_cvc, "field 'etCvc'", EditText.class);
    target.tvGotoPay = Utils.findRequiredViewAsType(source, R.id.tv_goto_pay, "field 'tvGotoPay'", TextView.class);
  }

  @Override
  public void unbind() {
    StripPayPopu target = this.target;
    // Guards against a second unbind, which would otherwise run on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCansel = null;
    target.etCardNumber = null;
    target.etDate = null;
    target.etCvc = null;
    target.tvGotoPay = null;
  }
}
