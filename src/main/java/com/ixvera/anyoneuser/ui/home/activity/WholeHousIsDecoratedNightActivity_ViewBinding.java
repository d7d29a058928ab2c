/*
 * Assigns the Night activity's annotated fields from views found under a root, which defaults to
 * the window's decor view. The constructor looks up each field and keeps the two clickable views.
 * It attaches debouncing listeners that forward to onViewClicked. unbind reverses all of this and
 * may be called only once.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class WholeHousIsDecoratedNightActivity_ViewBinding implements Unbinder {
  private WholeHousIsDecoratedNightActivity target;

  private View rlBackListenerView;

  private View tvNextListenerView;

  public WholeHousIsDecoratedNightActivity_ViewBinding(
      WholeHousIsDecoratedNightActivity target) {
    // Defaults the search root to the decor view, so the activity's layout must already be
    // attached to the window when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public WholeHousIsDecoratedNightActivity_ViewBinding(
      final WholeHousIsDecoratedNightActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // Clickable views are found and then cast in two steps. This lets the same View be both stored
    // for later listener removal and assigned to the typed field. The quoted description only
    // shows up in the exception thrown for a missing id or wrong type.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackListenerView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread runs its
    // queued reset. A fast double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.etTimes = Utils.findRequiredViewAsType(source, R.id.et_times, "field 'etTimes'", EditText.class);
    target.etServiceHours = Utils.findRequiredViewAsType(source, R.id.et_service_hours, "field 'etServiceHours'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WholeHousIsDecoratedNightActivity target = this.target;
    // Nulling target before clearing anything makes a second unbind throw instead of writing into
    // fields that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.llTitle = null;
    target.etTimes = null;
    target.etServiceHours = null;
    target.tvNext = null;

    // Removing the listeners drops the anonymous classes' hold on target. Without this, the
    // activity would stay reachable from these views.
    rlBackListenerView.setOnClickListener(null);
    rlBackListenerView = null;
    tvNextListenerView.setOnClickListener(null);
    tvNextListenerView = null;
  }
}
