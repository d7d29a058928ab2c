/*
 * Hosts a service-offer form whose text fields, labels, switch and image buttons are bound from
 * the layout when the activity is created. initData only sets the screen title from a string
 * resource. onViewClicked dispatches the three tappable views. The login text opens
 * AuditResultActivity, and the business-registration image opens IdentityAuthenticationActivity.
 * The identification image opens the photo picker, which receives mSelectList.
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
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务要约
 */
public class TheServiceOffersActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.tv_region_select)
    TextView tvRegionSelect;
    @BindView(R.id.et_location)
    EditText etLocation;
    @BindView(R.id.tv_nominal)
    TextView tvNominal;
    @BindView(R.id.et_talk_back)
    EditText etTalkBack;
    @BindView(R.id.tv_person_name)
    TextView tvPersonName;
    @BindView(R.id.tv_discout_name)
    TextView tvDiscoutName;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.et_floor)
    EditText etFloor;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.et_room)
    EditText etRoom;
    @BindView(R.id.et_work_tongcheng)
    EditText etWorkTongcheng;
    @BindView(R.id.tv_meirenlingvqu)
    TextView tvMeirenlingvqu;
    @BindView(R.id.et_qualification)
    EditText etQualification;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.et_contact_email)
    EditText etContactEmail;
    @BindView(R.id.et_email_value)
    EditText etEmailValue;
    @BindView(R.id.rl_meirenlingvqu)
    RelativeLayout rlMeirenlingvqu;
    @BindView(R.id.view_meirenlingvqu)
    View viewMeirenlingvqu;
    @BindView(R.id.view_sex)
    View viewSex;
    @BindView(R.id.view_mobile)
    View viewMobile;
    @BindView(R.id.tv_goto_login)
    TextView tvGotoLogin;
    @BindView(R.id.ll_layout_view)
    LinearLayout llLayoutView;
    @BindView(R.id.iv_uploud_identification)
    ImageView ivUploudIdentification;
    @BindView(R.id.iv_shangye_dengji)
    ImageView ivShangyeDengji;
    @BindView(R.id.tv_notice_for_use)
    TextView tvNoticeForUse;
    @BindView(R.id.rl_mobile)
    RelativeLayout rlMobile;
    @BindView(R.id.tv_public_display_or_not)
    TextView tvPublicDisplayOrNot;
    @BindView(R.id.switch_public_display_or_not)
    Switch switchPublicDisplayOrNot;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;

    /**
     * Starts empty and is handed to the photo picker as its selection list each time the
     * identification image is tapped.
     */
    private List<LocalMedia> mSelectList=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_the_service_offers;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate and fills the @BindView fields and the @OnClick
        // handler of this activity.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // initTitle comes from BaseActivity and receives the service-offer title string.
        initTitle(getString(R.string.service_for));
    }




    @OnClick({R.id.tv_goto_login, R.id.iv_shangye_dengji,R.id.iv_uploud_identification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_goto_login:
                // Opens AuditResultActivity with no extras.
                App.openActivity(mContext, AuditResultActivity.class);
                break;
            case R.id.iv_shangye_dengji:
                // Opens IdentityAuthenticationActivity with no extras.
                App.openActivity(mContext, IdentityAuthenticationActivity.class);
                break;
            case R.id.iv_uploud_identification:
                // Passes the same list instance on every tap, together with the fixed count 9.
                PhotoSelectSingleUtile.selectPhoto(mContext, mSelectList, 9);
                break;
        }
    }
}
