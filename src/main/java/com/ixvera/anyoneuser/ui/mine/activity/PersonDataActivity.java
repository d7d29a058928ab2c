/*
 * Shows and edits the signed-in user's profile: it fetches the profile from the server, fills the
 * form, and posts the edited fields back. The info request's success callback fills the views and
 * the fields mineInfo, username, first_name, mAvatar and areaCode. Later clicks and dialogs change
 * these same fields, and save reads them together with the form text. A new avatar goes through
 * three steps in order: the picker result gives a local file path, a signature request returns
 * upload parameters, and a multipart POST sends the file. After that upload succeeds, mAvatar
 * holds the uploaded image's URL. A phone number that differs from the stored one needs a
 * verification code, which getVbCode requests for the area code and number shown.
 */
package com.ixvera.anyoneuser.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.pop.ConfirmBouncedPopu;
import com.ixvera.anyoneuser.pop.SelectAreaBubblePopu;
import com.ixvera.anyoneuser.ui.mine.bean.MineInfo;
import com.ixvera.anyoneuser.ui.mine.bean.SignatureCertificateBean;
import com.ixvera.anyoneuser.utils.LoginCheckUtils;
import com.ixvera.anyoneuser.utils.PhotoSelectSingleUtile;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.anyoneuser.widget.VerifyCodeButton;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 个人资料
 */
