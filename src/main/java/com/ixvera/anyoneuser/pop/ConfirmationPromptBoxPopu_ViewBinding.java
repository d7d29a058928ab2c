/*
 * Binds a ConfirmationPromptBoxPopu to its content view. The title, a plain view and the two
 * buttons are assigned to the target's fields, and clicks on the no-service and yes buttons go to
 * onViewClicked. unbind clears the fields and the buttons' listeners and may be called only once.
 */
package com.ixvera.anyoneuser.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class ConfirmationPromptBoxPopu_ViewBinding implements Unbinder {
  private ConfirmationPromptBoxPopu target;

  private View tvNoServiceView;

  private View tvYesView;

  public ConfirmationPromptBoxPopu_ViewBinding(ConfirmationPromptBoxPopu target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Assigned without a cast, since the field is a plain View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    View view;
    view = Utils.findRequiredView(source, R.id.tv_no_service, "field 'tvNoService' and method 'onViewClicked'");
    target.tvNoService = Utils.castView(view, R.id.tv_no_service, "field 'tvNoService'", TextView.class);
    tvNoServiceView = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // step has run, which keeps ok or cansel from firing twice in one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onViewClicked'");
    target.tvYes = Utils.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
    tvYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmationPromptBoxPopu target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.view = null;
    target.tvNoService = null;
    target.tvYes = null;

    // Detaching the listeners stops the buttons from calling into the target after unbind.
    tvNoServiceView.setOnClickListener(null);
    tvNoServiceView = null;
    tvYesView.setOnClickListener(null);
    tvYesView = null;
  }
}
