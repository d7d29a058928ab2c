/*
 * Copies ServiceForActivity's views, found by id, into its fields, and wires five of them to the
 * activity's onViewClicked. For each clickable id the constructor finds the view once, casts it
 * for the field, keeps it in a private field, and sets a debouncing listener that forwards the
 * clicked view. The kept references let unbind detach those listeners after it has cleared every
 * bound field. All views must exist under the source root with the expected types before
 * construction, and unbind may run only once.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.widget.CustomRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ServiceForActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a repeated unbind is detected and
   * rejected.
   */
  private ServiceForActivity target;

  /**
   * These five fields hold the views that carry click listeners. They are kept apart from the
   * activity's fields so unbind can still reach them after those fields are set to null.
   */
  private View rlClassOfServiceClick;
  private View tvAddvideoImgClick;
  private View rlServiceLocationClick;
  private View rlTheServiceAreaClick;
  private View tvGotoLoginClick;

  @UiThread
  public ServiceForActivity_ViewBinding(ServiceForActivity target) {
    // With only the activity given, lookups start at the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceForActivity_ViewBinding(final ServiceForActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view has another type;
    // the quoted text names the field in that error message.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvNominal = Utils.findRequiredViewAsType(source, R.id.tv_nominal, "field 'tvNominal'", TextView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    // One local is reused for each view that needs both a field and a click listener.
    View view;
    // The view is fetched once untyped and then cast for the field, so the same instance gets the
    // listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_class_of_service, "field 'rlClassOfService' and method 'onViewClicked'");
    target.rlClassOfService = Utils.castView(view, R.id.rl_class_of_service, "field 'rlClassOfService'", RelativeLayout.class);
    rlClassOfServiceClick = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, then calls
    // doClick. The forwarded view's id picks the branch in onViewClicked, here the service-type
    // picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields bound as a plain View skip the cast and are only checked for presence.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvDiscoutName = Utils.findRequiredViewAsType(source, R.id.tv_discout_name, "field 'tvDiscoutName'", TextView.class);
    target.crlvSelectImg = Utils.findRequiredViewAsType(source, R.id.crlv_select_img, "field 'crlvSelectImg'", CustomRecyclerView.class);
    target.llMiaoshu = Utils.findRequiredViewAsType(source, R.id.ll_miaoshu, "field 'llMiaoshu'", LinearLayout.class);
    target.tvNoticeForUse = Utils.findRequiredViewAsType(source, R.id.tv_notice_for_use, "field 'tvNoticeForUse'", TextView.class);
    // The same find, cast, keep and listen steps as above; clicks here reach the video selection
    // branch.
    view = Utils.findRequiredView(source, R.id.tv_addvideo_img, "field 'tvAddvideoImg' and method 'onViewClicked'");
    target.tvAddvideoImg = Utils.castView(view, R.id.tv_addvideo_img, "field 'tvAddvideoImg'", ImageView.class);
    tvAddvideoImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewMeirenlingvqu = Utils.findRequiredView(source, R.id.view_meirenlingvqu, "field 'viewMeirenlingvqu'");
    target.tvMeirenlingvqu = Utils.findRequiredViewAsType(source, R.id.tv_meirenlingvqu, "field 'tvMeirenlingvqu'", TextView.class);
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
    target.tvEditor = Utils.findRequiredViewAsType(source, R.id.tv_editor, "field 'tvEditor'", TextView.class);
    target.rlMeirenlingvqu = Utils.findRequiredViewAsType(source, R.id.rl_meirenlingvqu, "field 'rlMeirenlingvqu'", RelativeLayout.class);
    target.viewSex = Utils.findRequiredView(source, R.id.view_sex, "field 'viewSex'");
    target.tvTheServiceDescription = Utils.findRequiredViewAsType(source, R.id.tv_the_service_description, "field 'tvTheServiceDescription'", TextView.class);
    target.etTheServiceDescription = Utils.findRequiredViewAsType(source, R.id.et_the_service_description, "field 'etTheServiceDescription'", EditText.class);
    target.tvJishu = Utils.findRequiredViewAsType(source, R.id.tv_jishu, "field 'tvJishu'", TextView.class);
    target.rlSex = Utils.findRequiredViewAsType(source, R.id.rl_sex, "field 'rlSex'", LinearLayout.class);
    target.viewMerchantsCharacteristics = Utils.findRequiredView(source, R.id.view_merchants_characteristics, "field 'viewMerchantsCharacteristics'");
    target.tvMerchantsCharacteristics = Utils.findRequiredViewAsType(source, R.id.tv_merchants_characteristics, "field 'tvMerchantsCharacteristics'", TextView.class);
    target.rlvMerchantsCharacteristicsTab = Utils.findRequiredViewAsType(source, R.id.rlv_merchants_characteristics_tab, "field 'rlvMerchantsCharacteristicsTab'", RecyclerView.class);
    target.tvMerchantsCharacteristicsSelect = Utils.findRequiredViewAsType(source, R.id.tv_merchants_characteristics_select, "field 'tvMerchantsCharacteristicsSelect'", TextView.class);
    target.rlMerchantsCharacteristics = Utils.findRequiredViewAsType(source, R.id.rl_merchants_characteristics, "field 'rlMerchantsCharacteristics'", RelativeLayout.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvServiceLocation = Utils.findRequiredViewAsType(source, R.id.tv_service_location, "field 'tvServiceLocation'", TextView.class);
    // Location row; its clicks reach a case in onViewClicked that takes no action.
    view = Utils.findRequiredView(source, R.id.rl_service_location, "field 'rlServiceLocation' and method 'onViewClicked'");
    target.rlServiceLocation = Utils.castView(view, R.id.rl_service_location, "field 'rlServiceLocation'", RelativeLayout.class);
    rlServiceLocationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewMobile = Utils.findRequiredView(source, R.id.view_mobile, "field 'viewMobile'");
    target.tvTheServiceArea = Utils.findRequiredViewAsType(source, R.id.tv_the_service_area, "field 'tvTheServiceArea'", TextView.class);
    target.tvTheServiceAreaSelect = Utils.findRequiredViewAsType(source, R.id.tv_the_service_area_select, "field 'tvTheServiceAreaSelect'", TextView.class);
    // Area row, wired in the same way; onViewClicked also takes no action for it.
    view = Utils.findRequiredView(source, R.id.rl_the_service_area, "field 'rlTheServiceArea' and method 'onViewClicked'");
    target.rlTheServiceArea = Utils.castView(view, R.id.rl_the_service_area, "field 'rlTheServiceArea'", RelativeLayout.class);
    rlTheServiceAreaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewVerificationCode = Utils.findRequiredView(source, R.id.view_verification_code, "field 'viewVerificationCode'");
    // Confirm button; onViewClicked decides by the activity's isType which screen it opens.
    view = Utils.findRequiredView(source, R.id.tv_goto_login, "field 'tvGotoLogin' and method 'onViewClicked'");
    target.tvGotoLogin = Utils.castView(view, R.id.tv_goto_login, "field 'tvGotoLogin'", TextView.class);
    tvGotoLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last field is bound without a listener, so no click reference is kept for it.
    target.llLayoutView = Utils.findRequiredViewAsType(source, R.id.ll_layout_view, "field 'llLayoutView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceForActivity target = this.target;
    // Fails on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the view references held by the activity.
    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.tvNominal = null;
    target.tvPersonName = null;
    target.rlClassOfService = null;
    target.view = null;
    target.tvDiscoutName = null;
    target.crlvSelectImg = null;
    target.llMiaoshu = null;
    target.tvNoticeForUse = null;
    target.tvAddvideoImg = null;
    target.viewMeirenlingvqu = null;
    target.tvMeirenlingvqu = null;
    target.rivHeader = null;
    target.tvNickname = null;
    target.tvProfession = null;
    target.tvEditor = null;
    target.rlMeirenlingvqu = null;
    target.viewSex = null;
    target.tvTheServiceDescription = null;
    target.etTheServiceDescription = null;
    target.tvJishu = null;
    target.rlSex = null;
    target.viewMerchantsCharacteristics = null;
    target.tvMerchantsCharacteristics = null;
    target.rlvMerchantsCharacteristicsTab = null;
    target.tvMerchantsCharacteristicsSelect = null;
    target.rlMerchantsCharacteristics = null;
    target.tvEmail = null;
    target.tvServiceLocation = null;
    target.rlServiceLocation = null;
    target.viewMobile = null;
    target.tvTheServiceArea = null;
    target.tvTheServiceAreaSelect = null;
    target.rlTheServiceArea = null;
    target.viewVerificationCode = null;
    target.tvGotoLogin = null;
    target.llLayoutView = null;

    // Listeners are removed through the kept click views and not through the activity fields,
    // which are already null at this point. Each click field is then set to null too.
    rlClassOfServiceClick.setOnClickListener(null);
    rlClassOfServiceClick = null;
    tvAddvideoImgClick.setOnClickListener(null);
    tvAddvideoImgClick = null;
    rlServiceLocationClick.setOnClickListener(null);
    rlServiceLocationClick = null;
    rlTheServiceAreaClick.setOnClickListener(null);
    rlTheServiceAreaClick = null;
    tvGotoLoginClick.setOnClickListener(null);
    tvGotoLoginClick = null;
  }
}
