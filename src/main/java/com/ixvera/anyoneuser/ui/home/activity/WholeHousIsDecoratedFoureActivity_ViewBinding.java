/*
 * Connects the activity's annotated fields and click handler to the inflated views. The
 * constructor finds each view by id under the given root, assigns it to the matching field of the
 * target with a type check, and gives the five clickable views a listener that forwards to
 * onViewClicked. Those five views are also kept in fields so unbind can remove their listeners.
 * unbind clears every bound field and listener and may be called once; a second call throws
 * IllegalStateException.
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

/**
 * Holds the target only between construction and unbind; the null target marks a binding that is
 * already cleared.
 */
public class WholeHousIsDecoratedFoureActivity_ViewBinding implements Unbinder {
  private WholeHousIsDecoratedFoureActivity target;

  /**
   * Kept, like the other ...ClickView fields, only so unbind can remove the click listener it set.
   */
  private View rlBackClickView;

  private View tvServiceDateClickView;

  private View tvNextClickView;

  private View tvSetDataClickView;

  private View tvTimesClickView;

  /**
   * Uses the window's decor view as the root, so any id in the activity's content can be found.
   */
  public WholeHousIsDecoratedFoureActivity_ViewBinding(WholeHousIsDecoratedFoureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WholeHousIsDecoratedFoureActivity_ViewBinding(final WholeHousIsDecoratedFoureActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the quoted field if the id is missing or the view is not an
    // ImageView.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // Clickable views are looked up once, cast for the field, then given the listener; the
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClickView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // Fields typed as plain View need no cast, so only presence is checked.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_service_date, "field 'tvServiceDate' and method 'onViewClicked'");
    target.tvServiceDate = Utils.castView(view, R.id.tv_service_date, "field 'tvServiceDate'", TextView.class);
    tvServiceDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_set_data, "field 'tvSetData' and method 'onViewClicked'");
    target.tvSetData = Utils.castView(view, R.id.tv_set_data, "field 'tvSetData'", TextView.class);
    tvSetDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etServiceHours = Utils.findRequiredViewAsType(source, R.id.et_service_hours, "field 'etServiceHours'", EditText.class);
    target.llTimes = Utils.findRequiredViewAsType(source, R.id.ll_times, "field 'llTimes'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_times, "field 'tvTimes' and method 'onViewClicked'");
    target.tvTimes = Utils.castView(view, R.id.tv_times, "field 'tvTimes'", TextView.class);
    tvTimesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pbGress = Utils.findRequiredViewAsType(source, R.id.pb_gress, "field 'pbGress'", ProgressBar.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.view01 = Utils.findRequiredView(source, R.id.view01, "field 'view01'");
    target.view02 = Utils.findRequiredView(source, R.id.view02, "field 'view02'");
    target.llServiceHours = Utils.findRequiredViewAsType(source, R.id.ll_service_hours, "field 'llServiceHours'", LinearLayout.class);
    target.view03 = Utils.findRequiredView(source, R.id.view03, "field 'view03'");
    target.llTimes01 = Utils.findRequiredViewAsType(source, R.id.ll_times01, "field 'llTimes01'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WholeHousIsDecoratedFoureActivity target = this.target;
    // Guards against a second unbind, since target and the click views are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails at the guard above.
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.llTitle = null;
    target.tvServiceDate = null;
    target.tvNext = null;
    target.tvTitleName = null;
    target.tvSetData = null;
    target.etServiceHours = null;
    target.llTimes = null;
    target.tvTimes = null;
    target.pbGress = null;
    target.ivRightIcon = null;
    target.view = null;
    target.view01 = null;
    target.view02 = null;
    target.llServiceHours = null;
    target.view03 = null;
    target.llTimes01 = null;

    // Removing the listeners drops the anonymous classes' hold on the activity before the views
    // are released.
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    tvServiceDateClickView.setOnClickListener(null);
    tvServiceDateClickView = null;
    tvNextClickView.setOnClickListener(null);
    tvNextClickView = null;
    tvSetDataClickView.setOnClickListener(null);
    tvSetDataClickView = null;
    tvTimesClickView.setOnClickListener(null);
    tvTimesClickView = null;
  }
}
