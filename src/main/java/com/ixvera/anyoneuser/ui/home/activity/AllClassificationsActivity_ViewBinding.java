/*
 * Binds the category list, the no-data layout, and its image and text to the activity's fields.
 * There are no click bindings, since category taps go through the adapter.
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

/**
 * Holds the activity from construction until unbind, which sets it back to null.
 */
public class AllClassificationsActivity_ViewBinding implements Unbinder {
  private AllClassificationsActivity target;

  @UiThread
  public AllClassificationsActivity_ViewBinding(AllClassificationsActivity target) {
    // Searches the whole window, so it must run after the content view is set; any missing id
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllClassificationsActivity_ViewBinding(final AllClassificationsActivity target, View source) {
    this.target = target;

    target.rlvClassifications = Utils.findRequiredViewAsType(source, R.id.rlv_classifications, "field 'rlvClassifications'", RecyclerView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.ivEmptyValue = Utils.findRequiredViewAsType(source, R.id.iv_empty_value, "field 'ivEmptyValue'", ImageView.class);
    target.tvEmptyValue = Utils.findRequiredViewAsType(source, R.id.tv_empty_value, "field 'tvEmptyValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllClassificationsActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.rlvClassifications = null;
    target.llytNoData = null;
    target.ivEmptyValue = null;
    target.tvEmptyValue = null;
  }
}
