/*
 * Fills TriangleBubblePopu's image view and three text view fields from the inflated layout when
 * ButterKnife.bind runs, and sets them to null in unbind. A lookup throws if an id is missing or
 * the view is of the wrong class. No listeners are set here, because the popup attaches its own
 * dismiss handler.
 */
package com.ixvera.anyoneuser.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class TriangleBubblePopu_ViewBinding implements Unbinder {
  private TriangleBubblePopu target;

  public TriangleBubblePopu_ViewBinding(TriangleBubblePopu target, View source) {
    this.target = target;

    target.ivTriangle = Utils.findRequiredViewAsType(source, R.id.iv_triangle, "field 'ivTriangle'", ImageView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.tvDissmiss = Utils.findRequiredViewAsType(source, R.id.tv_dissmiss, "field 'tvDissmiss'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    TriangleBubblePopu target = this.target;
    // A second call throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTriangle = null;
    target.tvNotice = null;
    target.tvDissmiss = null;
    target.tvTips = null;
  }
}
