/*
 * Binds a ConfirmBouncedPopu to its inflated layout, assigning the title, the text field and the
 * two buttons, and sends clicks on cancel and confirm to the target's onViewClicked. The two
 * button views are also held here so unbind can detach their listeners after clearing every field.
 * unbind throws if run a second time.
 */
package com.ixvera.anyoneuser.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class ConfirmBouncedPopu_ViewBinding implements Unbinder {
  private ConfirmBouncedPopu target;

  private View tvCancelView;

  private View tvConfirmView;

  public ConfirmBouncedPopu_ViewBinding(ConfirmBouncedPopu target, View source) {
    this.target = target;

    // The title and text field only get fields; no click handling is attached to them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener ignores a click that comes before the previous click's re-enable
    // step has run, which keeps a burst of taps from reaching onViewClicked more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // Both buttons share one handler; onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmBouncedPopu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etContent = null;
    target.tvCancel = null;
    target.tvConfirm = null;

    // Detaching the listeners stops the buttons from calling into a target whose fields are now
    // null.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
