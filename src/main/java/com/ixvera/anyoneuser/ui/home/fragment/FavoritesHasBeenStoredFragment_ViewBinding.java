/*
 * ButterKnife binder for FavoritesHasBeenStoredFragment: the constructor fills seven view fields
 * by id and attaches a click listener to the delete button that forwards to onViewClicked. It
 * keeps that button in deleteView so unbind can detach the listener after nulling the fragment's
 * fields. The lookups are required, so a missing id or a wrong view type throws during
 * construction.
 */
package com.ixvera.anyoneuser.ui.home.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class FavoritesHasBeenStoredFragment_ViewBinding implements Unbinder {
  private FavoritesHasBeenStoredFragment target;

  /**
   * Held only so unbind can remove the click listener set in the constructor.
   */
  private View deleteView;

  @UiThread
  public FavoritesHasBeenStoredFragment_ViewBinding(FavoritesHasBeenStoredFragment target,
      View source) {
    this.target = target;

    target.rlvFavoritesHasbeanStore = Utils.findRequiredViewAsType(source, R.id.rlv_favorites_hasbean_store, "field 'rlvFavoritesHasbeanStore'", RecyclerView.class);
    target.cbAllSelect = Utils.findRequiredViewAsType(source, R.id.cb_all_select, "field 'cbAllSelect'", CheckBox.class);
    View view;
    // Found as a plain View first because the same view becomes both the tvDelete field and the
    // click source.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    deleteView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivEmptyValue = Utils.findRequiredViewAsType(source, R.id.iv_empty_value, "field 'ivEmptyValue'", ImageView.class);
    target.tvEmptyValue = Utils.findRequiredViewAsType(source, R.id.tv_empty_value, "field 'tvEmptyValue'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.llAllSelect = Utils.findRequiredViewAsType(source, R.id.ll_all_select, "field 'llAllSelect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoritesHasBeenStoredFragment target = this.target;
    // Clearing target first makes unbind single-use, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvFavoritesHasbeanStore = null;
    target.cbAllSelect = null;
    target.tvDelete = null;
    target.ivEmptyValue = null;
    target.tvEmptyValue = null;
    target.llytNoData = null;
    target.llAllSelect = null;

    // The listener holds the fragment through the captured target, so detaching it lets the view
    // stop referencing the fragment.
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
