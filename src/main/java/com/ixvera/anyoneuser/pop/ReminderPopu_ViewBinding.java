/*
 * Connects ReminderPopu's fields to the views of its inflated layout and sends the OK view's
 * clicks to its onViewClicked. unbind undoes both and can run only once.
 */
package com.ixvera.anyoneuser.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

/**
 * Binds the message and the button of ReminderPopu; the button goes to onViewClicked.
 */
public class ReminderPopu_ViewBinding implements Unbinder {
  private ReminderPopu target;

  /**
   * Kept only so unbind can take the listener off the same view it was set on.
   */
  private View tvOkView;

  public ReminderPopu_ViewBinding(final ReminderPopu target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    // Looked up once as a plain View because it both fills tvOk and takes the click listener. A
    // missing id throws here, with a message naming the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReminderPopu target = this.target;
    // this.target is nulled on the next line, so a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvOk = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
