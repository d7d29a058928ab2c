/*
 * Finds LoginMessageActivity's account and verification-code inputs, its login button and other
 * views by id, assigns them to the activity's fields, and sends clicks from four of them to the
 * activity's onViewClicked. The constructor throws if any id is absent or names a view of the
 * wrong type. unbind clears the fields and detaches the four listeners, and it may run only once.
 */
package com.ixvera.anyoneuser.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class LoginMessageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and the null check in unbind relies on that.
   */
  private LoginMessageActivity target;

  /**
   * Clickable views kept only so unbind can take their listeners off.
   */
  private View view7f0900ec;
  private View view7f090955;
  private View view7f09084f;
  private View view7f090381;

  public LoginMessageActivity_ViewBinding(LoginMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginMessageActivity_ViewBinding(final LoginMessageActivity target, View source) {
    this.target = target;

    View view;
    // The two EditTexts are bound as fields only; reading their text is left to the activity.
    target.edtLoginAccount = Utils.findRequiredViewAsType(source, R.id.edt_login_account, "field 'edtLoginAccount'", EditText.class);
    target.edtVerificationCode = Utils.findRequiredViewAsType(source, R.id.edt_verification_code, "field 'edtVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view7f0900ec = view;
    // Every listener forwards to the same onViewClicked, passing the clicked view so the activity
    // can branch on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_account, "field 'tvRegisterAccount' and method 'onViewClicked'");
    target.tvRegisterAccount = Utils.castView(view, R.id.tv_register_account, "field 'tvRegisterAccount'", TextView.class);
    view7f090955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    view7f09084f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvGetVerificationCode gets a field but no listener here, unlike the other text views.
    target.tvGetVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_wechat_login, "field 'ivWechatLogin' and method 'onViewClicked'");
    target.ivWechatLogin = Utils.castView(view, R.id.iv_wechat_login, "field 'ivWechatLogin'", ImageView.class);
    view7f090381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginMessageActivity target = this.target;
    // A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtLoginAccount = null;
    target.edtVerificationCode = null;
    target.btnLogin = null;
    target.tvRegisterAccount = null;
    target.tvForgetPassword = null;
    target.tvGetVerificationCode = null;
    target.ivWechatLogin = null;

    // The listeners capture target, so removing them stops the views from holding the activity.
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
    view7f090955.setOnClickListener(null);
    view7f090955 = null;
    view7f09084f.setOnClickListener(null);
    view7f09084f = null;
    view7f090381.setOnClickListener(null);
    view7f090381 = null;
  }
}
