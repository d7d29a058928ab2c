/*
 * Connects LoginByEmailFragment's fields to the views found under the fragment's root. For the
 * login and forgotten-password texts it installs debouncing listeners that pass the tapped view to
 * onViewClicked. It must be built after the root view exists. unbind nulls the six fields and
 * detaches both listeners, and can run only once.
 */
package com.ixvera.anyoneuser.ui.login.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.utils.DrawableTextView;

/**
 * Binds LoginByEmailFragment's views and routes its two click ids (log in, forgotten password) to
 * onViewClicked.
 */
public class LoginByEmailFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here means the bindings are already gone.
   */
  private LoginByEmailFragment target;

  /**
   * view1 holds the login text and view2 the forgotten-password text, so their listeners can be
   * removed after the fragment's fields are nulled.
   */
  private View view1;

  private View view2;

  @UiThread
  public LoginByEmailFragment_ViewBinding(final LoginByEmailFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view has another type;
    // the description names the field in that error.
    target.edtLoginEmail = Utils.findRequiredViewAsType(source, R.id.edt_login_email, "field 'edtLoginEmail'", EditText.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_goto_login, "field 'tvGotoLogin' and method 'onViewClicked'");
    target.tvGotoLogin = Utils.castView(view, R.id.tv_goto_login, "field 'tvGotoLogin'", TextView.class);
    view1 = view;
    // Taps before the debouncer re-arms are ignored, so a quick double tap sends one login
    // request.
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
    target.cbReges = Utils.findRequiredViewAsType(source, R.id.cb_reges, "field 'cbReges'", CheckBox.class);
    target.tvPrivacyAgreement = Utils.findRequiredViewAsType(source, R.id.tv_privacy_agreement, "field 'tvPrivacyAgreement'", DrawableTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginByEmailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtLoginEmail = null;
    target.etLoginPassword = null;
    target.tvGotoLogin = null;
    target.tvForggetPassword = null;
    target.cbReges = null;
    target.tvPrivacyAgreement = null;

    // Removing the listeners drops their hold on the fragment.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
