/*
 * Binds the nine receipt text views of TheOrderReceiptActivity by resource id and clears them
 * again in unbind(); no click listeners are installed.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class TheOrderReceiptActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(), where null marks that the bindings were already cleared.
   */
  private TheOrderReceiptActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must be set before this
   * runs.
   */
  @UiThread
  public TheOrderReceiptActivity_ViewBinding(TheOrderReceiptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TheOrderReceiptActivity_ViewBinding(final TheOrderReceiptActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from source or the view is not
    // a TextView. The quoted field name appears in that message.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tvCreatetime'", TextView.class);
    target.tvScheduledName = Utils.findRequiredViewAsType(source, R.id.tv_scheduled_name, "field 'tvScheduledName'", TextView.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvServiceSonName = Utils.findRequiredViewAsType(source, R.id.tv_service_son_name, "field 'tvServiceSonName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'tvServicePrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind() twice throws. After one call the activity no longer references any of the
    // nine views.
    TheOrderReceiptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNo = null;
    target.tvCreatetime = null;
    target.tvScheduledName = null;
    target.tvServiceName = null;
    target.tvServiceSonName = null;
    target.tvNum = null;
    target.tvServicePrice = null;
    target.tvTotalPrice = null;
    target.tvPayPrice = null;
  }
}
