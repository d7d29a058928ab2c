/*
 * Connects LoginByMobileFragment's fields to views in the inflated layout and sends clicks on
 * three of them to its onViewClicked. The constructor looks up each view by id through Butter
 * Knife's required-view helpers, which fail if a view is missing or of the wrong type. unbind
 * clears the fields and listeners and may run once.
 */
package com.ixvera.anyoneuser.ui.login.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.utils.DrawableTextView;

public class LoginByMobileFragment_ViewBinding implements Unbinder {
  private LoginByMobileFragment target;

  /**
   * view1 to view3 keep the clickable views so unbind can remove their listeners.
   */
  private View view1;

  private View view2;

  private View view3;

  public LoginByMobileFragment_ViewBinding(final LoginByMobileFragment target, View source) {
    this.target = target;

    View view;
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_goto_login, "field 'tvGotoLogin' and method 'onViewClicked'");
    target.tvGotoLogin = Utils.castView(view, R.id.tv_goto_login, "field 'tvGotoLogin'", TextView.class);
    view1 = view;
    // Butter Knife's debouncing listener passes the tap to onViewClicked; the same method handles
    // all three views and tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgget_password, "field 'tvForggetPassword' and method 'onViewClicked'");
    target.tvForggetPassword = Utils.castView(view, R.id.tv_forgget_password, "field 'tvForggetPassword'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area_code, "field 'tvAreaCode' and method 'onViewClicked'");
    target.tvAreaCode = Utils.castView(view, R.id.tv_area_code, "field 'tvAreaCode'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbReges = Utils.findRequiredViewAsType(source, R.id.cb_reges, "field 'cbReges'", CheckBox.class);
    target.tvPrivacyAgreement = Utils.findRequiredViewAsType(source, R.id.tv_privacy_agreement, "field 'tvPrivacyAgreement'", DrawableTextView.class);
  }

  @Override
  public void unbind() {
    LoginByMobileFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.etLoginPassword = null;
    target.tvGotoLogin = null;
    target.tvForggetPassword = null;
    target.tvAreaCode = null;
    target.cbReges = null;
    target.tvPrivacyAgreement = null;

    // Removing the listeners stops these views from holding a reference to the fragment.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
