/*
 * Connects EditPersonalInformationActivity's annotated fields to the views of its layout and sends
 * clicks on four views to its onViewClicked. The constructor finds each view by id under the given
 * root, checks its type and assigns it to the matching activity field. For the back arrow, header
 * image, login link and characteristics row, it also installs a click listener and keeps its own
 * reference to the view. unbind reverses this: it clears every activity field, detaches the four
 * listeners and drops its own references. unbind may run only once per binding.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.widget.VerifyCodeButton;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the activity only between construction and unbind. Implementing Unbinder lets whoever
 * called ButterKnife.bind release the views later.
 */
public class EditPersonalInformationActivity_ViewBinding implements Unbinder {
  private EditPersonalInformationActivity target;

  /**
   * The four clickable views are kept here, apart from the activity fields, because unbind nulls
   * those fields before it removes the listeners.
   */
  private View viewRlMerchantsCharacteristics;

  private View viewImgBack;

  private View viewRivHeader;

  private View viewTvGotoLogin;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public EditPersonalInformationActivity_ViewBinding(EditPersonalInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, with the quoted text naming the field (and the method, for clickable
   * views), when the layout has no view with that id. A layout edit that drops an id therefore
   * fails here at bind time.
   */
  public EditPersonalInformationActivity_ViewBinding(final EditPersonalInformationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field description on a
    // mismatch. The view is then stored in the field and also kept for unbind.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // DebouncingOnClickListener collapses clicks that arrive in quick succession into one doClick,
    // so repeated taps on back do not call finish several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call; it is used for views
    // that need no listener.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // viewLine, like the other divider fields, is typed View, so no cast is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.cbPerser = Utils.findRequiredViewAsType(source, R.id.cb_perser, "field 'cbPerser'", CheckBox.class);
    target.cbMerchant = Utils.findRequiredViewAsType(source, R.id.cb_merchant, "field 'cbMerchant'", CheckBox.class);
    // The header image follows the same lookup, cast and listener steps as the back arrow, here
    // cast to RoundedImageView; its click opens the photo picker.
    view = Utils.findRequiredView(source, R.id.riv_header, "field 'rivHeader' and method 'onViewClicked'");
    target.rivHeader = Utils.castView(view, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    viewRivHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNominal = Utils.findRequiredViewAsType(source, R.id.tv_nominal, "field 'tvNominal'", TextView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.tvDiscoutName = Utils.findRequiredViewAsType(source, R.id.tv_discout_name, "field 'tvDiscoutName'", TextView.class);
    target.etWorkTongcheng = Utils.findRequiredViewAsType(source, R.id.et_work_tongcheng, "field 'etWorkTongcheng'", EditText.class);
    target.tvNoticeForUse = Utils.findRequiredViewAsType(source, R.id.tv_notice_for_use, "field 'tvNoticeForUse'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.etIntroduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'etIntroduce'", EditText.class);
    target.tvMeirenlingvqu = Utils.findRequiredViewAsType(source, R.id.tv_meirenlingvqu, "field 'tvMeirenlingvqu'", TextView.class);
    target.tvBirthdaySelect = Utils.findRequiredViewAsType(source, R.id.tv_birthday_select, "field 'tvBirthdaySelect'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvSexValue = Utils.findRequiredViewAsType(source, R.id.tv_sex_value, "field 'tvSexValue'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.etEmailValue = Utils.findRequiredViewAsType(source, R.id.et_email_value, "field 'etEmailValue'", EditText.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    // VerifyCodeButton is bound with a type check but gets no listener from this binding.
    target.vcbCode = Utils.findRequiredViewAsType(source, R.id.vcb_code, "field 'vcbCode'", VerifyCodeButton.class);
    // Login link: its clicks reach onViewClicked, which opens ServiceForActivity with isType.
    view = Utils.findRequiredView(source, R.id.tv_goto_login, "field 'tvGotoLogin' and method 'onViewClicked'");
    target.tvGotoLogin = Utils.castView(view, R.id.tv_goto_login, "field 'tvGotoLogin'", TextView.class);
    viewTvGotoLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The divider and row pairs that the activity's checkboxes toggle are bound from here on:
    // dividers as plain View, rows as RelativeLayout.
    target.viewMirenlingvqu = Utils.findRequiredView(source, R.id.view_meirenlingvqu, "field 'viewMirenlingvqu'");
    target.viewSex = Utils.findRequiredView(source, R.id.view_sex, "field 'viewSex'");
    target.rlSex = Utils.findRequiredViewAsType(source, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    target.rlMeirenlingvqu = Utils.findRequiredViewAsType(source, R.id.rl_meirenlingvqu, "field 'rlMeirenlingvqu'", RelativeLayout.class);
    target.view_mobile = Utils.findRequiredView(source, R.id.view_mobile, "field 'view_mobile'");
    target.rlMobile = Utils.findRequiredViewAsType(source, R.id.rl_mobile, "field 'rlMobile'", RelativeLayout.class);
    target.viewVerification_code = Utils.findRequiredView(source, R.id.view_verification_code, "field 'viewVerification_code'");
    target.rlVerification_code = Utils.findRequiredViewAsType(source, R.id.rl_verification_code, "field 'rlVerification_code'", RelativeLayout.class);
    target.viewnameOfPersonInCharge = Utils.findRequiredView(source, R.id.view_name_of_person_in_charge, "field 'viewnameOfPersonInCharge'");
    target.rlNameofPersonInCharge = Utils.findRequiredViewAsType(source, R.id.rl_name_of_person_in_charge, "field 'rlNameofPersonInCharge'", RelativeLayout.class);
    target.viewContactPhoneNumber = Utils.findRequiredView(source, R.id.view_contact_phone_number, "field 'viewContactPhoneNumber'");
    target.rlContactPhoneNumber = Utils.findRequiredViewAsType(source, R.id.rl_contact_phone_number, "field 'rlContactPhoneNumber'", RelativeLayout.class);
    target.viewmerchantscharacteristics = Utils.findRequiredView(source, R.id.view_merchants_characteristics, "field 'viewmerchantscharacteristics'");
    // The characteristics row is both a bound field and a click target; its click opens
    // DialogMerchatActivity through onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_merchants_characteristics, "field 'rlmerchantscharacteristics' and method 'onViewClicked'");
    target.rlmerchantscharacteristics = Utils.castView(view, R.id.rl_merchants_characteristics, "field 'rlmerchantscharacteristics'", RelativeLayout.class);
    viewRlMerchantsCharacteristics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMerchantsCharacteristics = Utils.findRequiredViewAsType(source, R.id.tv_merchants_characteristics, "field 'tvMerchantsCharacteristics'", TextView.class);
    // Only the RecyclerView is bound here; its layout manager and adapter are set later, in the
    // activity's initData.
    target.rlvMerchantsCharacteristicsTab = Utils.findRequiredViewAsType(source, R.id.rlv_merchants_characteristics_tab, "field 'rlvMerchantsCharacteristicsTab'", RecyclerView.class);
    target.tvMerchantsCharacteristicsSelect = Utils.findRequiredViewAsType(source, R.id.tv_merchants_characteristics_select, "field 'tvMerchantsCharacteristicsSelect'", TextView.class);
    target.tvNameOfPersonInCharge = Utils.findRequiredViewAsType(source, R.id.tv_name_of_person_in_charge, "field 'tvNameOfPersonInCharge'", TextView.class);
    target.etNameOfPersonInCharge = Utils.findRequiredViewAsType(source, R.id.et_name_of_person_in_charge, "field 'etNameOfPersonInCharge'", EditText.class);
    target.tvContactPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone_number, "field 'tvContactPhoneNumber'", TextView.class);
    target.etContactPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_contact_phone_number, "field 'etContactPhoneNumber'", EditText.class);
    // The final lookup. If any earlier lookup threw, the fields assigned before it stay set and
    // the later ones stay null.
    target.llLayoutView = Utils.findRequiredViewAsType(source, R.id.ll_layout_view, "field 'llLayoutView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EditPersonalInformationActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the views be collected even if the activity object itself lives
    // on.
    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.cbPerser = null;
    target.cbMerchant = null;
    target.rivHeader = null;
    target.tvNominal = null;
    target.tvPersonName = null;
    target.tvDiscoutName = null;
    target.etWorkTongcheng = null;
    target.tvNoticeForUse = null;
    target.tvIntroduce = null;
    target.etIntroduce = null;
    target.tvMeirenlingvqu = null;
    target.tvBirthdaySelect = null;
    target.tvSex = null;
    target.tvSexValue = null;
    target.tvEmail = null;
    target.etEmailValue = null;
    target.tvMobile = null;
    target.etMobile = null;
    target.etVerificationCode = null;
    target.vcbCode = null;
    target.tvGotoLogin = null;
    target.viewMirenlingvqu = null;
    target.viewSex = null;
    target.rlSex = null;
    target.rlMeirenlingvqu = null;
    target.view_mobile = null;
    target.rlMobile = null;
    target.viewVerification_code = null;
    target.rlVerification_code = null;
    target.viewnameOfPersonInCharge = null;
    target.rlNameofPersonInCharge = null;
    target.viewContactPhoneNumber = null;
    target.rlContactPhoneNumber = null;
    target.viewmerchantscharacteristics = null;
    target.rlmerchantscharacteristics = null;
    target.tvMerchantsCharacteristics = null;
    target.rlvMerchantsCharacteristicsTab = null;
    target.tvMerchantsCharacteristicsSelect = null;
    target.tvNameOfPersonInCharge = null;
    target.etNameOfPersonInCharge = null;
    target.tvContactPhoneNumber = null;
    target.etContactPhoneNumber = null;
    target.llLayoutView = null;

    // Each anonymous listener captures the activity as target, so removing the listeners drops the
    // views' references back to it; the saved views are then released as well.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewRivHeader.setOnClickListener(null);
    viewRivHeader = null;
    viewTvGotoLogin.setOnClickListener(null);
    viewTvGotoLogin = null;
    viewRlMerchantsCharacteristics.setOnClickListener(null);
    viewRlMerchantsCharacteristics = null;
  }
}
