/*
 * ButterKnife binder for AllClassificationFragment: the constructor looks up the grid RecyclerView
 * in the inflated view and stores it on the fragment, and unbind nulls it again.
 */
package com.ixvera.anyoneuser.ui.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class AllClassificationFragment_ViewBinding implements Unbinder {
  private AllClassificationFragment target;

  @UiThread
  public AllClassificationFragment_ViewBinding(AllClassificationFragment target, View source) {
    this.target = target;

    // This lookup is required, so a missing id or a view that is not a RecyclerView makes
    // construction throw instead of leaving the field null.
    target.rlvRightHotService = Utils.findRequiredViewAsType(source, R.id.rlv_right_hot_service, "field 'rlvRightHotService'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllClassificationFragment target = this.target;
    // Clearing target first makes unbind single-use, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvRightHotService = null;
  }
}
