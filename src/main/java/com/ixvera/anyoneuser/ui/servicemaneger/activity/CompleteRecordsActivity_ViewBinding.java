/*
 * Looks up every view of the completed-records screen by id and stores it in the matching activity
 * field, then nulls them all in unbind. Unlike the audit and notification bindings, it attaches no
 * click listeners, so unbind has nothing to detach. A binding serves one activity instance and may
 * be unbound only once.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class CompleteRecordsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeat call.
   */
  private CompleteRecordsActivity target;

  /**
   * Searches from the decor view, so the content layout must be in place before binding.
   */
  public CompleteRecordsActivity_ViewBinding(CompleteRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompleteRecordsActivity_ViewBinding(CompleteRecordsActivity target, View source) {
    this.target = target;

    // Any id missing from the layout, or bound to a view of another class, makes the lookup throw,
    // naming the field from the description string.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // viewLine accepts any View, so only its presence is checked.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvNumberOfPackageService = Utils.findRequiredViewAsType(source, R.id.tv_number_of_package_service, "field 'tvNumberOfPackageService'", TextView.class);
    target.tvCompletedService = Utils.findRequiredViewAsType(source, R.id.tv_completed_service, "field 'tvCompletedService'", TextView.class);
    target.tvRemainingServiceTimes = Utils.findRequiredViewAsType(source, R.id.tv_remaining_service_times, "field 'tvRemainingServiceTimes'", TextView.class);
    target.tvWanchengServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_wancheng_service_time, "field 'tvWanchengServiceTime'", TextView.class);
    target.tvAlreadySendMoneyTime = Utils.findRequiredViewAsType(source, R.id.tv_already_send_money_time, "field 'tvAlreadySendMoneyTime'", TextView.class);
  }

  @Override
  public void unbind() {
    CompleteRecordsActivity target = this.target;
    // Fails fast on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases the views from the activity once the layout is torn down; later reads of
    // these fields see null.
    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.llTitle = null;
    target.tvNumberOfPackageService = null;
    target.tvCompletedService = null;
    target.tvRemainingServiceTimes = null;
    target.tvWanchengServiceTime = null;
    target.tvAlreadySendMoneyTime = null;
  }
}
