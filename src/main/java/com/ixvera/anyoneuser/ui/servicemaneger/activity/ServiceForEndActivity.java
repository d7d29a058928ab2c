/*
 * Screen with a long service form whose click targets start media pickers or open other screens;
 * no form values are read or sent from here. onCreate binds the fields below to views of the
 * layout returned by getLayoutId, and onViewClicked handles the seven click targets the generated
 * binder wires to it. Title, status bar colour and dark status bar text are supplied as overrides
 * of BaseActivity hooks. The only state of its own, mSelectList, is shared by the video and photo
 * pickers.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.utils.PhotoSelectSingleUtile;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ServiceForEndActivity extends BaseActivity {


    /**
     * None of these fields is assigned in this class; the generated
     * ServiceForEndActivity_ViewBinding fills each one by id, which is why they cannot be private.
     */
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_nominal)
    TextView tvNominal;
    @BindView(R.id.tv_person_name)
    TextView tvPersonName;
    @BindView(R.id.tv_discout_name)
    TextView tvDiscoutName;
    @BindView(R.id.et_work_tongcheng)
    EditText etWorkTongcheng;
    @BindView(R.id.tv_notice_for_use)
    TextView tvNoticeForUse;
    @BindView(R.id.et_contact_email)
    EditText etContactEmail;
    @BindView(R.id.view_meirenlingvqu)
    View viewMeirenlingvqu;
    @BindView(R.id.tv_meirenlingvqu)
    TextView tvMeirenlingvqu;
    @BindView(R.id.et_location)
    EditText etLocation;
    @BindView(R.id.rl_meirenlingvqu)
    RelativeLayout rlMeirenlingvqu;
    @BindView(R.id.view_sex)
    View viewSex;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.et_room)
    EditText etRoom;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.et_floor)
    EditText etFloor;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.et_email_value)
    EditText etEmailValue;
    @BindView(R.id.view_mobile)
    View viewMobile;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.rl_mobile)
    RelativeLayout rlMobile;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.tv_region_select)
    TextView tvRegionSelect;
    @BindView(R.id.view_verification_code)
    View viewVerificationCode;
    @BindView(R.id.tv_automatic)
    TextView tvAutomatic;
    @BindView(R.id.switch_automatic)
    Switch switchAutomatic;
    @BindView(R.id.iv_addvideo_img)
    ImageView ivAddvideoImg;
    @BindView(R.id.rl_verification_code)
    RelativeLayout rlVerificationCode;
    @BindView(R.id.tv_fuwuzhiding)
    TextView tvFuwuzhiding;
    @BindView(R.id.tv_service_package)
    TextView tvServicePackage;
    @BindView(R.id.tv_newly_increased)
    TextView tvNewlyIncreased;
    @BindView(R.id.et_talk_back)
    EditText etTalkBack;
    @BindView(R.id.iv_shangye_dengji)
    ImageView ivShangyeDengji;
    @BindView(R.id.et_qualification)
    EditText etQualification;
    @BindView(R.id.iv_uploud_identification)
    ImageView ivUploudIdentification;
    @BindView(R.id.tv_public_display_or_not)
    TextView tvPublicDisplayOrNot;
    @BindView(R.id.switch_public_display_or_not)
    Switch switchPublicDisplayOrNot;
    @BindView(R.id.tv_goto_login)
    TextView tvGotoLogin;
    @BindView(R.id.ll_layout_view)
    LinearLayout llLayoutView;

    /**
     * The same list instance goes to both selectVideo and selectPhoto, so whatever either call
     * leaves in it is what the other receives next; nothing in this class reads or clears it.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind only once the layout is in the window: the generated binder looks up every field as
        // a required view under the decor view and throws if an id is missing, so binding before
        // the content exists would fail.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_for_end;
    }

    @Override
    protected void initData() {
        initTitle(getString(R.string.service_for));

    }


    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }


    //是否状态栏深色文字
    @Override
    protected boolean needStatusBarDarkText() {
        // Pairs with the white colour from getStatusBarColor so the status bar text stays readable
        // on a light background.
        return true;
    }


    /**
     * A click reaches the switch below only if its id is listed here, because only these ids get
     * listeners in the generated binder; tv_customised_services has no bound field and is
     * reachable solely through this handler.
     */
    @OnClick({R.id.img_back, R.id.iv_addvideo_img, R.id.iv_shangye_dengji, R.id.iv_uploud_identification,
            R.id.tv_goto_login, R.id.tv_newly_increased, R.id.tv_customised_services})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:


                finish();
                break;

            case R.id.iv_addvideo_img:
                // PictureMimeType.ofVideo restricts the picker to video media, while the shared
                // mSelectList is passed along as with the photo picker further down.
                PhotoSelectSingleUtile.selectVideo(mContext, PictureMimeType.ofVideo(), mSelectList);

                break;


            case R.id.iv_shangye_dengji:



                App.openActivity(mContext, IdentityAuthenticationActivity.class);
                break;
            case R.id.iv_uploud_identification:

                PhotoSelectSingleUtile.selectPhoto(mContext, mSelectList, 9);


                break;


            case R.id.tv_goto_login:

                App.openActivity(mContext, AuditResultActivity.class);


                break;

            case R.id.tv_newly_increased:
                App.openActivity(mContext, MakeServicePackageActivity.class);

                break;

            case R.id.tv_customised_services:
                // Only this target passes extras: the "type" entry carries the fixed value
                // SelfDef01 to SelfDefinedServiceTeachingActivity, while the other branches open
                // their screens with no bundle.
                Bundle bundle = new Bundle();
                bundle.putString("type", "SelfDef01");
                App.openActivity(mContext, SelfDefinedServiceTeachingActivity.class,bundle);

                break;
        }
    }
}
