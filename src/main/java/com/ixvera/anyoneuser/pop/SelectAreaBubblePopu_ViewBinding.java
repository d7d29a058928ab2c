/*
 * Looks up SelectAreaBubblePopu's three code rows and stores each in the popup's field and in a
 * field here. Each row gets a debounced listener that forwards the clicked view to onViewClicked,
 * where the id picks the code. unbind detaches the three listeners and nulls the fields; a second
 * call throws.
 */
package com.ixvera.anyoneuser.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

/**
 * Binds the three code rows of SelectAreaBubblePopu; each row goes to
 * onViewClicked.
 */
public class SelectAreaBubblePopu_ViewBinding implements Unbinder {
  private SelectAreaBubblePopu target;

  /**
   * One saved reference per row, used only by unbind to take its listener off.
   */
  private View tvHongKongView;

  private View tvMacauView;

  private View tvMainlandView;

  public SelectAreaBubblePopu_ViewBinding(final SelectAreaBubblePopu target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout lacking any of the three rows fails
    // on bind rather than on tap.
    view = Utils.findRequiredView(source, R.id.tv_hong_kong, "field 'tvHongKong' and method 'onViewClicked'");
    target.tvHongKong = Utils.castView(view, R.id.tv_hong_kong, "field 'tvHongKong'", TextView.class);
    tvHongKongView = view;
    // Debounced: a tap arriving before the main thread has finished with the previous one is
    // dropped. A double tap therefore gives one dismiss and one setAreaCode call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view passed through is what onViewClicked switches on. Any id other than Macau or
        // Mainland yields the Hong Kong default.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_macau, "field 'tvMacau' and method 'onViewClicked'");
    target.tvMacau = Utils.castView(view, R.id.tv_macau, "field 'tvMacau'", TextView.class);
    tvMacauView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mainland, "field 'tvMainland' and method 'onViewClicked'");
    target.tvMainland = Utils.castView(view, R.id.tv_mainland, "field 'tvMainland'", TextView.class);
    tvMainlandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectAreaBubblePopu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call fails at the check above.
    this.target = null;

    target.tvHongKong = null;
    target.tvMacau = null;
    target.tvMainland = null;

    tvHongKongView.setOnClickListener(null);
    tvHongKongView = null;
    tvMacauView.setOnClickListener(null);
    tvMacauView = null;
    tvMainlandView.setOnClickListener(null);
    tvMainlandView = null;
  }
}
