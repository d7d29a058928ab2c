/*
 * Binds the activity's annotated fields to views found by id under a root view, and sends rl_back
 * and tv_next clicks to onViewClicked through debouncing listeners. The binding keeps the activity
 * and both clickable views, so unbind can clear the fields and remove the listeners. Calling
 * unbind twice throws.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class WholeHousIsDecoratedFiveActivity_ViewBinding implements Unbinder {
  private WholeHousIsDecoratedFiveActivity target;

  private View rlBackView;

  private View tvNextView;

  @UiThread
  public WholeHousIsDecoratedFiveActivity_ViewBinding(WholeHousIsDecoratedFiveActivity target) {
    // Uses the activity window's decor view as the root, so every id is looked up across the whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WholeHousIsDecoratedFiveActivity_ViewBinding(final WholeHousIsDecoratedFiveActivity target,
      View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has another type, and the message
    // quoted here names the field it was for.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    View view;
    // The clickable views are kept in fields so that unbind can remove their listeners later.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops a click that comes while an earlier one is still being
    // handled, so a fast double tap on next does not save and route twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.rlvWholeHouseIsDecorated = Utils.findRequiredViewAsType(source, R.id.rlv_whole_house_is_decorated, "field 'rlvWholeHouseIsDecorated'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.pbGress = Utils.findRequiredViewAsType(source, R.id.pb_gress, "field 'pbGress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WholeHousIsDecoratedFiveActivity target = this.target;
    // target is cleared first, so a second call fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.llTitle = null;
    target.rlvWholeHouseIsDecorated = null;
    target.tvNext = null;
    target.tvTitleName = null;
    target.pbGress = null;

    // Removing the listeners stops clicks reaching the activity after it has been unbound.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
