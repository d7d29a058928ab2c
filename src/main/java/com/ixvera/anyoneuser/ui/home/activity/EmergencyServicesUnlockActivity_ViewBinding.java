/*
 * Binds the unlock-request screen's views into fields of EmergencyServicesUnlockActivity and sends
 * clicks on eight of them to its single onViewClicked method, which has to tell them apart by view
 * id. The constructor looks up each id in the source view and stores it, failing at once if a
 * required view is absent or of another type. unbind reverses this: it nulls every field the
 * constructor set and detaches the eight listeners, and the binding cannot be used after that.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.widget.CustomRecyclerView;
import com.ixvera.anyoneuser.widget.VerifyCodeButton;

public class EmergencyServicesUnlockActivity_ViewBinding implements Unbinder {
  /**
   * Held only to reach the activity's fields; unbind sets it to null so that a repeat call can be
   * detected.
   */
  private EmergencyServicesUnlockActivity target;

  /**
   * These separate references to the clickable views let unbind remove their listeners after the
   * matching activity fields are already null.
   */
  private View viewRlBack;
  private View viewLlLockType;
  private View viewTvPleaseSelectTheUnlockAddress;
  private View viewTvCarrentLocation;
  private View viewTvTimes;
  private View viewTvSelectPic;
  private View viewTvIssueLockpickingRequest;
  private View viewTvMobile;

  @UiThread
  public EmergencyServicesUnlockActivity_ViewBinding(EmergencyServicesUnlockActivity target) {
    // Uses the decor view, so lookups cover the whole window, title bar views included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyServicesUnlockActivity_ViewBinding(final EmergencyServicesUnlockActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the activity field, then kept for
    // unbind.
    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // If the view is missing, the error text uses this description, which names both the field and
    // the method that need it.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout and throws if it is not, so a change
    // of view type in the layout fails here rather than later.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    // A debounced listener ignores a rapid second tap, so onViewClicked runs once for each
    // intended click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    target.llRootview = Utils.findRequiredViewAsType(source, R.id.ll_rootview, "field 'llRootview'", LinearLayout.class);
    // The three lock-change radio buttons and their group get no listener here; their state is
    // reached only through these fields.
    target.rbChangeTheLockNoneed = Utils.findRequiredViewAsType(source, R.id.rb_change_the_lock_noneed, "field 'rbChangeTheLockNoneed'", RadioButton.class);
    target.rbChangeTheLockNeed = Utils.findRequiredViewAsType(source, R.id.rb_change_the_lock_need, "field 'rbChangeTheLockNeed'", RadioButton.class);
    target.rbChangeTheLockUncertain = Utils.findRequiredViewAsType(source, R.id.rb_change_the_lock_uncertain, "field 'rbChangeTheLockUncertain'", RadioButton.class);
    target.rgChangeTheLock = Utils.findRequiredViewAsType(source, R.id.rg_change_the_lock, "field 'rgChangeTheLock'", RadioGroup.class);
    // Plain View fields are looked up without a type check because no cast is needed.
    target.viewS = Utils.findRequiredView(source, R.id.view_s, "field 'viewS'");
    view = Utils.findRequiredView(source, R.id.ll_lock_type, "field 'llLockType' and method 'onViewClicked'");
    target.llLockType = Utils.castView(view, R.id.ll_lock_type, "field 'llLockType'", LinearLayout.class);
    viewLlLockType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLookType = Utils.findRequiredViewAsType(source, R.id.tv_look_type, "field 'tvLookType'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.tv_please_select_the_unlock_address, "field 'tvPleaseSelectTheUnlockAddress' and method 'onViewClicked'");
    target.tvPleaseSelectTheUnlockAddress = Utils.castView(view, R.id.tv_please_select_the_unlock_address, "field 'tvPleaseSelectTheUnlockAddress'", TextView.class);
    viewTvPleaseSelectTheUnlockAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_carrent_location, "field 'tvCarrentLocation' and method 'onViewClicked'");
    target.tvCarrentLocation = Utils.castView(view, R.id.tv_carrent_location, "field 'tvCarrentLocation'", TextView.class);
    viewTvCarrentLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // target.view is the activity's field for R.id.view; this line leaves the local variable view
    // unchanged.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // The unlock-now and appointment-time choices are bound without listeners, like the
    // lock-change group.
    target.rbUnlockNow = Utils.findRequiredViewAsType(source, R.id.rb_unlock_now, "field 'rbUnlockNow'", RadioButton.class);
    target.rbAppointmenttime = Utils.findRequiredViewAsType(source, R.id.rb_appointmenttime, "field 'rbAppointmenttime'", RadioButton.class);
    target.rgAppointmenttime = Utils.findRequiredViewAsType(source, R.id.rg_appointmenttime, "field 'rgAppointmenttime'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_times, "field 'tvTimes' and method 'onViewClicked'");
    target.tvTimes = Utils.castView(view, R.id.tv_times, "field 'tvTimes'", TextView.class);
    viewTvTimes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Custom widget types are checked by class in the same way as platform views.
    target.clvView = Utils.findRequiredViewAsType(source, R.id.clv_view, "field 'clvView'", CustomRecyclerView.class);
    target.ivLookImg = Utils.findRequiredViewAsType(source, R.id.iv_look_img, "field 'ivLookImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_pic, "field 'tvSelectPic' and method 'onViewClicked'");
    target.tvSelectPic = Utils.castView(view, R.id.tv_select_pic, "field 'tvSelectPic'", TextView.class);
    viewTvSelectPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etServiceAddress = Utils.findRequiredViewAsType(source, R.id.et_service_address, "field 'etServiceAddress'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.llMobile = Utils.findRequiredViewAsType(source, R.id.ll_mobile, "field 'llMobile'", LinearLayout.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    // The code button is bound as a VerifyCodeButton but gets no click listener from this binding.
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", VerifyCodeButton.class);
    // The submit button, like the other clickable views, only forwards its click to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_issue_lockpicking_request, "field 'tvIssueLockpickingRequest' and method 'onViewClicked'");
    target.tvIssueLockpickingRequest = Utils.castView(view, R.id.tv_issue_lockpicking_request, "field 'tvIssueLockpickingRequest'", TextView.class);
    viewTvIssueLockpickingRequest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile' and method 'onViewClicked'");
    target.tvMobile = Utils.castView(view, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    viewTvMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nsvView = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'nsvView'", NestedScrollView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyServicesUnlockActivity target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled, so the activity no longer holds these views
    // once unbound.
    target.imgBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.rlBack = null;
    target.ivRightIcon = null;
    target.llRootview = null;
    target.rbChangeTheLockNoneed = null;
    target.rbChangeTheLockNeed = null;
    target.rbChangeTheLockUncertain = null;
    target.rgChangeTheLock = null;
    target.viewS = null;
    target.llLockType = null;
    target.tvLookType = null;
    target.viewLine = null;
    target.tvPleaseSelectTheUnlockAddress = null;
    target.tvCarrentLocation = null;
    target.view = null;
    target.rbUnlockNow = null;
    target.rbAppointmenttime = null;
    target.rgAppointmenttime = null;
    target.tvTimes = null;
    target.clvView = null;
    target.ivLookImg = null;
    target.tvSelectPic = null;
    target.etServiceAddress = null;
    target.etRemark = null;
    target.llMobile = null;
    target.etMobile = null;
    target.etVerificationCode = null;
    target.tvGetCode = null;
    target.tvIssueLockpickingRequest = null;
    target.tvMobile = null;
    target.nsvView = null;
    target.llTitle = null;

    // Each anonymous listener captures the activity, so detaching it stops the views from keeping
    // the activity reachable.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewLlLockType.setOnClickListener(null);
    viewLlLockType = null;
    viewTvPleaseSelectTheUnlockAddress.setOnClickListener(null);
    viewTvPleaseSelectTheUnlockAddress = null;
    viewTvCarrentLocation.setOnClickListener(null);
    viewTvCarrentLocation = null;
    viewTvTimes.setOnClickListener(null);
    viewTvTimes = null;
    viewTvSelectPic.setOnClickListener(null);
    viewTvSelectPic = null;
    viewTvIssueLockpickingRequest.setOnClickListener(null);
    viewTvIssueLockpickingRequest = null;
    viewTvMobile.setOnClickListener(null);
    viewTvMobile = null;
  }
}
