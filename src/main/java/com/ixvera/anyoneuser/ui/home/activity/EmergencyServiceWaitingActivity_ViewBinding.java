/*
 * Connects the waiting screen's cancel button to onViewClicked and removes that link again in
 * unbind.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class EmergencyServiceWaitingActivity_ViewBinding implements Unbinder {
  private EmergencyServiceWaitingActivity target;

  private View viewTvCancelRequest;

  @UiThread
  public EmergencyServiceWaitingActivity_ViewBinding(EmergencyServiceWaitingActivity target) {
    // Without a source view, the ids are searched for in the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyServiceWaitingActivity_ViewBinding(final EmergencyServiceWaitingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no tv_cancel_request; the string names the method in that error.
    view = Utils.findRequiredView(source, R.id.tv_cancel_request, "method 'onViewClicked'");
    viewTvCancelRequest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyServiceWaitingActivity target = this.target;
    // A second unbind throws, since the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewTvCancelRequest.setOnClickListener(null);
    viewTvCancelRequest = null;
  }
}
