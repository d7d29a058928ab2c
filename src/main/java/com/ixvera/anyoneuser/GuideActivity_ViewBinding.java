/*
 * Binds GuideActivity's view fields by resource ID and clears them again on unbind. The
 * one-argument constructor searches under the activity window's decor view, and the two-argument
 * one accepts any root view. unbind nulls every field the constructor set and may run only once
 * per instance.
 */
package com.ixvera.anyoneuser;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent under source or the view is not of the
    // given class, and the quoted field name appears in that error message.
    target.ivArrowLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrow_left, "field 'ivArrowLeft'", ImageView.class);
    target.ivGuideOval1 = Utils.findRequiredViewAsType(source, R.id.iv_guide_oval1, "field 'ivGuideOval1'", ImageView.class);
    target.iv_guide_oval2 = Utils.findRequiredViewAsType(source, R.id.iv_guide_oval2, "field 'iv_guide_oval2'", ImageView.class);
    target.ivGuideOval3 = Utils.findRequiredViewAsType(source, R.id.iv_guide_oval3, "field 'ivGuideOval3'", ImageView.class);
    target.ivArrowRight = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'ivArrowRight'", ImageView.class);
    target.tvEnterMain = Utils.findRequiredViewAsType(source, R.id.tv_enter_main, "field 'tvEnterMain'", TextView.class);
    target.vpView = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'vpView'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // A second unbind finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivArrowLeft = null;
    target.ivGuideOval1 = null;
    target.iv_guide_oval2 = null;
    target.ivGuideOval3 = null;
    target.ivArrowRight = null;
    target.tvEnterMain = null;
    target.vpView = null;
  }
}
