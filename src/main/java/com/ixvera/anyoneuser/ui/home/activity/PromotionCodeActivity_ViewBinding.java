/*
 * Binds the eight annotated views of PromotionCodeActivity in the ButterKnife style by finding
 * each one under a root view and assigning it to the activity's field. No click listeners are
 * wired here, since the activity sets its own. So unbind only nulls the fields, and it throws if
 * it is called a second time.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class PromotionCodeActivity_ViewBinding implements Unbinder {
  private PromotionCodeActivity target;

  public PromotionCodeActivity_ViewBinding(PromotionCodeActivity target) {
    // The window decor view is used as the search root when no root view is passed.
    this(target, target.getWindow().getDecorView());
  }

  public PromotionCodeActivity_ViewBinding(PromotionCodeActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // The divider is stored as a plain View, so it needs no cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.etPromotion = Utils.findRequiredViewAsType(source, R.id.et_promotion, "field 'etPromotion'", EditText.class);
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
  }

  @Override
  public void unbind() {
    PromotionCodeActivity target = this.target;
    // target is cleared right after this check, which makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.llTitle = null;
    target.etPromotion = null;
    target.tvExchange = null;
  }
}
