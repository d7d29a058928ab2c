/*
 * Finds the required LabelsView with id labels under the given root, assigns it to the fragment's
 * labelsView field, and clears that field once on unbind.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.donkingliang.labels.LabelsView;

public class MerchantsPopupFragment_ViewBinding implements Unbinder {
  private MerchantsPopupFragment target;

  public MerchantsPopupFragment_ViewBinding(MerchantsPopupFragment target, View source) {
    this.target = target;

    target.labelsView = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labelsView'", LabelsView.class);
  }

  @Override
  public void unbind() {
    MerchantsPopupFragment target = this.target;
    // Calling unbind a second time throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelsView = null;
  }
}
