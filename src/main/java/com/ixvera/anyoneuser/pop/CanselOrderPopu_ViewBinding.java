/*
 * Wires a CanselOrderPopu to its inflated layout: it assigns each bound field from the source view
 * and routes clicks on the close, no-cancel and confirm views to the target's onViewClicked. The
 * clickable views are also kept in fields of their own so unbind can remove their listeners, which
 * would otherwise keep referring to the target. unbind may run once; a second call throws.
 */
package com.ixvera.anyoneuser.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class CanselOrderPopu_ViewBinding implements Unbinder {
  private CanselOrderPopu target;

  private View ivCloseView;

  private View tvNoCanselView;

  private View tvConfirmCancellationView;

  public CanselOrderPopu_ViewBinding(CanselOrderPopu target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once, then cast for the field and given a listener, so the
    // field and the click handler share one view; the message names both for the error raised if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // re-enable step queued by the previous click, so one burst of taps on a button reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.rlvCanselOrder = Utils.findRequiredViewAsType(source, R.id.rlv_cansel_order, "field 'rlvCanselOrder'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_no_cansel, "field 'tvNoCansel' and method 'onViewClicked'");
    target.tvNoCansel = Utils.castView(view, R.id.tv_no_cansel, "field 'tvNoCansel'", TextView.class);
    tvNoCanselView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_cancellation, "field 'tvConfirmCancellation' and method 'onViewClicked'");
    target.tvConfirmCancellation = Utils.castView(view, R.id.tv_confirm_cancellation, "field 'tvConfirmCancellation'", TextView.class);
    tvConfirmCancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CanselOrderPopu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTips = null;
    target.rlvCanselOrder = null;
    target.tvNoCansel = null;
    target.tvConfirmCancellation = null;

    // Listeners are removed before the view references are dropped, so the views no longer lead
    // back to the cleared target.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvNoCanselView.setOnClickListener(null);
    tvNoCanselView = null;
    tvConfirmCancellationView.setOnClickListener(null);
    tvConfirmCancellationView = null;
  }
}
