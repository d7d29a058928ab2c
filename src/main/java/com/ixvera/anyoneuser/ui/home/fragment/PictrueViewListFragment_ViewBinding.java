/*
 * Binds the fragment's ivBigImg field to the ImageView with id iv_big_img in a given view tree,
 * and clears that field again on unbind; ButterKnife's lookup throws if the id is absent or not an
 * ImageView.
 */
package com.ixvera.anyoneuser.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class PictrueViewListFragment_ViewBinding implements Unbinder {
  private PictrueViewListFragment target;

  @UiThread
  public PictrueViewListFragment_ViewBinding(PictrueViewListFragment target, View source) {
    this.target = target;

    target.ivBigImg = Utils.findRequiredViewAsType(source, R.id.iv_big_img, "field 'ivBigImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictrueViewListFragment target = this.target;
    // A second unbind fails here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBigImg = null;
  }
}
