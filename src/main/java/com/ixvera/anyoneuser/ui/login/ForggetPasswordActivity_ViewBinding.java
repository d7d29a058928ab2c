/*
 * Connects ForggetPasswordActivity's annotated fields to the views of its layout and sends clicks
 * on five of them to onViewClicked. The constructor fills every field from the root view, and
 * unbind later clears those fields and the five listeners in one call. The five clickable views
 * are kept in fields of their own so that unbind can detach their listeners without looking the
 * views up again.
 */
package com.ixvera.anyoneuser.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.widget.VerifyCodeButton;

/**
 * Binds ForggetPasswordActivity's views and routes its five click ids to onViewClicked.
 */
public class ForggetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null target marks the bindings as already cleared.
   */
  private ForggetPasswordActivity target;

  private View tvSelectAreaView;
  private View vbGetCodeView;
  private View vbGetEmailCodeView;
  private View tvUserEmailLoginView;
  private View tvGotoNextView;

  @UiThread
  public ForggetPasswordActivity_ViewBinding(ForggetPasswordActivity target) {
    // This constructor uses the window's decor view as the root, so every id is searched for
    // across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForggetPasswordActivity_ViewBinding(final ForggetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or the view has another type,
    // and its message names the field.
    target.llRegisterByMobile = Utils.findRequiredViewAsType(source, R.id.ll_register_by_mobile, "field 'llRegisterByMobile'", LinearLayout.class);
    // Clickable views are found first as plain views and then cast, so one lookup serves both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_select_area, "field 'tvSelectArea' and method 'onViewClicked'");
    target.tvSelectArea = Utils.castView(view, R.id.tv_select_area, "field 'tvSelectArea'", TextView.class);
    tvSelectAreaView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's turn on the
    // main thread has finished, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on, and onViewClicked switches on its id.
        target.onViewClicked(clicked);
      }
    });
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.vb_get_code, "field 'vbGetCode' and method 'onViewClicked'");
    target.vbGetCode = Utils.castView(view, R.id.vb_get_code, "field 'vbGetCode'", VerifyCodeButton.class);
    vbGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llRegiserByEmail = Utils.findRequiredViewAsType(source, R.id.ll_regiser_by_email, "field 'llRegiserByEmail'", LinearLayout.class);
    target.edtRegisterEmail = Utils.findRequiredViewAsType(source, R.id.edt_register_email, "field 'edtRegisterEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.vb_get_email_code, "field 'vbGetEmailCode' and method 'onViewClicked'");
    target.vbGetEmailCode = Utils.castView(view, R.id.vb_get_email_code, "field 'vbGetEmailCode'", VerifyCodeButton.class);
    vbGetEmailCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etGetCode = Utils.findRequiredViewAsType(source, R.id.et_get_code, "field 'etGetCode'", EditText.class);
    target.edtSetPassword = Utils.findRequiredViewAsType(source, R.id.edt_set_password, "field 'edtSetPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_user_email_login, "field 'tvUserEmailLogin' and method 'onViewClicked'");
    target.tvUserEmailLogin = Utils.castView(view, R.id.tv_user_email_login, "field 'tvUserEmailLogin'", TextView.class);
    tvUserEmailLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goto_next, "field 'tvGotoNext' and method 'onViewClicked'");
    target.tvGotoNext = Utils.castView(view, R.id.tv_goto_next, "field 'tvGotoNext'", TextView.class);
    tvGotoNextView = view;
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
    ForggetPasswordActivity target = this.target;
    // A second unbind throws rather than working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind sees null and throws.
    this.target = null;

    target.llRegisterByMobile = null;
    target.tvSelectArea = null;
    target.etMobile = null;
    target.vbGetCode = null;
    target.llRegiserByEmail = null;
    target.edtRegisterEmail = null;
    target.vbGetEmailCode = null;
    target.etGetCode = null;
    target.edtSetPassword = null;
    target.tvUserEmailLogin = null;
    target.tvGotoNext = null;

    // Detaching each listener drops the path from the view back to the activity that the listener
    // holds.
    tvSelectAreaView.setOnClickListener(null);
    tvSelectAreaView = null;
    vbGetCodeView.setOnClickListener(null);
    vbGetCodeView = null;
    vbGetEmailCodeView.setOnClickListener(null);
    vbGetEmailCodeView = null;
    tvUserEmailLoginView.setOnClickListener(null);
    tvUserEmailLoginView = null;
    tvGotoNextView.setOnClickListener(null);
    tvGotoNextView = null;
  }
}
