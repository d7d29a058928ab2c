/*
 * Binds HomeSearchActivity's annotated views and routes clicks on its back and search views to
 * onViewClicked, which tells them apart by id. Each view is found in the given root and cast to
 * the field's type. unbind nulls the fields and removes both listeners.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class HomeSearchActivity_ViewBinding implements Unbinder {
  private HomeSearchActivity target;

  private View viewRlBack;
  private View viewTvSearch;

  @UiThread
  public HomeSearchActivity_ViewBinding(HomeSearchActivity target) {
    // Binding against the decor view needs the activity's layout already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSearchActivity_ViewBinding(final HomeSearchActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, the required lookup throws an exception that names the field and the
    // method, so the field is never left null.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // Kept so unbind can remove the listener even after the activity's field is cleared.
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    // Debounced listeners share one gate across all bound views, so a fast second tap, even on the
    // other view, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHotSearch = Utils.findRequiredViewAsType(source, R.id.ll_hot_search, "field 'llHotSearch'", LinearLayout.class);
    target.rlvHotSearch = Utils.findRequiredViewAsType(source, R.id.rlv_hot_search, "field 'rlvHotSearch'", RecyclerView.class);
    target.rlvKeyWords = Utils.findRequiredViewAsType(source, R.id.rlv_key_words, "field 'rlvKeyWords'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSearchActivity target = this.target;
    // Guards against a second unbind, which would otherwise run on a nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.llHotSearch = null;
    target.rlvHotSearch = null;
    target.rlvKeyWords = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
