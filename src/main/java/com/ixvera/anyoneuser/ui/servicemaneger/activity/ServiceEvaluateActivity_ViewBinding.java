/*
 * Finds every view ServiceEvaluateActivity needs by id and assigns it into the activity's fields.
 * It connects the two back views to onViewClicked, and unbind reverses all of this. The
 * constructor must run before the activity touches any bound field. unbind may run only once: it
 * clears the fields, detaches the two click listeners and then refuses a second call.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.widget.CustomRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

import per.wsj.library.AndRatingBar;

public class ServiceEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind call detects this and throws.
   */
  private ServiceEvaluateActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View imgBackView;

  private View rlBackView;

  /**
   * Uses the window's decor view as the root, so every id is searched for in the whole activity
   * layout.
   */
  public ServiceEvaluateActivity_ViewBinding(ServiceEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceEvaluateActivity_ViewBinding(final ServiceEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores a click that arrives too soon after another, so one tap
    // cannot finish the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // viewLine has no cast because the field is a plain View.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.rivMineHeader = Utils.findRequiredViewAsType(source, R.id.riv_mine_header, "field 'rivMineHeader'", RoundedImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderTimes = Utils.findRequiredViewAsType(source, R.id.tv_order_times, "field 'tvOrderTimes'", TextView.class);
    target.abPunctual = Utils.findRequiredViewAsType(source, R.id.ab_punctual, "field 'abPunctual'", AndRatingBar.class);
    target.etServiceEvaluate = Utils.findRequiredViewAsType(source, R.id.et_service_evaluate, "field 'etServiceEvaluate'", EditText.class);
    target.rlvPhoto = Utils.findRequiredViewAsType(source, R.id.crlv_upload, "field 'rlvPhoto'", CustomRecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvMytips = Utils.findRequiredViewAsType(source, R.id.tv_mytips, "field 'tvMytips'", TextView.class);
    target.tvCommnetTips = Utils.findRequiredViewAsType(source, R.id.tv_commnet_tips, "field 'tvCommnetTips'", TextView.class);
    target.tvCommentValue = Utils.findRequiredViewAsType(source, R.id.tv_comment_value, "field 'tvCommentValue'", TextView.class);
    target.tvExpertname = Utils.findRequiredViewAsType(source, R.id.tv_expert_name, "field 'tvExpertname'", TextView.class);
    target.tvOrderIcon = Utils.findRequiredViewAsType(source, R.id.tv_order_icon, "field 'tvOrderIcon'", TextView.class);
    target.tvImgNumber = Utils.findRequiredViewAsType(source, R.id.tv_img_number, "field 'tvImgNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceEvaluateActivity target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here.
    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.llTitle = null;
    target.rivMineHeader = null;
    target.tvNickname = null;
    target.tvIntroduce = null;
    target.tvOrderNumber = null;
    target.tvOrderTimes = null;
    target.abPunctual = null;
    target.etServiceEvaluate = null;
    target.rlvPhoto = null;
    target.tvTips = null;
    target.tvMytips = null;
    target.tvCommnetTips = null;
    target.tvCommentValue = null;
    target.tvExpertname = null;
    target.tvOrderIcon = null;
    target.tvImgNumber = null;

    // Listeners are removed so these views no longer hold a reference back to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
