/*
 * Binds the six views a MakeAppointmentrPopu reads to its fields, and clears them again on unbind.
 */
package com.ixvera.anyoneuser.pop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.ixvera.anyoneuser.R;

public class MakeAppointmentrPopu_ViewBinding implements Unbinder {
  private MakeAppointmentrPopu target;

  public MakeAppointmentrPopu_ViewBinding(MakeAppointmentrPopu target, View source) {
    this.target = target;

    // Each lookup finds the view by id in the inflated layout and casts it; the quoted text names
    // the field in the error raised if the view is absent or of another type.
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    target.tvBookingAndPayment = Utils.findRequiredViewAsType(source, R.id.tv_booking_and_payment, "field 'tvBookingAndPayment'", TextView.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdown_view, "field 'countdownView'", CountdownView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvPolicyAndDisclaimer = Utils.findRequiredViewAsType(source, R.id.tv_policy_and_disclaimer, "field 'tvPolicyAndDisclaimer'", TextView.class);
    target.tvPolicyTipsJinji04 = Utils.findRequiredViewAsType(source, R.id.tv_policy_tips_jinji04, "field 'tvPolicyTipsJinji04'", TextView.class);
  }

  @Override
  public void unbind() {
    MakeAppointmentrPopu target = this.target;
    // Clearing target first makes a second unbind fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvList = null;
    target.tvBookingAndPayment = null;
    target.countdownView = null;
    target.tvBack = null;
    target.tvPolicyAndDisclaimer = null;
    target.tvPolicyTipsJinji04 = null;
  }
}
