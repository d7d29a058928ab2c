/*
 * Runs a service form screen with four jobs. It counts the characters typed into the description
 * box, opens a bottom-sheet picker for the service type, starts video selection into mSelectList,
 * and sends the confirm button to one of two next screens. The route depends on the integer extra
 * isType, which initData reads, so onViewClicked sees the intent value only after initData has
 * run. Clicks reach onViewClicked through the generated binding class. The picker dialog is built
 * anew each time it opens and kept in the dialog field so that its buttons can dismiss it.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.utils.PhotoSelectSingleUtile;
import com.ixvera.anyoneuser.widget.CustomRecyclerView;
import com.ixvera.anyoneuser.widget.PickValueView;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ServiceForActivity extends BaseActivity {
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
    @BindView(R.id.rl_class_of_service)
    RelativeLayout rlClassOfService;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_discout_name)
    TextView tvDiscoutName;
    @BindView(R.id.crlv_select_img)
    CustomRecyclerView crlvSelectImg;
    @BindView(R.id.ll_miaoshu)
    LinearLayout llMiaoshu;
    @BindView(R.id.tv_notice_for_use)
    TextView tvNoticeForUse;
    @BindView(R.id.tv_addvideo_img)
    ImageView tvAddvideoImg;
    @BindView(R.id.view_meirenlingvqu)
    View viewMeirenlingvqu;
    @BindView(R.id.tv_meirenlingvqu)
    TextView tvMeirenlingvqu;
    @BindView(R.id.riv_header)
    RoundedImageView rivHeader;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_profession)
    TextView tvProfession;
    @BindView(R.id.tv_editor)
    TextView tvEditor;
    @BindView(R.id.rl_meirenlingvqu)
    RelativeLayout rlMeirenlingvqu;
    @BindView(R.id.view_sex)
    View viewSex;
    @BindView(R.id.tv_the_service_description)
    TextView tvTheServiceDescription;
    @BindView(R.id.et_the_service_description)
    EditText etTheServiceDescription;
    @BindView(R.id.tv_jishu)
    TextView tvJishu;
    @BindView(R.id.rl_sex)
    LinearLayout rlSex;
    @BindView(R.id.view_merchants_characteristics)
    View viewMerchantsCharacteristics;
    @BindView(R.id.tv_merchants_characteristics)
    TextView tvMerchantsCharacteristics;
    @BindView(R.id.rlv_merchants_characteristics_tab)
    RecyclerView rlvMerchantsCharacteristicsTab;
    @BindView(R.id.tv_merchants_characteristics_select)
    TextView tvMerchantsCharacteristicsSelect;
    @BindView(R.id.rl_merchants_characteristics)
    RelativeLayout rlMerchantsCharacteristics;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_service_location)
    TextView tvServiceLocation;
    @BindView(R.id.rl_service_location)
    RelativeLayout rlServiceLocation;
    @BindView(R.id.view_mobile)
    View viewMobile;
    @BindView(R.id.tv_the_service_area)
    TextView tvTheServiceArea;
    @BindView(R.id.tv_the_service_area_select)
    TextView tvTheServiceAreaSelect;
    @BindView(R.id.rl_the_service_area)
    RelativeLayout rlTheServiceArea;
    @BindView(R.id.view_verification_code)
    View viewVerificationCode;
    @BindView(R.id.tv_goto_login)
    TextView tvGotoLogin;
    @BindView(R.id.ll_layout_view)
    LinearLayout llLayoutView;
    private List<LocalMedia> mSelectList = new ArrayList<>();  //用户选择的图片列表
    /**
     * Route selector from the intent extra. With 1 or 2 the confirm button picks a next screen;
     * with any other value, including the default 0 when the extra is absent, it does nothing.
     */
    private int isType;
    /**
     * The most recently shown picker dialog; both of its button handlers dismiss whatever this
     * field holds when they run.
     */
    private Dialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_for;
    }

    @Override
    protected void initData() {
        isType = getIntent().getIntExtra("isType", 0);
        initTitle(getString(R.string.service_for));
        initlisner();
    }

    private void initlisner() {
        etTheServiceDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the full current length, not the count argument: typing "abc" shows 3.
                // Adding "" turns the int into text, so setText takes it as characters and not as
                // a resource id.
                tvJishu.setText(etTheServiceDescription.getText().toString().length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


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
        // Binding here fills the view fields and attaches the generated click listeners that
        // forward to onViewClicked.
        ButterKnife.bind(this);
    }

    /**
     * One handler for the five clickable ids. The location and area cases return without any
     * action.
     */
    @OnClick({R.id.rl_class_of_service, R.id.tv_addvideo_img, R.id.rl_service_location, R.id.rl_the_service_area, R.id.tv_goto_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_class_of_service:
                // Passes four fixed labels; the picker starts with the second one selected.
                showServiceSelect(new String[]{"新娘化妆", "发发发", "反反复复", "得得得"});
                break;
            case R.id.rl_service_location:
                break;
            case R.id.rl_the_service_area:

                break;
            case R.id.tv_addvideo_img:    //添加视频或者图片
                //将选择页面为视频
                PhotoSelectSingleUtile.selectVideo(mContext, PictureMimeType.ofVideo(), mSelectList);
                break;
            case R.id.tv_goto_login:
                // Value 1 opens ServiceForEndActivity and value 2 opens TheServiceOffersActivity;
                // any other value leaves the button without effect.
                if (isType == 1) {
                    App.openActivity(mContext, ServiceForEndActivity.class);
                } else if (isType == 2) {
                    App.openActivity(mContext, TheServiceOffersActivity.class);
                }
                break;

        }
    }


    //显示选择服务类型
    private void showServiceSelect(String[] datas) {
        // A new Dialog replaces the field on every call, so a dialog opened earlier can no longer
        // be reached through it.
        dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_select, null);
        TextView btn_determine = inflate.findViewById(R.id.tv_determine);
        TextView btn_cansel = inflate.findViewById(R.id.btn_cansel);
        PickValueView pickString = inflate.findViewById(R.id.pickString);
        pickString.setOnSelectedChangeListener(new PickValueView.onSelectedChangeListener() {
            @Override
            public void onSelected(PickValueView pickerView, Object text, Object selectedId, Object selectedPosition) {
                // Only logs the selected text; the cast requires the picker to report String
                // values.
                Log.e("选中的数据:", (String) text);


            }
        });

        btn_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        btn_cansel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // datas needs at least two entries because datas[1] is the initial selection; a shorter
        // array throws ArrayIndexOutOfBoundsException.
        pickString.setValueData(datas, datas[1]);

        dialog.setContentView(inflate);
        dialog.setCancelable(true);
        // The view was inflated with a null parent, so it has layout params only after
        // setContentView has attached it, and reading them earlier would give null. The width is
        // then set to the full screen width, for example 1080 pixels on a display 1080 pixels
        // wide, so the sheet spans edge to edge.
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        inflate.setLayoutParams(layoutParams);
        // Anchors the sheet to the bottom and uses the same style for its enter and exit
        // animations.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogStyle);
        dialog.show();
    }
}
