/*
 * Finds ReturnConfirmationPopu's text and its leave and continue views in the inflated layout.
 * Both buttons get a debounced listener that passes the clicked view to onViewClicked, which tells
 * them apart by id. unbind clears the three fields and both listeners, and throws if run twice.
 */
package com.ixvera.anyoneuser.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

/**
 * Binds the text and the two buttons of ReturnConfirmationPopu; both buttons go to
 * onViewClicked.
 */
public class ReturnConfirmationPopu_ViewBinding implements Unbinder {
  private ReturnConfirmationPopu target;

  /**
   * Leave and continue are kept apart so unbind can detach each one's listener.
   */
  private View tvLeaveView;

  private View tvContinueView;

  public ReturnConfirmationPopu_ViewBinding(final ReturnConfirmationPopu target, View source) {
    this.target = target;

    // A typed, required lookup: a missing tv_content or a view of another class throws at bind
    // time.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_leave, "field 'tvLeave' and method 'onViewClicked'");
    target.tvLeave = Utils.castView(view, R.id.tv_leave, "field 'tvLeave'", TextView.class);
    tvLeaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, passed on so the shared handler can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // The local view variable is reused; tvLeaveView already holds the earlier view.
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onViewClicked'");
    target.tvContinue = Utils.castView(view, R.id.tv_continue, "field 'tvContinue'", TextView.class);
    tvContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReturnConfirmationPopu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any second unbind hits the check above.
    this.target = null;

    target.tvContent = null;
    target.tvLeave = null;
    target.tvContinue = null;

    // Removing the listeners means a late tap can no longer post the leave event through a popup
    // that has been unbound.
    tvLeaveView.setOnClickListener(null);
    tvLeaveView = null;
    tvContinueView.setOnClickListener(null);
    tvContinueView = null;
  }
}
