/*
 * Connects the discount list screen's four fields to views in its layout, and later disconnects
 * them. Binding must happen before initData uses the fields, and unbind may run only once.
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

public class ToTheArrivalOfThePreferentialActivity_ViewBinding implements Unbinder {
  private ToTheArrivalOfThePreferentialActivity target;

  @UiThread
  public ToTheArrivalOfThePreferentialActivity_ViewBinding(ToTheArrivalOfThePreferentialActivity target) {
    // With only the activity given, views are looked up under its window's decor view, which
    // covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToTheArrivalOfThePreferentialActivity_ViewBinding(final ToTheArrivalOfThePreferentialActivity target, View source) {
    this.target = target;

    // Each id must resolve to a view of the stated class. The quoted field name appears in the
    // error if a lookup fails.
    target.rlvThePreferential = Utils.findRequiredViewAsType(source, R.id.rlv_the_preferential, "field 'rlvThePreferential'", RecyclerView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.ivEmptyValue = Utils.findRequiredViewAsType(source, R.id.iv_empty_value, "field 'ivEmptyValue'", ImageView.class);
    target.tvEmptyValue = Utils.findRequiredViewAsType(source, R.id.tv_empty_value, "field 'tvEmptyValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToTheArrivalOfThePreferentialActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of silently
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the bindings end.
    target.rlvThePreferential = null;
    target.llytNoData = null;
    target.ivEmptyValue = null;
    target.tvEmptyValue = null;
  }
}
