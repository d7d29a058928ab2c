/*
 * Binds ErrorPopu's two annotated text fields to views looked up by id in the inflated layout, and
 * nulls them again on unbind. Only the first unbind succeeds.
 */
package com.ixvera.anyoneuser.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class ErrorPopu_ViewBinding implements Unbinder {
  private ErrorPopu target;

  public ErrorPopu_ViewBinding(ErrorPopu target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has the wrong type.
    target.tvLookOrder = Utils.findRequiredViewAsType(source, R.id.tv_look_order, "field 'tvLookOrder'", TextView.class);
    target.tvTileName = Utils.findRequiredViewAsType(source, R.id.tv_tile_name, "field 'tvTileName'", TextView.class);
  }

  @Override
  public void unbind() {
    ErrorPopu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what makes a later unbind throw.
    this.target = null;

    target.tvLookOrder = null;
    target.tvTileName = null;
  }
}
