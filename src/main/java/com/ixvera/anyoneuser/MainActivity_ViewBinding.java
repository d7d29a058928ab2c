/*
 * Binds MainActivity's five tab views and sends their taps to onViewClicked; unbind undoes both
 * and may run only once. The views are kept in fields so that unbind can detach their listeners
 * after clearing the activity's own fields.
 */
package com.ixvera.anyoneuser;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Assigns MainActivity's tab views and routes their clicks to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbound; unbind checks it to refuse a second call.
   */
  private MainActivity target;

  private View view_home;
  private View view_order;
  private View view_message;
  private View view_notification;
  private View view_mine;

  /**
   * Searches the whole window, starting at its decor view.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // findRequiredView fails when the id is missing from the layout, and this text names the field
    // and method in that error.
    view_home = Utils.findRequiredView(source, R.id.tv_tab_home, "field 'tvTabHome' and method 'onViewClicked'");
    target.tvTabHome = Utils.castView(view_home, R.id.tv_tab_home, "field 'tvTabHome'", TextView.class);
    view_order = Utils.findRequiredView(source, R.id.tv_tab_order, "field 'tvTabOrder' and method 'onViewClicked'");
    target.tvTabOrder = Utils.castView(view_order, R.id.tv_tab_order, "field 'tvTabOrder'", TextView.class);
    view_message = Utils.findRequiredView(source, R.id.tv_tab_message, "field 'tvTabMessage' and method 'onViewClicked'");
    target.tvTabMessage = Utils.castView(view_message, R.id.tv_tab_message, "field 'tvTabMessage'", TextView.class);
    view_notification = Utils.findRequiredView(source, R.id.tv_tab_notification, "field 'tvTabNotification' and method 'onViewClicked'");
    target.tvTabNotification = Utils.castView(view_notification, R.id.tv_tab_notification, "field 'tvTabNotification'", TextView.class);
    view_mine = Utils.findRequiredView(source, R.id.tv_tab_mine, "field 'tvTabMine' and method 'onViewClicked'");
    target.tvTabMine = Utils.castView(view_mine, R.id.tv_tab_mine, "field 'tvTabMine'", TextView.class);
    // One listener serves all five tabs, and onViewClicked tells them apart by view id. The
    // debouncing base ignores a click that comes too quickly after another.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    view_home.setOnClickListener(click);
    view_order.setOnClickListener(click);
    view_message.setOnClickListener(click);
    view_notification.setOnClickListener(click);
    view_mine.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabHome = null;
    target.tvTabOrder = null;
    target.tvTabMessage = null;
    target.tvTabNotification = null;
    target.tvTabMine = null;

    // Detaching the listeners drops their hold on the activity through target.
    view_home.setOnClickListener(null);
    view_home = null;
    view_order.setOnClickListener(null);
    view_order = null;
    view_message.setOnClickListener(null);
    view_message = null;
    view_notification.setOnClickListener(null);
    view_notification = null;
    view_mine.setOnClickListener(null);
    view_mine = null;
  }
}
