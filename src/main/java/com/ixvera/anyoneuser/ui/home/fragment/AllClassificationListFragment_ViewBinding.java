/*
 * ButterKnife binder for AllClassificationListFragment: the constructor fills its five view fields
 * by id from the inflated layout, and unbind sets them back to null. Each lookup is required, so a
 * missing id or a wrong view type makes construction throw rather than leave a field null.
 */
package com.ixvera.anyoneuser.ui.home.fragment;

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

public class AllClassificationListFragment_ViewBinding implements Unbinder {
  private AllClassificationListFragment target;

  @UiThread
  public AllClassificationListFragment_ViewBinding(AllClassificationListFragment target,
      View source) {
    this.target = target;

    // The quoted field name only appears in the exception message when the lookup fails.
    target.rlvRightChildSort = Utils.findRequiredViewAsType(source, R.id.rlv_right_child_sort, "field 'rlvRightChildSort'", RecyclerView.class);
    target.ivEmptyValue = Utils.findRequiredViewAsType(source, R.id.iv_empty_value, "field 'ivEmptyValue'", ImageView.class);
    target.tvEmptyValue = Utils.findRequiredViewAsType(source, R.id.tv_empty_value, "field 'tvEmptyValue'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.tvEnterTheZone = Utils.findRequiredViewAsType(source, R.id.tv_enter_the_zone, "field 'tvEnterTheZone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllClassificationListFragment target = this.target;
    // target is cleared before the fields, so unbind works once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvRightChildSort = null;
    target.ivEmptyValue = null;
    target.tvEmptyValue = null;
    target.llytNoData = null;
    target.tvEnterTheZone = null;
  }
}
