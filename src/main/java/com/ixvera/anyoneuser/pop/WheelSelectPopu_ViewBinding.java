/*
 * Looks up the popup's four views in the given layout, stores them in the target's fields, and
 * sends clicks on both the cancel and OK views to the target's single onViewClicked. onViewClicked
 * receives the clicked view, which is how it tells the two apart. unbind releases everything,
 * once.
 */
package com.ixvera.anyoneuser.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.contrarywind.view.WheelView;

/**
 * Binds the title, the wheel and the cancel / OK buttons of WheelSelectPopu (and so of every
 * picker built on it); both buttons go to onViewClicked.
 */
public class WheelSelectPopu_ViewBinding implements Unbinder {
  private WheelSelectPopu target;

  /**
   * Kept only so unbind can remove the click listener; the target's own tvCansel field is cleared
   * separately.
   */
  private View tvCanselView;

  private View tvOkView;

  public WheelSelectPopu_ViewBinding(final WheelSelectPopu target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no tv_cansel, so every layout used with this popup
    // must define all four ids.
    view = Utils.findRequiredView(source, R.id.tv_cansel, "field 'tvCansel' and method 'onViewClicked'");
    target.tvCansel = Utils.castView(view, R.id.tv_cansel, "field 'tvCansel'", TextView.class);
    tvCanselView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wheelview = Utils.findRequiredViewAsType(source, R.id.wheelview, "field 'wheelview'", WheelView.class);
  }

  @Override
  public void unbind() {
    WheelSelectPopu target = this.target;
    // A second unbind fails at once instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCansel = null;
    target.tvTitle = null;
    target.tvOk = null;
    target.wheelview = null;

    tvCanselView.setOnClickListener(null);
    tvCanselView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
