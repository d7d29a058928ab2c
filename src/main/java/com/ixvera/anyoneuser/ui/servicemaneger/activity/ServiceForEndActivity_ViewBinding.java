/*
 * Generated binder for ServiceForEndActivity: the constructor fills each @BindView field of the
 * activity from a source view and attaches click listeners that forward to onViewClicked, and
 * unbind reverses both. Every lookup is required, so a missing id or a view of the wrong class
 * stops construction with an exception whose message uses the description string passed with that
 * lookup. Views that receive listeners are also kept in this class's own fields, because unbind
 * still needs them after the activity's fields have been cleared. A binding is one-shot: once
 * unbound, the instance refuses a second unbind.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class ServiceForEndActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to tell that the bindings were
   * already cleared.
   */
  private ServiceForEndActivity target;

  private View imgBackView;
  private View ivAddvideoImgView;
  private View tvNewlyIncreasedView;
  private View ivShangyeDengjiView;
  private View ivUploudIdentificationView;
  private View tvGotoLoginView;
  private View tvCustomisedServicesView;

  public ServiceForEndActivity_ViewBinding(ServiceForEndActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceForEndActivity_ViewBinding(final ServiceForEndActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched as a plain View first and cast in a separate step, because the
    // same reference is needed both for the typed activity field and for the listener field here;
    // the description names the field and the method so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been re-enabled by the step it posts to the view, so a quick double tap does not run
    // onViewClicked twice. The anonymous listener captures target, so the view keeps a reference
    // to the activity until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // Fields declared as plain View skip the cast, since findRequiredView already returns View.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvNominal = Utils.findRequiredViewAsType(source, R.id.tv_nominal, "field 'tvNominal'", TextView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.tvDiscoutName = Utils.findRequiredViewAsType(source, R.id.tv_discout_name, "field 'tvDiscoutName'", TextView.class);
    target.etWorkTongcheng = Utils.findRequiredViewAsType(source, R.id.et_work_tongcheng, "field 'etWorkTongcheng'", EditText.class);
    target.tvNoticeForUse = Utils.findRequiredViewAsType(source, R.id.tv_notice_for_use, "field 'tvNoticeForUse'", TextView.class);
    target.etContactEmail = Utils.findRequiredViewAsType(source, R.id.et_contact_email, "field 'etContactEmail'", EditText.class);
    target.viewMeirenlingvqu = Utils.findRequiredView(source, R.id.view_meirenlingvqu, "field 'viewMeirenlingvqu'");
    target.tvMeirenlingvqu = Utils.findRequiredViewAsType(source, R.id.tv_meirenlingvqu, "field 'tvMeirenlingvqu'", TextView.class);
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
    target.rlMeirenlingvqu = Utils.findRequiredViewAsType(source, R.id.rl_meirenlingvqu, "field 'rlMeirenlingvqu'", RelativeLayout.class);
    target.viewSex = Utils.findRequiredView(source, R.id.view_sex, "field 'viewSex'");
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.etRoom = Utils.findRequiredViewAsType(source, R.id.et_room, "field 'etRoom'", EditText.class);
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    target.etFloor = Utils.findRequiredViewAsType(source, R.id.et_floor, "field 'etFloor'", EditText.class);
    target.rlSex = Utils.findRequiredViewAsType(source, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.etEmailValue = Utils.findRequiredViewAsType(source, R.id.et_email_value, "field 'etEmailValue'", EditText.class);
    target.viewMobile = Utils.findRequiredView(source, R.id.view_mobile, "field 'viewMobile'");
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.rlMobile = Utils.findRequiredViewAsType(source, R.id.rl_mobile, "field 'rlMobile'", RelativeLayout.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.tvRegionSelect = Utils.findRequiredViewAsType(source, R.id.tv_region_select, "field 'tvRegionSelect'", TextView.class);
    target.viewVerificationCode = Utils.findRequiredView(source, R.id.view_verification_code, "field 'viewVerificationCode'");
    target.tvAutomatic = Utils.findRequiredViewAsType(source, R.id.tv_automatic, "field 'tvAutomatic'", TextView.class);
    target.switchAutomatic = Utils.findRequiredViewAsType(source, R.id.switch_automatic, "field 'switchAutomatic'", Switch.class);
    view = Utils.findRequiredView(source, R.id.iv_addvideo_img, "field 'ivAddvideoImg' and method 'onViewClicked'");
    target.ivAddvideoImg = Utils.castView(view, R.id.iv_addvideo_img, "field 'ivAddvideoImg'", ImageView.class);
    ivAddvideoImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlVerificationCode = Utils.findRequiredViewAsType(source, R.id.rl_verification_code, "field 'rlVerificationCode'", RelativeLayout.class);
    target.tvFuwuzhiding = Utils.findRequiredViewAsType(source, R.id.tv_fuwuzhiding, "field 'tvFuwuzhiding'", TextView.class);
    target.tvServicePackage = Utils.findRequiredViewAsType(source, R.id.tv_service_package, "field 'tvServicePackage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_newly_increased, "field 'tvNewlyIncreased' and method 'onViewClicked'");
    target.tvNewlyIncreased = Utils.castView(view, R.id.tv_newly_increased, "field 'tvNewlyIncreased'", TextView.class);
    tvNewlyIncreasedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTalkBack = Utils.findRequiredViewAsType(source, R.id.et_talk_back, "field 'etTalkBack'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_shangye_dengji, "field 'ivShangyeDengji' and method 'onViewClicked'");
    target.ivShangyeDengji = Utils.castView(view, R.id.iv_shangye_dengji, "field 'ivShangyeDengji'", ImageView.class);
    ivShangyeDengjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etQualification = Utils.findRequiredViewAsType(source, R.id.et_qualification, "field 'etQualification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_uploud_identification, "field 'ivUploudIdentification' and method 'onViewClicked'");
    target.ivUploudIdentification = Utils.castView(view, R.id.iv_uploud_identification, "field 'ivUploudIdentification'", ImageView.class);
    ivUploudIdentificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPublicDisplayOrNot = Utils.findRequiredViewAsType(source, R.id.tv_public_display_or_not, "field 'tvPublicDisplayOrNot'", TextView.class);
    target.switchPublicDisplayOrNot = Utils.findRequiredViewAsType(source, R.id.switch_public_display_or_not, "field 'switchPublicDisplayOrNot'", Switch.class);
    view = Utils.findRequiredView(source, R.id.tv_goto_login, "field 'tvGotoLogin' and method 'onViewClicked'");
    target.tvGotoLogin = Utils.castView(view, R.id.tv_goto_login, "field 'tvGotoLogin'", TextView.class);
    tvGotoLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLayoutView = Utils.findRequiredViewAsType(source, R.id.ll_layout_view, "field 'llLayoutView'", LinearLayout.class);
    // tv_customised_services has no field in the activity, only a click binding, so it is looked
    // up without a cast and kept solely in tvCustomisedServicesView; the lookup is still required,
    // so the layout must contain this id or construction throws.
    view = Utils.findRequiredView(source, R.id.tv_customised_services, "method 'onViewClicked'");
    tvCustomisedServicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceForEndActivity target = this.target;
    // The first unbind nulls target below, so a second call ends here with IllegalStateException
    // instead of running the clearing steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so this binder drops its hold on the activity, while the
    // local copy is still used for the steps below.
    this.target = null;

    // Nulling the activity's fields lets the activity stop referring to its views; any code that
    // touches them after unbind sees null.
    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.tvNominal = null;
    target.tvPersonName = null;
    target.tvDiscoutName = null;
    target.etWorkTongcheng = null;
    target.tvNoticeForUse = null;
    target.etContactEmail = null;
    target.viewMeirenlingvqu = null;
    target.tvMeirenlingvqu = null;
    target.etLocation = null;
    target.rlMeirenlingvqu = null;
    target.viewSex = null;
    target.tvRoom = null;
    target.etRoom = null;
    target.tvFloor = null;
    target.etFloor = null;
    target.rlSex = null;
    target.tvEmail = null;
    target.etEmailValue = null;
    target.viewMobile = null;
    target.tvMobile = null;
    target.etMobile = null;
    target.rlMobile = null;
    target.tvRegion = null;
    target.tvRegionSelect = null;
    target.viewVerificationCode = null;
    target.tvAutomatic = null;
    target.switchAutomatic = null;
    target.ivAddvideoImg = null;
    target.rlVerificationCode = null;
    target.tvFuwuzhiding = null;
    target.tvServicePackage = null;
    target.tvNewlyIncreased = null;
    target.etTalkBack = null;
    target.ivShangyeDengji = null;
    target.etQualification = null;
    target.ivUploudIdentification = null;
    target.tvPublicDisplayOrNot = null;
    target.switchPublicDisplayOrNot = null;
    target.tvGotoLogin = null;
    target.llLayoutView = null;

    // Removing each listener breaks the view-to-activity link created by the captured target.
    // These saved references are used because the activity's own fields are already null at this
    // point, and tvCustomisedServicesView never had an activity field at all.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    ivAddvideoImgView.setOnClickListener(null);
    ivAddvideoImgView = null;
    tvNewlyIncreasedView.setOnClickListener(null);
    tvNewlyIncreasedView = null;
    ivShangyeDengjiView.setOnClickListener(null);
    ivShangyeDengjiView = null;
    ivUploudIdentificationView.setOnClickListener(null);
    ivUploudIdentificationView = null;
    tvGotoLoginView.setOnClickListener(null);
    tvGotoLoginView = null;
    tvCustomisedServicesView.setOnClickListener(null);
    tvCustomisedServicesView = null;
  }
}
