/*
 * Looks up the fragment's four required views and stores them in its fields. There are no
 * listeners, so unbind only checks that it runs once and nulls the fields, leaving the fragment
 * with no references to a released layout.
 */
package com.ixvera.anyoneuser.ui.conversation.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds ConversationListFragment's views; it has no click ids (rows are handled by the adapter).
 */
public class ConversationListFragment_ViewBinding implements Unbinder {
  private ConversationListFragment target;

  @UiThread
  public ConversationListFragment_ViewBinding(ConversationListFragment target, View source) {
    this.target = target;

    // Kept as a plain View because only its layout params are changed; a missing id throws at bind
    // time, with the field named in the message.
    target.viewHeight = Utils.findRequiredView(source, R.id.view_height, "field 'viewHeight'");
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.refrash = Utils.findRequiredViewAsType(source, R.id.refrash, "field 'refrash'", SmartRefreshLayout.class);
    target.rlvConversationList = Utils.findRequiredViewAsType(source, R.id.rlv_conversation_list, "field 'rlvConversationList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationListFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeight = null;
    target.tvNoData = null;
    target.refrash = null;
    target.rlvConversationList = null;
  }
}
