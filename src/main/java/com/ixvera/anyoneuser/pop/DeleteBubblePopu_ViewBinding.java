/*
 * Binds DeleteBubblePopu's two annotated fields to views found by id in the inflated layout, and
 * nulls them again on unbind. A second unbind throws, because the first one clears the target
 * reference.
 */
package com.ixvera.anyoneuser.pop;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class DeleteBubblePopu_ViewBinding implements Unbinder {
  private DeleteBubblePopu target;

  public DeleteBubblePopu_ViewBinding(DeleteBubblePopu target, View source) {
    this.target = target;

    target.ivTriangle = Utils.findRequiredViewAsType(source, R.id.iv_triangle, "field 'ivTriangle'", ImageView.class);
    // carView is package-visible rather than public, so this binder has to sit in the same package
    // to assign it.
    target.carView = Utils.findRequiredViewAsType(source, R.id.car_view, "field 'carView'", CardView.class);
  }

  @Override
  public void unbind() {
    DeleteBubblePopu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTriangle = null;
    target.carView = null;
  }
}
