/*
 * Binds ErrorPopu01's two annotated text fields to views found by id in the inflated layout, and
 * nulls them on unbind. unbind clears its own target reference first, so a second call throws.
 */
package com.ixvera.anyoneuser.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class ErrorPopu01_ViewBinding implements Unbinder {
  private ErrorPopu01 target;

  public ErrorPopu01_ViewBinding(ErrorPopu01 target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or the view is not a TextView.
    target.tvLookOrder = Utils.findRequiredViewAsType(source, R.id.tv_look_order, "field 'tvLookOrder'", TextView.class);
    target.tvTileName = Utils.findRequiredViewAsType(source, R.id.tv_tile_name, "field 'tvTileName'", TextView.class);
  }

  @Override
  public void unbind() {
    ErrorPopu01 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind hit the guard above.
    this.target = null;

    target.tvLookOrder = null;
    target.tvTileName = null;
  }
}
