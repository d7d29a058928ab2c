/*
 * Binds the activity's views by id into its fields and routes clicks on the back area, the right
 * title and Next to onViewClicked. Each lookup throws if a required view is missing, naming the
 * field in the message. unbind clears the fields and the three click listeners, and it may run
 * only once.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.widget.CustomRecyclerView;

public class WholeHousIsDecoratedEightActivity_ViewBinding implements Unbinder {
  private WholeHousIsDecoratedEightActivity target;

  private View rlBackClickView;

  private View rightTitleClickView;

  private View tvNextClickView;

  public WholeHousIsDecoratedEightActivity_ViewBinding(WholeHousIsDecoratedEightActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public WholeHousIsDecoratedEightActivity_ViewBinding(
      final WholeHousIsDecoratedEightActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // The description text only appears in the exception thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // The clickable views are kept so unbind can remove their listeners.
    rlBackClickView = view;
    // DebouncingOnClickListener filters clicks that arrive before an earlier one has been handled,
    // then forwards the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.rlvPhoto = Utils.findRequiredViewAsType(source, R.id.rlv_photo, "field 'rlvPhoto'", CustomRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.pbGress = Utils.findRequiredViewAsType(source, R.id.pb_gress, "field 'pbGress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WholeHousIsDecoratedEightActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.llTitle = null;
    target.rlvPhoto = null;
    target.tvNext = null;
    target.tvTitleName = null;
    target.pbGress = null;

    // Removing the listeners drops their references to the activity after the fields are cleared.
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    rightTitleClickView.setOnClickListener(null);
    rightTitleClickView = null;
    tvNextClickView.setOnClickListener(null);
    tvNextClickView = null;
  }
}
