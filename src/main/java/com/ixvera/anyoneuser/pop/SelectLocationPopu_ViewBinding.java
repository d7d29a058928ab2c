/*
 * Binds SelectLocationPopu's cancel and OK views with debounced listeners that pass the clicked
 * view to onViewClicked, then looks up the region, district and area wheels. The popup's
 * constructor uses the wheels right after binding, so all five lookups must succeed first. Each
 * lookup throws if its id is missing. unbind clears the fields and the button listeners, once
 * only.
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
 * Binds the cancel / OK buttons and the three wheels of SelectLocationPopu; both buttons go to
 * onViewClicked.
 */
public class SelectLocationPopu_ViewBinding implements Unbinder {
  private SelectLocationPopu target;

  /**
   * Only the two buttons are saved here. The wheels' item-selected listeners are set by the popup
   * itself, not by this class.
   */
  private View tvCanselView;

  private View tvOkView;

  public SelectLocationPopu_ViewBinding(final SelectLocationPopu target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cansel, "field 'tvCansel' and method 'onViewClicked'");
    target.tvCansel = Utils.castView(view, R.id.tv_cansel, "field 'tvCansel'", TextView.class);
    tvCanselView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // OK and cancel share one handler that checks the id: both dismiss, and only OK reports
        // the selection.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Typed lookups: a view with this id but of another class throws as well.
    target.wheelRegion = Utils.findRequiredViewAsType(source, R.id.wheel_region, "field 'wheelRegion'", WheelView.class);
    target.wheelDistrict = Utils.findRequiredViewAsType(source, R.id.wheel_district, "field 'wheelDistrict'", WheelView.class);
    target.wheelArea = Utils.findRequiredViewAsType(source, R.id.wheel_area, "field 'wheelArea'", WheelView.class);
  }

  @Override
  public void unbind() {
    SelectLocationPopu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCansel = null;
    target.tvOk = null;
    // Only the field is cleared; the wheel's own item-selected listener stays on the view.
    target.wheelRegion = null;
    target.wheelDistrict = null;
    target.wheelArea = null;

    tvCanselView.setOnClickListener(null);
    tvCanselView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
