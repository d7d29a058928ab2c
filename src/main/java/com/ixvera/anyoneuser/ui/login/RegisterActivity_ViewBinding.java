/*
 * Connects RegisterActivity's annotated fields and click handler to the inflated views, and takes
 * that wiring down again. The constructor finds each id under a root view, casts it and stores it
 * in the activity's field. For the six clickable ids it also keeps the view locally and attaches a
 * listener that forwards to onViewClicked. unbind must follow construction exactly once: it clears
 * the activity's fields and those six listeners, so the views no longer point back at the
 * activity.
 */
package com.ixvera.anyoneuser.ui.login;

import android.view.View;
import android.widget.CheckBox;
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
import com.ixvera.anyoneuser.widget.VerifyCodeButton;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the already-cleared marker.
   */
  private RegisterActivity target;

  /**
   * Kept only so unbind can remove the click listeners attached here; views bound without a click
   * handler need no such field.
   */
  private View rlBackView;
  private View tvGotoNextView;
  private View tvUserEmailLoginView;
  private View tvSelectAreaView;
  private View vbGetCodeView;
  private View vbGetEmailCodeView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches the whole window, which is the form ButterKnife.bind(activity) uses.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the field if the id is absent
    // from the layout. A renamed or removed view therefore fails at bind time rather than later as
    // a null field.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // For a clickable view, the view is found once and then cast separately, so the same instance
    // receives both the field value and the listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous click's
    // re-enable runs on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.llRegisterByMobile = Utils.findRequiredViewAsType(source, R.id.ll_register_by_mobile, "field 'llRegisterByMobile'", LinearLayout.class);
    target.edtRegisterEmail = Utils.findRequiredViewAsType(source, R.id.edt_register_email, "field 'edtRegisterEmail'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.tv_user_email_login, "field 'tvUserEmailLogin' and method 'onViewClicked'");
    target.tvUserEmailLogin = Utils.castView(view, R.id.tv_user_email_login, "field 'tvUserEmailLogin'", TextView.class);
    tvUserEmailLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cbReges = Utils.findRequiredViewAsType(source, R.id.cb_reges, "field 'cbReges'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_select_area, "field 'tvSelectArea' and method 'onViewClicked'");
    target.tvSelectArea = Utils.castView(view, R.id.tv_select_area, "field 'tvSelectArea'", TextView.class);
    tvSelectAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vb_get_code, "field 'vbGetCode' and method 'onViewClicked'");
    target.vbGetCode = Utils.castView(view, R.id.vb_get_code, "field 'vbGetCode'", VerifyCodeButton.class);
    vbGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The activity field named view is bound like the others; it has no link to the local variable
    // view used for the clickable ids.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.etGetCode = Utils.findRequiredViewAsType(source, R.id.et_get_code, "field 'etGetCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.vb_get_email_code, "field 'vbGetEmailCode' and method 'onViewClicked'");
    target.vbGetEmailCode = Utils.castView(view, R.id.vb_get_email_code, "field 'vbGetEmailCode'", VerifyCodeButton.class);
    vbGetEmailCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPrivacyAgreement = Utils.findRequiredViewAsType(source, R.id.tv_privacy_agreement, "field 'tvPrivacyAgreement'", DrawableTextView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call fails the check above.
    this.target = null;

    // Nulling the activity's fields releases the views while the activity object lives on; code
    // that reads these fields after unbind sees null.
    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.llTitle = null;
    target.etMobile = null;
    target.llRegisterByMobile = null;
    target.edtRegisterEmail = null;
    target.llRegiserByEmail = null;
    target.tvGotoNext = null;
    target.tvUserEmailLogin = null;
    target.cbReges = null;
    target.tvSelectArea = null;
    target.vbGetCode = null;
    target.view = null;
    target.etGetCode = null;
    target.vbGetEmailCode = null;
    target.tvPrivacyAgreement = null;

    // Each listener captures the activity, so removing the listeners stops a view that is kept
    // elsewhere from holding the activity in memory.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvGotoNextView.setOnClickListener(null);
    tvGotoNextView = null;
    tvUserEmailLoginView.setOnClickListener(null);
    tvUserEmailLoginView = null;
    tvSelectAreaView.setOnClickListener(null);
    tvSelectAreaView = null;
    vbGetCodeView.setOnClickListener(null);
    vbGetCodeView = null;
    vbGetEmailCodeView.setOnClickListener(null);
    vbGetEmailCodeView = null;
  }
}
