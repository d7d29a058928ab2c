/*
 * Fills ReportOrderPopup's llReasons and tvCansel from the inflated view and wires cancel's
 * clicks, debounced, to onViewClicked. unbind clears both fields and the listener, and throws if
 * called again.
 */
package com.ixvera.anyoneuser.pop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

/**
 * Binds the reason rows' container and the cancel button of ReportOrderPopup; cancel goes to
 * onViewClicked.
 */
public class ReportOrderPopup_ViewBinding implements Unbinder {
  private ReportOrderPopup target;

  /**
   * Held only so unbind can remove the click listener from it.
   */
  private View tvCanselView;

  public ReportOrderPopup_ViewBinding(final ReportOrderPopup target, View source) {
    this.target = target;

    target.llReasons = Utils.findRequiredViewAsType(source, R.id.ll_reasons, "field 'llReasons'", LinearLayout.class);
    View view;
    // A required lookup: a layout without tv_cansel throws at bind time, naming the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.tv_cansel, "field 'tvCansel' and method 'onViewClicked'");
    target.tvCansel = Utils.castView(view, R.id.tv_cansel, "field 'tvCansel'", TextView.class);
    tvCanselView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first,
    // so a quick double tap calls dismiss once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReportOrderPopup target = this.target;
    // The field is nulled right after this check, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReasons = null;
    target.tvCansel = null;

    tvCanselView.setOnClickListener(null);
    tvCanselView = null;
  }
}
