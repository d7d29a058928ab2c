/*
 * Binds CustomServiceActivity's form: each required view is looked up by id in the given root,
 * cast to its field's type and stored in the activity. Thirteen of them also get a debounced click
 * listener that calls the activity's single onViewClicked, which must tell them apart by the
 * clicked view's id. A reference to each of those thirteen views is kept here, so unbind can still
 * remove the listeners after it has nulled all the activity's fields. The constructor runs once
 * after the layout exists, and unbind at most once afterwards.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.widget.VerifyCodeButton;

/**
 * Holds the activity from construction until unbind; null afterwards marks the binding as
 * released.
 */
public class CustomServiceActivity_ViewBinding implements Unbinder {
  private CustomServiceActivity target;

  /**
   * One field per clickable view, set where its listener is attached and read only by unbind. The
   * activity's own fields are already null by the time the listeners are removed.
   */
  private View viewImgBack;
  private View viewRlBack;
  private View viewTvAskTheExperts;
  private View viewTvTransferTheBooking;
  private View viewLlSelectLocation;
  private View viewTvQuestionMark;
  private View viewTvBeginDate;
  private View viewTvBeginDateValue;
  private View viewTvBeginTime;
  private View viewTvBeginTimeValue;
  private View viewTvAnyAddConpon;
  private View viewTvMobile;
  private View viewTvGetCode;

