/*
 * Assigns the textarea step's annotated fields from views found under a root, which defaults to
 * the window's decor view. The constructor binds the title bar views, the question title, the
 * answer box and the progress bar. It attaches debouncing listeners on the back area and next
 * button that forward to onViewClicked. unbind clears every field and listener and may be called
 * only once.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class WholeHousIsDecoratedSevenActivity_ViewBinding implements Unbinder {
  private WholeHousIsDecoratedSevenActivity target;

  private View rlBackListenerView;

  private View tvNextListenerView;

  public WholeHousIsDecoratedSevenActivity_ViewBinding(
      WholeHousIsDecoratedSevenActivity target) {
    // Defaults the search root to the decor view, so the layout must already be attached when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public WholeHousIsDecoratedSevenActivity_ViewBinding(
      final WholeHousIsDecoratedSevenActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // The back area and next button are found and then cast separately. This keeps the plain View
    // for detaching its listener in unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackListenerView = view;
    // Repeated taps are ignored until the main thread runs the debouncer's queued reset. This
    // keeps a double tap from opening the next screen twice.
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
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views have no click handler, so they are looked up and cast in one call. A
    // missing id or wrong type throws with the quoted field name.
    target.tvTitlename = Utils.findRequiredViewAsType(source, R.id.tv_titlename, "field 'tvTitlename'", TextView.class);
    target.etValue = Utils.findRequiredViewAsType(source, R.id.et_value, "field 'etValue'", EditText.class);
    target.pbGress = Utils.findRequiredViewAsType(source, R.id.pb_gress, "field 'pbGress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WholeHousIsDecoratedSevenActivity target = this.target;
    // Clearing target first means a second unbind throws rather than nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.llTitle = null;
    target.tvNext = null;
    target.tvTitlename = null;
    target.etValue = null;
    target.pbGress = null;

    // Detaching the listeners removes the anonymous classes' reference to target from the views.
    // This lets the activity be released once the views outlive it.
    rlBackListenerView.setOnClickListener(null);
    rlBackListenerView = null;
    tvNextListenerView.setOnClickListener(null);
    tvNextListenerView = null;
  }
}
