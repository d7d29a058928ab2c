/*
 * Binds the single TopProgressWebView of PrivacyAgreementActivity to its tpView field, fails
 * during construction if the id is missing or names another type, and clears the field on unbind.
 */
package com.ixvera.anyoneuser.ui.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.ixvera.commoncore.widget.TopProgressWebView;

public class PrivacyAgreementActivity_ViewBinding implements Unbinder {
  private PrivacyAgreementActivity target;

  public PrivacyAgreementActivity_ViewBinding(PrivacyAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyAgreementActivity_ViewBinding(PrivacyAgreementActivity target, View source) {
    this.target = target;

    target.tpView = Utils.findRequiredViewAsType(source, R.id.tp_view, "field 'tpView'", TopProgressWebView.class);
  }

  @Override
  public void unbind() {
    PrivacyAgreementActivity target = this.target;
    // Calling unbind twice throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tpView = null;
  }
}
