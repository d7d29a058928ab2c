/*
 * Binds NoReservationReminderPopu's title and two buttons, and routes taps on both buttons to its
 * onClick.
 */
package com.ixvera.anyoneuser.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class NoReservationReminderPopu_ViewBinding implements Unbinder {
  private NoReservationReminderPopu target;

  /**
   * The cancel and confirm views are kept only so unbind can remove their click listeners.
   */
  private View view7f0907a5;

  private View view7f0907dd;

  public NoReservationReminderPopu_ViewBinding(final NoReservationReminderPopu target,
      View source) {
    this.target = target;

    View view;
    target.tvTileName = Utils.findRequiredViewAsType(source, R.id.tv_tile_name, "field 'tvTileName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0907a5 = view;
    // The debouncing listener drops a tap that follows another too quickly, which keeps a double
    // tap on cancel from sending the request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view7f0907dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoReservationReminderPopu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTileName = null;
    target.tvCancel = null;
    target.tvConfirm = null;

    // Listeners are removed before the view references are dropped, so an unbound popup gets no
    // more clicks.
    view7f0907a5.setOnClickListener(null);
    view7f0907a5 = null;
    view7f0907dd.setOnClickListener(null);
    view7f0907dd = null;
  }
}