  @UiThread
  public CustomServiceActivity_ViewBinding(CustomServiceActivity target) {
    // Searches the whole window, so the content view must already be set; any id missing from it
    // throws an IllegalStateException that names the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomServiceActivity_ViewBinding(final CustomServiceActivity target, View source) {
    this.target = target;

    // Reused for every clickable id in the same four steps: find, cast, keep the reference, attach
    // the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // The debouncing listener drops further clicks until the main thread has handled its re-enable
    // message, so a fast double tap runs onViewClicked once. The block is shared by all such
    // listeners, so a tap on a second view in that moment is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final parameter captured by each listener, so the listener keeps the
        // activity reachable until unbind clears it from the view.
        target.onViewClicked(p0);
      }
    });
    // The title texts and the right icon get no listener; only their fields are set.
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    // The back row is bound to the same handler as the back icon, so onViewClicked sees either id.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewLine is kept as a plain View because no type is requested; only its presence is checked.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // The two bottom actions go to the same handler as every other clickable view.
    view = Utils.findRequiredView(source, R.id.tv_ask_the_experts, "field 'tvAskTheExperts' and method 'onViewClicked'");
    target.tvAskTheExperts = Utils.castView(view, R.id.tv_ask_the_experts, "field 'tvAskTheExperts'", TextView.class);
    viewTvAskTheExperts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transfer_the_booking, "field 'tvTransferTheBooking' and method 'onViewClicked'");
    target.tvTransferTheBooking = Utils.castView(view, R.id.tv_transfer_the_booking, "field 'tvTransferTheBooking'", TextView.class);
    viewTvTransferTheBooking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text inputs such as the service name and content get no listeners here.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.etServiceName = Utils.findRequiredViewAsType(source, R.id.et_service_name, "field 'etServiceName'", EditText.class);
    target.etServiceContent = Utils.findRequiredViewAsType(source, R.id.et_service_content, "field 'etServiceContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_select_location, "field 'llSelectLocation' and method 'onViewClicked'");
    // castView throws an IllegalStateException if ll_select_location is not a LinearLayout in the
    // layout.
    target.llSelectLocation = Utils.castView(view, R.id.ll_select_location, "field 'llSelectLocation'", LinearLayout.class);
    viewLlSelectLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvServiceContentNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_content_number, "field 'tvServiceContentNumber'", TextView.class);
    target.tvServiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_number, "field 'tvServiceNumber'", TextView.class);
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    // Here target.view is the activity's field named view, not the local variable view used for
    // clickable ids.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.view01 = Utils.findRequiredView(source, R.id.view01, "field 'view01'");
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    // tv_question_mark is one of the thirteen clickable ids, bound in the same four steps.
    view = Utils.findRequiredView(source, R.id.tv_question_mark, "field 'tvQuestionMark' and method 'onViewClicked'");
    target.tvQuestionMark = Utils.castView(view, R.id.tv_question_mark, "field 'tvQuestionMark'", TextView.class);
    viewTvQuestionMark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The begin date label and its value are bound as two separate clickable views, so a tap on
    // either reaches onViewClicked; the begin time pair below is bound the same way.
    view = Utils.findRequiredView(source, R.id.tv_begin_date, "field 'tvBeginDate' and method 'onViewClicked'");
    target.tvBeginDate = Utils.castView(view, R.id.tv_begin_date, "field 'tvBeginDate'", TextView.class);
    viewTvBeginDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_begin_date_value, "field 'tvBeginDateValue' and method 'onViewClicked'");
    target.tvBeginDateValue = Utils.castView(view, R.id.tv_begin_date_value, "field 'tvBeginDateValue'", TextView.class);
    viewTvBeginDateValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_begin_time, "field 'tvBeginTime' and method 'onViewClicked'");
    target.tvBeginTime = Utils.castView(view, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    viewTvBeginTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_begin_time_value, "field 'tvBeginTimeValue' and method 'onViewClicked'");
    target.tvBeginTimeValue = Utils.castView(view, R.id.tv_begin_time_value, "field 'tvBeginTimeValue'", TextView.class);
    viewTvBeginTimeValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvServiceTime and etServiceTime sit next to the clickable begin time views but get no
    // listener.
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
    target.etServiceTime = Utils.findRequiredViewAsType(source, R.id.et_service_time, "field 'etServiceTime'", EditText.class);
    // The coupon entry is clickable, while the coupon name and amount views bound below are not.
    view = Utils.findRequiredView(source, R.id.tv_any_add_conpon, "field 'tvAnyAddConpon' and method 'onViewClicked'");
    target.tvAnyAddConpon = Utils.castView(view, R.id.tv_any_add_conpon, "field 'tvAnyAddConpon'", TextView.class);
    viewTvAnyAddConpon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The service location, the address inputs, tvMoney and tvIntegral are bound without
    // listeners.
    target.tvServiceLocation = Utils.findRequiredViewAsType(source, R.id.tv_service_location, "field 'tvServiceLocation'", TextView.class);
    target.tvServiceLocationValue = Utils.findRequiredViewAsType(source, R.id.tv_service_location_value, "field 'tvServiceLocationValue'", TextView.class);
    target.llServiceAddress = Utils.findRequiredViewAsType(source, R.id.ll_service_address, "field 'llServiceAddress'", LinearLayout.class);
    target.etMansion = Utils.findRequiredViewAsType(source, R.id.et_mansion, "field 'etMansion'", EditText.class);
    target.etFloor = Utils.findRequiredViewAsType(source, R.id.et_floor, "field 'etFloor'", EditText.class);
    target.etRoom = Utils.findRequiredViewAsType(source, R.id.et_room, "field 'etRoom'", EditText.class);
    target.etStreet = Utils.findRequiredViewAsType(source, R.id.et_street, "field 'etStreet'", EditText.class);
    target.etRegion = Utils.findRequiredViewAsType(source, R.id.et_region, "field 'etRegion'", EditText.class);
    target.etServiceAddress = Utils.findRequiredViewAsType(source, R.id.et_service_address, "field 'etServiceAddress'", EditText.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    target.llCouponMoney = Utils.findRequiredViewAsType(source, R.id.ll_coupon_money, "field 'llCouponMoney'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.etNikname = Utils.findRequiredViewAsType(source, R.id.et_nikname, "field 'etNikname'", EditText.class);
    // tvMobile is clickable, while the etMobile input just below is not.
    view = Utils.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile' and method 'onViewClicked'");
    target.tvMobile = Utils.castView(view, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    viewTvMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etMobile, the code row and the code input get no listener; only tvGetCode below does.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.llMobile = Utils.findRequiredViewAsType(source, R.id.ll_mobile, "field 'llMobile'", LinearLayout.class);
    target.llGetCode = Utils.findRequiredViewAsType(source, R.id.ll_get_code, "field 'llGetCode'", LinearLayout.class);
    target.tvVerified = Utils.findRequiredViewAsType(source, R.id.tv_verified, "field 'tvVerified'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    // Cast to VerifyCodeButton, so the layout must use that widget for tv_get_code, or binding
    // throws.
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", VerifyCodeButton.class);
    viewTvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etServiceRemark = Utils.findRequiredViewAsType(source, R.id.et_service_remark, "field 'etServiceRemark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws before touching anything, since the kept views would already be null.
    CustomServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled first; the listeners are then removed through the
    // references kept here.
    target.imgBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.ivRightIcon = null;
    target.rlBack = null;
    target.viewLine = null;
    target.llTitle = null;
    target.tvAskTheExperts = null;
    target.tvTransferTheBooking = null;
    target.llBottom = null;
    target.etServiceName = null;
    target.etServiceContent = null;
    target.llSelectLocation = null;
    target.tvServiceContentNumber = null;
    target.tvServiceNumber = null;
    target.tvFloor = null;
    target.view = null;
    target.view01 = null;
    target.etPrice = null;
    target.tvQuestionMark = null;
    target.tvBeginDate = null;
    target.tvBeginDateValue = null;
    target.tvBeginTime = null;
    target.tvBeginTimeValue = null;
    target.tvServiceTime = null;
    target.etServiceTime = null;
    target.tvAnyAddConpon = null;
    target.tvServiceLocation = null;
    target.tvServiceLocationValue = null;
    target.llServiceAddress = null;
    target.etMansion = null;
    target.etFloor = null;
    target.etRoom = null;
    target.etStreet = null;
    target.etRegion = null;
    target.etServiceAddress = null;
    target.tvCouponName = null;
    target.tvCouponMoney = null;
    target.llCouponMoney = null;
    target.tvMoney = null;
    target.tvIntegral = null;
    target.etNikname = null;
    target.tvMobile = null;
    target.etMobile = null;
    target.llMobile = null;
    target.llGetCode = null;
    target.tvVerified = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etServiceRemark = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // anonymous listener.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewTvAskTheExperts.setOnClickListener(null);
    viewTvAskTheExperts = null;
    viewTvTransferTheBooking.setOnClickListener(null);
    viewTvTransferTheBooking = null;
    viewLlSelectLocation.setOnClickListener(null);
    viewLlSelectLocation = null;
    viewTvQuestionMark.setOnClickListener(null);
    viewTvQuestionMark = null;
    viewTvBeginDate.setOnClickListener(null);
    viewTvBeginDate = null;
    viewTvBeginDateValue.setOnClickListener(null);
    viewTvBeginDateValue = null;
    viewTvBeginTime.setOnClickListener(null);
    viewTvBeginTime = null;
    viewTvBeginTimeValue.setOnClickListener(null);
    viewTvBeginTimeValue = null;
    viewTvAnyAddConpon.setOnClickListener(null);
    viewTvAnyAddConpon = null;
    viewTvMobile.setOnClickListener(null);
    viewTvMobile = null;
    // The last of the thirteen: every view that got a listener in the constructor has it removed.
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
  }
}