public class PersonDataActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_input_code)
    EditText etInputCode;
    @BindView(R.id.vb_get_code)
    VerifyCodeButton vbGetCode;
    @BindView(R.id.llyt_phone)
    LinearLayout llytPhone;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.rb_mine_female)
    RadioButton rbMineFemale;
    @BindView(R.id.rb_mine_keep_secret)
    RadioButton rbMineKeepSecret;
    @BindView(R.id.rb_mine_male)
    RadioButton rbMineMale;
    @BindView(R.id.et_id)
    EditText etId;
    @BindView(R.id.llyt_tv_birthday)
    LinearLayout llytTvBirthday;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.et_birthday)
    EditText etBirthday;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.llyt_code)
    LinearLayout llytCode;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.llyt_address)
    LinearLayout llytAddress;
    @BindView(R.id.tv_verified)
    TextView tvVerified;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    /**
     * Profile as last returned by the info request; null until that request succeeds, and while it
     * is null save skips all of its mobile-number and verification-code checks.
     */
    private MineInfo mineInfo;
    //给到后台的性别
    private String gender;
    /**
     * Result of the photo picker; only its first item is used as the new avatar.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Local path of the picked image, read by uploud to build the file part of the upload form.
     */
    private String avatar;
    private String first_name;
    private String username;
    /**
     * Avatar value sent by save: the server's stored value after loading, replaced by the full
     * uploaded URL once an upload succeeds.
     */
    private String mAvatar;
    private String mMobile;
    /**
     * Area code used for the code request; overwritten by the stored mobile's prefix, by the area
     * picker, and in save by tvMobile's text.
     */
    private String areaCode="852";
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding fills every @BindView field and wires onViewClicked; every handler below relies
        // on those views, which stay null until this call.
        ButterKnife.bind(this);

    }


    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Sets a white status bar background and asks for light-status-bar styling, so the system
        // icons are drawn dark on it.
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_data;
    }

    /**
     * Sets up the title bar, where the right title acts as the save button, and loads the profile
     * only when the login check returns true. Otherwise the form stays empty, mineInfo stays null
     * and gender stays null.
     */
    @Override
    protected void initData() {
        initTitle(getString(R.string.person_data));
        rightTitle.setText(getString(R.string.storage));
        rightTitle.setTextColor(getResources().getColor(R.color.theme));
        centerTitle.setSelected(true);

        if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
            getData();
        }
    }

    private void getData() {
        // The listener is registered before the request, so setChecked in the success callback
        // also fires it and sets gender from the loaded profile. Without that order, gender would
        // stay null until the user taps a button. Mapping: female 2, keep secret 0, male 1,
        // matching the values read back from getGender.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.rb_mine_female:
                        gender = "2";
                        break;
                    case R.id.rb_mine_keep_secret:
                        gender = "0";
                        break;
                    case R.id.rb_mine_male:
                        gender = "1";
                        break;
                    default:
                        break;

                }
            }
        });

        // Profile request with no parameters; on success the JSON body is parsed into MineInfo and
        // copied into both the views and the fields that save later sends back.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.INFO)
                .post()
                .json()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        mineInfo = JSONUtils.jsonString2Bean(data, MineInfo.class);
                        if (mineInfo != null) {
                            // The stored avatar value is turned into a full URL for display only;
                            // mAvatar keeps the raw value, so an unchanged avatar is sent back as
                            // it came.
                            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mineInfo.getAvatar()), ivHeader, mContext, R.mipmap.ic_default_header);
                            etId.setText(mineInfo.getUsername());
                            username = mineInfo.getUsername();
                            mMobile = mineInfo.getMobile();
                            first_name = mineInfo.getFirst_name();
                            tvName.setText(mineInfo.getFirst_name());
                            mAvatar = mineInfo.getAvatar();
                            if (mMobile != null) {
                                // The stored mobile has the form "area-number". For
                                // "852-91234567", tvMobile and areaCode get "852" and etInputCode
                                // "91234567". Without a dash, the whole value goes into the number
                                // field and tvMobile keeps its existing text.
                                if (mMobile.indexOf("-") != -1) {
                                    String[] split = mMobile.split("-");
                                    etInputCode.setText(split[1]);
                                    tvMobile.setText(split[0]);
                                    areaCode = split[0];
                                } else {
                                    etInputCode.setText(mMobile);
                                }
                            }


                            //性别
                            if (1 == mineInfo.getGender()) {
                                rbMineMale.setChecked(true);
                            } else if (2 == mineInfo.getGender()) {
                                rbMineFemale.setChecked(true);
                            } else if (mineInfo.getGender() == 0) {
                                rbMineKeepSecret.setChecked(true);
                            }
                            //邮箱

                            if (!StringUtils.isNullOrEmpty(mineInfo.getEmail())) {
                                etEmail.setText(mineInfo.getEmail());
                            }

                            //生肖

                            if (!StringUtils.isNullOrEmpty(mineInfo.getBirthday()) && !mineInfo.getBirthday().equals("null")) {
                                etBirthday.setText(mineInfo.getBirthday() + "");
                            }

                            //住址

                            if (!StringUtils.isNullOrEmpty(mineInfo.getAddress()) && !mineInfo.getAddress().equals("null")) {
                                etAddress.setText(mineInfo.getAddress() + "");
                            }


                            // Caches the user name locally; save stores it again after a
                            // successful update.
                            App.mPreferenceProvider.setUserName(mineInfo.getUsername());


                        }
                    }

                    // onError shows the server's message, while onFailure, for transport errors,
                    // shows a generic server-error text.
                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast(getString(R.string.server_exception));

                    }
                });

    }

    /**
     * Routes clicks from the title bar, header, name and mobile views. Name and area-code changes
     * only update fields and views here and reach the server only when save runs.
     */
    @OnClick({R.id.img_back, R.id.right_title, R.id.vb_get_code, R.id.rl_header, R.id.tv_name, R.id.tv_mobile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.right_title:
                save();
                break;
            case R.id.rl_header:
                // Picker results that come back with PictureConfig.CHOOSE_REQUEST are handled in
                // onActivityResult.
                PhotoSelectSingleUtile.selectPhoto(mContext, mSelectList, 1);
                break;
            case R.id.tv_name:
                // The confirmed name replaces first_name and the shown text; save posts it as the
                // first_name parameter.
                ConfirmBouncedPopu popu = new ConfirmBouncedPopu(mContext);
                popu.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                popu.setOnConfirmLisnner(new ConfirmBouncedPopu.OnConfirmLisnner() {
                    @Override
                    public void onConfirm(String name) {
                        first_name = name;
                        tvName.setText(first_name);
                    }
                });
                break;
            case R.id.tv_mobile:
                selelctAreacode();
                break;
            case R.id.vb_get_code:
                String mobile = etInputCode.getText().toString();
                // Only emptiness is checked here; the number's format is not validated before the
                // request.
                if (StringUtils.isEmpty(mobile)) {
                    toast(getString(R.string.please_enter_your_cell_phone_number));
                    return;
                }
                // This uses the areaCode field: the stored area code, or the one picked, or "852".
                // With 91234567 entered, the account sent is e.g. "852-91234567".
                getVbCode(areaCode+ "-" + mobile, 1);
                break;
            default:
                break;
        }
    }

    private void selelctAreacode() {
        // Shows the area list under tvMobile. A pick updates both the areaCode field and
        // tvMobile's text, and save later reads the code back from that text.
        SelectAreaBubblePopu popu = new SelectAreaBubblePopu(mContext);
        popu.showAsDropDown(tvMobile);
        popu.setOnSelectAreaCodeLisner(new SelectAreaBubblePopu.OnSelectAreaCodeLisner() {
            @Override
            public void setAreaCode(String areaCode) {
                PersonDataActivity.this.areaCode = areaCode;
                tvMobile.setText(areaCode);
            }
        });
    }

    /**
     * Description:获取验证码
     */
    private void getVbCode(String account, int type) {
        // Sends a code request for the given "area-number" account with the editProfile event. The
        // vbGetCode countdown starts only after success, so a failed request leaves the button
        // usable. The loading dialog is dismissed in each of the three callbacks.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SEND)
                .addParam("account", account)
                .addParam("event", "editProfile")
                .addParam("test", "0")
                .addParam("user_type", "1")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        toast(msg);
                        iosLoadDialog.dismiss();
                        vbGetCode.startTimer();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        iosLoadDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast(getString(R.string.server_exception));
                        iosLoadDialog.dismiss();

                    }
                });

    }


    /**
     * Validates the form in order (user name, mobile number, code when required, email) and stops
     * at the first failure with a toast. It then posts the profile.
     */
    private void save() {
        String code = etCode.getText().toString();
        String codeMobile = etInputCode.getText().toString();
        String email = etEmail.getText().toString();//邮箱地址

        // The area code comes from tvMobile's text, not from the areaCode field, so whatever that
        // view shows is what gets compared and sent.
        areaCode = tvMobile.getText().toString();//区号

        username = etId.getText().toString();//用户名
        //验证


        if (StringUtils.isEmpty(username)) {
            toast(getString(R.string.enter_nickname));
            return;
        }


        if (StringUtils.isEmpty(codeMobile)) {
            toast(getString(R.string.enter_mobile));
            return;
        }
        // Code rule: with no stored mobile, a code is required. With a stored mobile
        // "852-91234567", area "852" and number "91234567" need no code, while any change, such as
        // number "91234568", needs one. A stored mobile without a dash splits into one part and
        // always needs a code.
        if (mineInfo != null && StringUtils.isNullOrEmpty(mineInfo.getMobile())) {
            if (StringUtils.isEmpty(code)) {
                toast(getString(R.string.enter_verify_code));
                return;
            }

        } else {
            if (mineInfo != null) {
                if (StringUtils.isEmpty(mineInfo.getMobile())) {
                    if (StringUtils.isEmpty(code)) {
                        toast(getString(R.string.enter_verify_code));
                        return;
                    }
                } else {
                    String[] split = mineInfo.getMobile().split("-");
                    if (split.length > 1 && split[1].equals(codeMobile) && split[0].equals(areaCode)) {

                    } else {
                        if (StringUtils.isEmpty(code)) {
                            toast(getString(R.string.enter_verify_code));
                            return;
                        }
                    }

                }

            }

        }

        // Email is required, but its format is not checked here.
        if (StringUtils.isEmpty(email)) {
            toast(getString(R.string.please_enter_email));
            return;
        }
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.PROFILE);
        // The same comparison as above decides the parameters. An unchanged number sends neither
        // mobile nor verify. A new or changed one sends, for example, mobile "852-91234568"
        // together with the entered code. With mineInfo null, neither is sent.
        if (mineInfo != null) {

            if (StringUtils.isEmpty(mineInfo.getMobile())) {
                builder.addParam("mobile", areaCode + "-" + codeMobile)
                        .addParam("verify", code);
            } else {
                String[] split = mineInfo.getMobile().split("-");
                if (split.length > 1 && split[1].equals(codeMobile) && split[0].equals(areaCode)) {

                } else {
                    builder.addParam("mobile", areaCode + "-" + codeMobile)
                            .addParam("verify", code);
                }


            }
        }

        // gender may still be null if no radio button was ever checked, and mAvatar holds either
        // the loaded value or the uploaded URL.
        builder.addParam("avatar", mAvatar)
                .addParam("username", username)
                .addParam("first_name", first_name)
                .addParam("gender", gender)
                .addParam("email", email)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        iosLoadDialog.dismiss();
                        // On success the cached user name is updated and a REFRESH_MINE_INFO event
                        // is posted before the screen closes, so listeners can reload the profile.
                        App.mPreferenceProvider.setUserName(username);
                        EventBusUtils.post(new MessageEvent<>(HandlerCode.REFRESH_MINE_INFO));

                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        iosLoadDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast(getString(R.string.server_exception));
                        iosLoadDialog.dismiss();

                    }
                });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK picker result is handled. The first selected item is shown through
        // App.selectPhotoShow, whose return value becomes the local path that uploud reads. The
        // upload then starts by requesting a signature.
        super.onActivityResult(requestCode, resultCode, data);
        //图片选择回调
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    mSelectList = PictureSelector.obtainMultipleResult(data);

                    //执行图片展示框架
                    avatar = App.selectPhotoShow(mContext, mSelectList.get(0));


                    //阿里云上传图片
                    getOssSign();

                    break;
                default:
                    break;
            }
        }
    }


    /**
     * @desc 获取签名
     */
    private void getOssSign() {
        // Fetches upload credentials. The dialog closes as soon as this request ends, so the file
        // upload itself runs without a loading dialog.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.UPLOAD_OSS_SIGN)
                .post()
                .json()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        iosLoadDialog.dismiss();
                        // The parsed bean supplies the form fields, the target URL and the object
                        // key that uploud uses.
                        SignatureCertificateBean certificateBean = JSONUtils.jsonString2Bean(data, SignatureCertificateBean.class);
                        uploud(certificateBean);

                    }

                    @Override
                    public void onError(int code, String msg) {
                        iosLoadDialog.dismiss();
                        toast(msg);

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        iosLoadDialog.dismiss();
                        toast(getString(R.string.server_exception));

                    }
                });
    }

    /**
     * Posts the picked file as a multipart form to the URL from the signature response, using its
     * own OkHttpClient instead of BaseOkHttpClient. Callbacks run on an OkHttp background thread,
     * so every toast and view change is posted to the UI thread.
     */
    private void uploud(final SignatureCertificateBean certificateBean) {

        File file = new File(avatar);

        OkHttpClient client = new OkHttpClient();

        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");


        // 创建一个RequestBody(参数1：数据类型 参数2传入文件)
        RequestBody body = RequestBody.create(mediaType, file);
        // The signature values become plain form fields; success_action_status is turned into text
        // with + "". The file is the last part, named after the local file.
        MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("OSSAccessKeyId", certificateBean.getId())
                .addFormDataPart("key", certificateBean.getKey())
                .addFormDataPart("policy", certificateBean.getPolicy())
                .addFormDataPart("Signature", certificateBean.getSignature())
                .addFormDataPart("success_action_status", certificateBean.getSuccess_action_status() + "")
                .addFormDataPart("file", file.getName(), body)

                .build();


        Request request = new Request.Builder()
                .url(certificateBean.getUrl())
                .post(multipartBody)
                .build();


        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Logs the message and stack trace, then shows the generic error on the UI thread.
                // It is reached both for network failures and from onResponse below.
                Log.e("錯誤測試的數據:", String.valueOf(e.getMessage()), e);
                PersonDataActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        toast(getString(R.string.server_exception));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body is read in full to consume it, but its content is not used. A read
                    // failure is treated like a network failure.
                    response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                // A non-2xx status is turned into a failure, so mAvatar is replaced only when the
                // upload succeeded.
                if (!response.isSuccessful()) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }

                PersonDataActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        //有了这个图片的路径
                        mAvatar = certificateBean.getUrl() + "/" + certificateBean.getKey();
                        // The image's address is the upload URL plus "/" plus the key; with base U
                        // and key K it is "U/K". It is stored in mAvatar for save and loaded into
                        // the header, with default_ava as the placeholder.
                        ImageUtils.getPic(certificateBean.getUrl() + "/" + certificateBean.getKey(), ivHeader, mContext, R.mipmap.default_ava);

                    }
                });

            }
        });

    }




}
