/*
 * Connects an AddressFragment to its views: the constructor assigns six text views and three
 * clickable text views to the fragment's fields, and routes clicks on those three to the
 * fragment's onViewClicked with the clicked view. unbind nulls every field and removes the three
 * click listeners, and it may run only once per binding.
 */
package com.ixvera.anyoneuser.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class AddressFragment_ViewBinding implements Unbinder {
  private AddressFragment target;

  /**
   * The clickable views are kept here as well, so unbind can remove their listeners after the
   * fragment's own fields are nulled.
   */
  private View settingDefaultView;
  private View deleteView;
  private View editorView;

  public AddressFragment_ViewBinding(final AddressFragment target, View source) {
    this.target = target;

    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
    target.tvZipCode = Utils.findRequiredViewAsType(source, R.id.tv_zip_code, "field 'tvZipCode'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // Reused for each clickable view in turn; each value is copied into its own field before the
    // next lookup.
    View view;
    // Looked up untyped first because the listener needs only a View; castView then checks the
    // type for the fragment field and throws IllegalStateException on a mismatch.
    view = Utils.findRequiredView(source, R.id.tv_setting_default, "field 'tvSettingDefault' and method 'onViewClicked'");
    target.tvSettingDefault = Utils.castView(view, R.id.tv_setting_default, "field 'tvSettingDefault'", TextView.class);
    settingDefaultView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share onViewClicked, which gets the clicked view so it can tell them
        // apart, for example by p0.getId().
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_editor, "field 'tvEditor' and method 'onViewClicked'");
    target.tvEditor = Utils.castView(view, R.id.tv_editor, "field 'tvEditor'", TextView.class);
    editorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReceiverName = null;
    target.tvPhone = null;
    target.tvDetailAddress = null;
    target.tvZipCode = null;
    target.tvArea = null;
    target.tvState = null;
    target.tvSettingDefault = null;
    target.tvDelete = null;
    target.tvEditor = null;

    // Removing each listener stops a later click from calling onViewClicked on a fragment whose
    // views are already cleared.
    settingDefaultView.setOnClickListener(null);
    settingDefaultView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    editorView.setOnClickListener(null);
    editorView = null;
  }
}
