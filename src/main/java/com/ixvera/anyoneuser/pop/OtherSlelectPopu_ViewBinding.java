/*
 * Fills OtherSlelectPopu's list and button fields from its inflated view and sends taps on both
 * buttons to the single onViewClicked(View), which tells them apart by id. unbind clears the
 * fields and detaches both listeners, after which the popup holds no views.
 */
package com.ixvera.anyoneuser.pop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

/**
 * Binds the list and the two buttons of OtherSlelectPopu; both buttons go to onViewClicked.
 */
public class OtherSlelectPopu_ViewBinding implements Unbinder {
  private OtherSlelectPopu target;

  /**
   * Both button views are kept only so unbind can remove their listeners.
   */
  private View tvCancelView;

  private View tvConfirmView;

  public OtherSlelectPopu_ViewBinding(final OtherSlelectPopu target, View source) {
    this.target = target;

    target.rlvOtherSelect = Utils.findRequiredViewAsType(source, R.id.rlv_other_select, "field 'rlvOtherSelect'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // Debounced, so a second tap on either button that comes before the re-enable runnable has run
    // is dropped, and confirm reaches the listener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OtherSlelectPopu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Calling unbind a second time throws instead of touching fields that are already cleared.
    this.target = null;

    target.rlvOtherSelect = null;
    target.tvCancel = null;
    target.tvConfirm = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
