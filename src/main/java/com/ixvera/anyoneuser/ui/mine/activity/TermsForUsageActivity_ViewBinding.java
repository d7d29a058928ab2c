/*
 * Looks up the views of the terms screen by resource id and stores them in fields of
 * TermsForUsageActivity. It also routes clicks on the tp_view web view to the activity's
 * onViewClicked. The constructor does all the lookups at once and keeps the clickable view so that
 * unbind can detach its listener later. unbind then clears every field and can run only once per
 * binding.
 */
package com.ixvera.anyoneuser.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.ixvera.commoncore.widget.TopProgressWebView;

public class TermsForUsageActivity_ViewBinding implements Unbinder {
  private TermsForUsageActivity target;

  private View tpViewClick;

  /**
   * Uses the window's decor view as the root for the lookups, so it must be called after the
   * activity's layout is set; otherwise each required lookup fails with an exception.
   */
  public TermsForUsageActivity_ViewBinding(TermsForUsageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TermsForUsageActivity_ViewBinding(final TermsForUsageActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // The view is fetched once as a plain View and then cast, because it serves both as the tpView
    // field and as the click source.
    view = Utils.findRequiredView(source, R.id.tp_view, "field 'tpView' and method 'onViewClicked'");
    target.tpView = Utils.castView(view, R.id.tp_view, "field 'tpView'", TopProgressWebView.class);
    tpViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TermsForUsageActivity target = this.target;
    // Nulling target just below makes a second unbind call fail here instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.llTitle = null;
    target.tpView = null;

    // Removing the listener drops the anonymous class that captured the activity, so the view no
    // longer keeps it reachable.
    tpViewClick.setOnClickListener(null);
    tpViewClick = null;
  }
}
