/*
 * Binds the activity's view fields to views found under a source view, which defaults to the
 * window's decor view, and sends taps on back, the right title, the quote button and the area-code
 * label to onViewClicked. unbind reverses this by nulling every bound field and detaching the four
 * click listeners, and a second call throws.
 */
package com.ixvera.anyoneuser.ui.home.activity;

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
import com.ixvera.anyoneuser.utils.DrawableTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class WholeHousIsDecoratedTenActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null marks the binding as spent.
   */
  private WholeHousIsDecoratedTenActivity target;

  /**
   * These clickable views are kept here so unbind can still detach their listeners after the
   * target's fields have been cleared.
   */
  private View imgBackView;

  private View rightTitleView;

  private View tvGetExpertQuotesView;

  private View tvMobileView;

  public WholeHousIsDecoratedTenActivity_ViewBinding(WholeHousIsDecoratedTenActivity target) {
    // Looking up views from the decor view requires the content view to be set already, or each
    // lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public WholeHousIsDecoratedTenActivity_ViewBinding(final WholeHousIsDecoratedTenActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and its message names both the field and the
    // handler method.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops a tap that arrives right after a handled one, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call, which throws if the view has a
    // different type.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewLine is a plain View, so it needs no cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.rivMineHeader = Utils.findRequiredViewAsType(source, R.id.riv_mine_header, "field 'rivMineHeader'", RoundedImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_expert_quotes, "field 'tvGetExpertQuotes' and method 'onViewClicked'");
    target.tvGetExpertQuotes = Utils.castView(view, R.id.tv_get_expert_quotes, "field 'tvGetExpertQuotes'", TextView.class);
    tvGetExpertQuotesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile' and method 'onViewClicked'");
    target.tvMobile = Utils.castView(view, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    tvMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", DrawableTextView.class);
  }

  @Override
  public void unbind() {
    WholeHousIsDecoratedTenActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.llTitle = null;
    target.rivMineHeader = null;
    target.tvNickname = null;
    target.tvEmail = null;
    target.tvGetExpertQuotes = null;
    target.etMobile = null;
    target.ivRightIcon = null;
    target.tvMobile = null;
    target.tvTips = null;

    // Removing the listeners drops their references to the activity, so the views no longer reach
    // it through a click handler.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    tvGetExpertQuotesView.setOnClickListener(null);
    tvGetExpertQuotesView = null;
    tvMobileView.setOnClickListener(null);
    tvMobileView = null;
  }
}
