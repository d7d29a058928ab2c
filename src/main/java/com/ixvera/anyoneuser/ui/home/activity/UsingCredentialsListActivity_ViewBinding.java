/*
 * Connects the voucher list screen's four fields to views in its layout, and clears them on
 * unbind. A second unbind throws.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class UsingCredentialsListActivity_ViewBinding implements Unbinder {
  private UsingCredentialsListActivity target;

  @UiThread
  public UsingCredentialsListActivity_ViewBinding(UsingCredentialsListActivity target) {
    // Without an explicit root, the activity's decor view is searched, so every view in its
    // content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsingCredentialsListActivity_ViewBinding(final UsingCredentialsListActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under the root and to be of the given class. The quoted
    // field name is used in any failure message.
    target.rlvUsingCredentials = Utils.findRequiredViewAsType(source, R.id.rlv_using_credentials, "field 'rlvUsingCredentials'", RecyclerView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.ivEmptyValue = Utils.findRequiredViewAsType(source, R.id.iv_empty_value, "field 'ivEmptyValue'", ImageView.class);
    target.tvEmptyValue = Utils.findRequiredViewAsType(source, R.id.tv_empty_value, "field 'tvEmptyValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsingCredentialsListActivity target = this.target;
    // target is cleared before the fields are nulled. The null check is therefore what makes a
    // repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set back to null so the activity no longer refers to its views.
    target.rlvUsingCredentials = null;
    target.llytNoData = null;
    target.ivEmptyValue = null;
    target.tvEmptyValue = null;
  }
}
