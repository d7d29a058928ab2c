/*
 * Fills the three view fields of AddressViewHolder from an item view and clears them again on
 * unbind. The constructor looks up each id and checks it against the expected view type; unbind
 * drops the holder reference and nulls each field.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomePopularServicesAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private HomePopularServicesAdapter.AddressViewHolder target;

  @UiThread
  public HomePopularServicesAdapter$AddressViewHolder_ViewBinding(HomePopularServicesAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    // Throws if the view is missing or has another type. The quoted field name appears in the
    // exception message.
    target.rivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'rivImg'", RoundedImageView.class);
    target.tvHotName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvHotName'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePopularServicesAdapter.AddressViewHolder target = this.target;
    // Unbind may run only once. A second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivImg = null;
    target.tvHotName = null;
    target.llRootView = null;
  }
}
