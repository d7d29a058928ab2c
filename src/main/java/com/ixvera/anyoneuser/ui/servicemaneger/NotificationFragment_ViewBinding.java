/*
 * Wires the notification fragment's layout to its fields. The constructor looks up each view by id
 * inside the given root view, casts it to the field's type and stores it on the fragment. It also
 * attaches debounced click listeners to three views, and all three forward to the fragment's
 * single onViewClicked method. unbind reverses this: it nulls every view field and detaches those
 * listeners, so the fragment no longer holds the view tree. The constructor must run before the
 * fields are used, and unbind may be called only once per binding.
 */
package com.ixvera.anyoneuser.ui.servicemaneger;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NotificationFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the fields can be cleared; null afterwards marks the binding as spent.
   */
  private NotificationFragment target;

  /**
   * The three click views are kept only so unbind can remove their listeners, which capture the
   * fragment.
   */
  private View notificationDeleteClick;

  private View allSelectClick;

  private View deleteClick;

  public NotificationFragment_ViewBinding(final NotificationFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view is not of the named
    // class; the quoted description only appears in that error message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.rlvNotice = Utils.findRequiredViewAsType(source, R.id.rlv_notice, "field 'rlvNotice'", RecyclerView.class);
    target.ivEmptyValue = Utils.findRequiredViewAsType(source, R.id.iv_empty_value, "field 'ivEmptyValue'", ImageView.class);
    target.tvEmptyValue = Utils.findRequiredViewAsType(source, R.id.tv_empty_value, "field 'tvEmptyValue'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvEnablePushNotifications = Utils.findRequiredViewAsType(source, R.id.tv_enable_push_notifications, "field 'tvEnablePushNotifications'", TextView.class);
    target.tvTheCustomerAsked = Utils.findRequiredViewAsType(source, R.id.tv_the_customer_asked, "field 'tvTheCustomerAsked'", TextView.class);
    target.tvTheLatestWord = Utils.findRequiredViewAsType(source, R.id.tv_the_latest_word, "field 'tvTheLatestWord'", TextView.class);
    target.tvReceiveTheMessage = Utils.findRequiredViewAsType(source, R.id.tv_receive_the_message, "field 'tvReceiveTheMessage'", TextView.class);
    target.tvAdviceOfCollection = Utils.findRequiredViewAsType(source, R.id.tv_advice_of_collection, "field 'tvAdviceOfCollection'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvWorkTips = Utils.findRequiredViewAsType(source, R.id.tv_work_tips, "field 'tvWorkTips'", TextView.class);
    target.tvMportantMessage = Utils.findRequiredViewAsType(source, R.id.tv_mportant_message, "field 'tvMportantMessage'", TextView.class);
    target.tvImmediatelyOpen = Utils.findRequiredViewAsType(source, R.id.tv_immediately_open, "field 'tvImmediatelyOpen'", TextView.class);
    target.llNewMessage = Utils.findRequiredViewAsType(source, R.id.ll_new_message, "field 'llNewMessage'", LinearLayout.class);
    // Reused for the three clickable views, each bound both to a field and to the shared click
    // handler.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_notification_delete, "field 'tvNotificationDelete' and method 'onViewClicked'");
    target.tvNotificationDelete = Utils.castView(view, R.id.tv_notification_delete, "field 'tvNotificationDelete'", TextView.class);
    notificationDeleteClick = view;
    // The debouncing listener drops a second click that arrives before it re-enables on the main
    // thread, so a quick double tap on this view produces one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three listeners call the same method, so onViewClicked must tell them apart by the
        // clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_all_select, "field 'cbAllSelect' and method 'onViewClicked'");
    target.cbAllSelect = Utils.castView(view, R.id.cb_all_select, "field 'cbAllSelect'", CheckBox.class);
    allSelectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    deleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llNitificationBottom = Utils.findRequiredViewAsType(source, R.id.ll_nitification_bottom, "field 'llNitificationBottom'", LinearLayout.class);
    // Bound as a plain View, so only the view's presence is checked, not its class.
    target.viewHeight = Utils.findRequiredView(source, R.id.view_height, "field 'viewHeight'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NotificationFragment target = this.target;
    // A second unbind fails fast instead of repeating the cleanup on an already detached fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected while the fragment object lives on; any code
    // that reads these fields after unbind sees null.
    target.tabLayout = null;
    target.rlvNotice = null;
    target.ivEmptyValue = null;
    target.tvEmptyValue = null;
    target.llytNoData = null;
    target.tvNewsTitle = null;
    target.ivDelete = null;
    target.tvEnablePushNotifications = null;
    target.tvTheCustomerAsked = null;
    target.tvTheLatestWord = null;
    target.tvReceiveTheMessage = null;
    target.tvAdviceOfCollection = null;
    target.tvOrderStatus = null;
    target.tvWorkTips = null;
    target.tvMportantMessage = null;
    target.tvImmediatelyOpen = null;
    target.llNewMessage = null;
    target.tvNotificationDelete = null;
    target.cbAllSelect = null;
    target.tvDelete = null;
    target.llNitificationBottom = null;
    target.viewHeight = null;
    target.refreshLayout = null;

    // Removing the listeners drops the references to the fragment that the anonymous listener
    // classes hold.
    notificationDeleteClick.setOnClickListener(null);
    notificationDeleteClick = null;
    allSelectClick.setOnClickListener(null);
    allSelectClick = null;
    deleteClick.setOnClickListener(null);
    deleteClick = null;
  }
}
