/*
 * Looks up each view SetApasswordActivity needs under a given root and stores it in the activity's
 * fields. It also keeps the three clickable views so their debouncing listeners can be detached
 * later. The constructor must run on the UI thread once the layout exists. unbind then nulls every
 * field and listener, and may run only once.
 */
package com.ixvera.anyoneuser.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

/**
 * Binds SetApasswordActivity's views and routes its three click ids (back, register, eye icon) to
 * onViewClicked.
 */
public class SetApasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind reads it first to refuse a second call.
   */
  private SetApasswordActivity target;

  /**
   * The clickable views are held here, apart from the activity's fields, so unbind can still
   * detach their listeners after those fields are nulled.
   */
  private View rlBackView;
  private View tvGotoNextView;
  private View ivVisibleIconView;

  @UiThread
  public SetApasswordActivity_ViewBinding(SetApasswordActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetApasswordActivity_ViewBinding(final SetApasswordActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // findRequiredView throws if the id is absent under source; the description string names the
    // field and the method in that error.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener ignores clicks that come before it re-arms, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // Kept as a plain View, so no type check is made for it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.llRegisterByMobile = Utils.findRequiredViewAsType(source, R.id.ll_register_by_mobile, "field 'llRegisterByMobile'", LinearLayout.class);
    target.edtSetPassword = Utils.findRequiredViewAsType(source, R.id.edt_set_password, "field 'edtSetPassword'", EditText.class);
    target.llRegiserByEmail = Utils.findRequiredViewAsType(source, R.id.ll_regiser_by_email, "field 'llRegiserByEmail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_goto_next, "field 'tvGotoNext' and method 'onViewClicked'");
    target.tvGotoNext = Utils.castView(view, R.id.tv_goto_next, "field 'tvGotoNext'", TextView.class);
    tvGotoNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a field only; tapping the checkbox does not call onViewClicked.
    target.cbReges = Utils.findRequiredViewAsType(source, R.id.cb_reges, "field 'cbReges'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_visible_icon, "field 'ivVisibleIcon' and method 'onViewClicked'");
    target.ivVisibleIcon = Utils.castView(view, R.id.iv_visible_icon, "field 'ivVisibleIcon'", ImageView.class);
    ivVisibleIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetApasswordActivity target = this.target;
    // A second unbind fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so the guard above also holds if a later line throws.
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.llTitle = null;
    target.etMobile = null;
    target.llRegisterByMobile = null;
    target.edtSetPassword = null;
    target.llRegiserByEmail = null;
    target.tvGotoNext = null;
    target.cbReges = null;
    target.ivVisibleIcon = null;

    // Detaching each listener drops its hold on the activity, which the view would otherwise keep
    // alive.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvGotoNextView.setOnClickListener(null);
    tvGotoNextView = null;
    ivVisibleIconView.setOnClickListener(null);
    ivVisibleIconView = null;
  }
}
