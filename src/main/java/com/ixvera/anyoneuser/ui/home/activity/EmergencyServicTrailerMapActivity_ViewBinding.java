/*
 * Connects the view fields of EmergencyServicTrailerMapActivity to the views of its layout, and
 * later releases them. The constructor looks up each id under a root view and casts it to the
 * field's type. For ten of them (current location, trailer requirement, back, pickup address,
 * destination, car type row, appointment time, question icon, add image and mobile) it also
 * attaches a click listener that forwards to the activity's single onViewClicked method. Those ten
 * views are kept in fields here, so unbind can null every view field on the activity and then
 * detach each listener. After one unbind, a second call throws.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.widget.CustomRecyclerView;
import com.ixvera.anyoneuser.widget.VerifyCodeButton;

public class EmergencyServicTrailerMapActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private EmergencyServicTrailerMapActivity target;

  /**
   * This field and the nine below hold only the clickable views, so unbind can strip their
   * listeners after the activity's own fields are nulled.
   */
  private View tvCarrentLocationView;

  private View tvTrailerRequirementView;

  private View rlBackView;

  private View tvPickupAddressView;

  private View tvDestinationView;

  private View llCarTypeView;

  private View tvAppointmenttimeView;

  private View ivQuestionView;

  private View tvAddImgView;

  private View tvMobileView;

  @UiThread
  public EmergencyServicTrailerMapActivity_ViewBinding(EmergencyServicTrailerMapActivity target) {
    // Using the window's decor view as the root makes every view in the activity reachable by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyServicTrailerMapActivity_ViewBinding(final EmergencyServicTrailerMapActivity target,
      View source) {
    this.target = target;

    // One local reused for each clickable view: fetched, cast into the activity field, remembered
    // here, then given its listener.
    View view;
    // Fails at bind time if the layout has no view with this id; the text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.tv_carrent_location, "field 'tvCarrentLocation' and method 'onViewClicked'");
    target.tvCarrentLocation = Utils.castView(view, R.id.tv_carrent_location, "field 'tvCarrentLocation'", TextView.class);
    tvCarrentLocationView = view;
    // The debouncing listener drops further clicks that arrive in quick succession; every
    // clickable view shares onViewClicked, which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trailer_requirement, "field 'tvTrailerRequirement' and method 'onViewClicked'");
    target.tvTrailerRequirement = Utils.castView(view, R.id.tv_trailer_requirement, "field 'tvTrailerRequirement'", TextView.class);
    tvTrailerRequirementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling use the combined find-and-cast lookup and need no field here.
    target.llRootview = Utils.findRequiredViewAsType(source, R.id.ll_rootview, "field 'llRootview'", LinearLayout.class);
    target.nsvView = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'nsvView'", NestedScrollView.class);
    // imgBack gets no listener on this screen; back clicks are taken by rlBack just below.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // viewLine stays a plain View, so no cast is checked.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pickup_address, "field 'tvPickupAddress' and method 'onViewClicked'");
    target.tvPickupAddress = Utils.castView(view, R.id.tv_pickup_address, "field 'tvPickupAddress'", TextView.class);
    tvPickupAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_destination, "field 'tvDestination' and method 'onViewClicked'");
    target.tvDestination = Utils.castView(view, R.id.tv_destination, "field 'tvDestination'", TextView.class);
    tvDestinationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The destination container is bound without a listener; only tvDestination above reacts to
    // clicks.
    target.llDestination = Utils.findRequiredViewAsType(source, R.id.ll_destination, "field 'llDestination'", LinearLayout.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    // Here the click is taken on llCarType, while tvCarType just above gets no listener.
    view = Utils.findRequiredView(source, R.id.ll_car_type, "field 'llCarType' and method 'onViewClicked'");
    target.llCarType = Utils.castView(view, R.id.ll_car_type, "field 'llCarType'", LinearLayout.class);
    llCarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCarLicense = Utils.findRequiredViewAsType(source, R.id.et_car_license, "field 'etCarLicense'", EditText.class);
    target.etHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'etHeight'", EditText.class);
    // The radio buttons and their group are bound separately, so the activity can read either one
    // button or the group's checked id.
    target.rbTowNow = Utils.findRequiredViewAsType(source, R.id.rb_tow_now, "field 'rbTowNow'", RadioButton.class);
    target.rbBookATrailer = Utils.findRequiredViewAsType(source, R.id.rb_book_a_trailer, "field 'rbBookATrailer'", RadioButton.class);
    target.rgTrailer = Utils.findRequiredViewAsType(source, R.id.rg_trailer, "field 'rgTrailer'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_appointmenttime, "field 'tvAppointmenttime' and method 'onViewClicked'");
    target.tvAppointmenttime = Utils.castView(view, R.id.tv_appointmenttime, "field 'tvAppointmenttime'", TextView.class);
    tvAppointmenttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A second set of choices with its own group, rgCarStatus, bound a few lines below.
    target.rbNotAvailable = Utils.findRequiredViewAsType(source, R.id.rb_not_available, "field 'rbNotAvailable'", RadioButton.class);
    target.rbPutOnTheShelf = Utils.findRequiredViewAsType(source, R.id.rb_put_on_the_shelf, "field 'rbPutOnTheShelf'", RadioButton.class);
    // Despite its prefix, this field is cast to CheckBox, so the layout must hold a CheckBox (or a
    // subclass) under this id or binding fails.
    target.rbSelectorTextColor01 = Utils.findRequiredViewAsType(source, R.id.rb_selector_text_color01, "field 'rbSelectorTextColor01'", CheckBox.class);
    target.rgCarStatus = Utils.findRequiredViewAsType(source, R.id.rg_car_status, "field 'rgCarStatus'", RadioGroup.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // CustomRecyclerView and VerifyCodeButton are app widget types; the cast checks that the
    // layout uses them under these ids.
    target.clvView = Utils.findRequiredViewAsType(source, R.id.clv_view, "field 'clvView'", CustomRecyclerView.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    target.tvThereMayBeAdditionalCosts = Utils.findRequiredViewAsType(source, R.id.tv_there_may_be_additional_costs, "field 'tvThereMayBeAdditionalCosts'", TextView.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    target.cbHeight = Utils.findRequiredViewAsType(source, R.id.cb_height, "field 'cbHeight'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_question, "field 'ivQuestion' and method 'onViewClicked'");
    target.ivQuestion = Utils.castView(view, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
    ivQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", VerifyCodeButton.class);
    target.llMobile = Utils.findRequiredViewAsType(source, R.id.ll_mobile, "field 'llMobile'", LinearLayout.class);
    // target.view is a field on the activity, apart from the local variable view used above for
    // the clickable lookups.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.tv_add_img, "field 'tvAddImg' and method 'onViewClicked'");
    target.tvAddImg = Utils.castView(view, R.id.tv_add_img, "field 'tvAddImg'", TextView.class);
    tvAddImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVerified = Utils.findRequiredViewAsType(source, R.id.tv_verified, "field 'tvVerified'", TextView.class);
    target.etLicensePlateNumber = Utils.findRequiredViewAsType(source, R.id.et_license_plate_number, "field 'etLicensePlateNumber'", EditText.class);
    // The last clickable view; after this every one of the ten listener fields is set.
    view = Utils.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile' and method 'onViewClicked'");
    target.tvMobile = Utils.castView(view, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    tvMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the bindings in two passes: first every view field on the activity, then the
   * listeners on the ten clickable views.
   */
  @Override
  public void unbind() {
    EmergencyServicTrailerMapActivity target = this.target;
    // A second unbind is treated as an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once bindings are released;
    // code that touches them afterwards sees null.
    target.tvCarrentLocation = null;
    target.tvTrailerRequirement = null;
    target.llRootview = null;
    target.nsvView = null;
    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.llTitle = null;
    target.tvPickupAddress = null;
    target.tvDestination = null;
    target.llDestination = null;
    target.tvCarType = null;
    target.llCarType = null;
    target.etCarLicense = null;
    target.etHeight = null;
    target.rbTowNow = null;
    target.rbBookATrailer = null;
    target.rgTrailer = null;
    target.tvAppointmenttime = null;
    target.rbNotAvailable = null;
    target.rbPutOnTheShelf = null;
    target.rbSelectorTextColor01 = null;
    target.rgCarStatus = null;
    target.etRemark = null;
    target.clvView = null;
    target.etMobile = null;
    target.etVerificationCode = null;
    target.tvThereMayBeAdditionalCosts = null;
    target.ivRightIcon = null;
    target.cbHeight = null;
    target.ivQuestion = null;
    target.tvGetCode = null;
    target.llMobile = null;
    target.view = null;
    target.tvAddImg = null;
    target.tvVerified = null;
    target.etLicensePlateNumber = null;
    target.tvMobile = null;

    // Detaching each listener stops these views from keeping a reference to the activity through
    // the forwarding callbacks.
    tvCarrentLocationView.setOnClickListener(null);
    tvCarrentLocationView = null;
    tvTrailerRequirementView.setOnClickListener(null);
    tvTrailerRequirementView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvPickupAddressView.setOnClickListener(null);
    tvPickupAddressView = null;
    tvDestinationView.setOnClickListener(null);
    tvDestinationView = null;
    llCarTypeView.setOnClickListener(null);
    llCarTypeView = null;
    tvAppointmenttimeView.setOnClickListener(null);
    tvAppointmenttimeView = null;
    ivQuestionView.setOnClickListener(null);
    ivQuestionView = null;
    tvAddImgView.setOnClickListener(null);
    tvAddImgView = null;
    tvMobileView.setOnClickListener(null);
    tvMobileView = null;
  }
}
