/*
 * Drives the sign-up screen, where a user proves control of either a phone number or an email
 * address before choosing a password. A mode flag, flipped by the email/mobile toggle, decides
 * which input row is shown and which account value is checked and forwarded. Requesting a code
 * posts the account to the send endpoint and, on success, starts the matching countdown button.
 * Pressing next checks the agreement box and the inputs, then hands account, type and code to
 * SetApasswordActivity in a Bundle. View fields and the click handler are wired by
 * RegisterActivity_ViewBinding when onCreate calls ButterKnife.bind.
 */
package com.ixvera.anyoneuser.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ixvera.anyoneuser.pop.SelectAreaBubblePopu;
import com.ixvera.anyoneuser.ui.mine.activity.TermsForUsageActivity;
import com.ixvera.anyoneuser.utils.DrawableTextView;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.anyoneuser.widget.VerifyCodeButton;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * 欢迎注册页面
 */
public class RegisterActivity extends BaseActivity {

    private static final String TAG = "RegisterActivity_TAG";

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
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_select_area)
    TextView tvSelectArea;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.ll_register_by_mobile)
    LinearLayout llRegisterByMobile;
    @BindView(R.id.edt_register_email)
    EditText edtRegisterEmail;
    @BindView(R.id.ll_regiser_by_email)
    LinearLayout llRegiserByEmail;
    @BindView(R.id.tv_user_email_login)
    TextView tvUserEmailLogin;
    @BindView(R.id.tv_goto_next)
    TextView tvGotoNext;
    @BindView(R.id.cb_reges)
    CheckBox cbReges;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.vb_get_code)
    VerifyCodeButton vbGetCode;
    @BindView(R.id.et_get_code)
    EditText etGetCode;
    @BindView(R.id.vb_get_email_code)
    VerifyCodeButton vbGetEmailCode;
    @BindView(R.id.tv_privacy_agreement)
    DrawableTextView tvPrivacyAgreement;

    /**
     * Starts false, so the email path is the one validated and forwarded until the toggle is
     * tapped; each tap on tv_user_email_login inverts it, together with the visible row and the
     * button labels.
     */
    private boolean isloginbymobile = false;//是否手机号登录
    /**
     * Prefix joined to the phone number with a hyphen, e.g. "852" and "12345678" give
     * "852-12345678"; it is replaced only by a choice from the area popup and is kept across mode
     * switches.
     */
    private String areaCode = "852";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtils.setStatusBarColor(this, R.color.color_FFFFFF);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void initData() {
        initTitle(getString(R.string.register));

        /*隐私与服务协议*/
        tvPrivacyAgreement.setTitle(mContext,
                        Color.parseColor("#36BFC7"),
                        getString(R.string.by_registering_ananyone_account_via_facebook),
                        getString(R.string.terms_of_use),
                        getString(R.string.privacy_policy))
                .setProtocolClickeListner(new DrawableTextView.ProtocolClickeListner() {
                    @Override
                    public void protocol(int position, String text) {
                        // Position 0 opens the terms of use screen and position 1 the privacy
                        // policy, in the order the two link strings are passed to setTitle; any
                        // other position does nothing.
                        if (position == 0) {
                            App.openActivity(mContext, TermsForUsageActivity.class);
                        } else if (position == 1) {
                            App.openActivity(mContext, PrivacyAgreementActivity.class);
                        }
                    }
                });

        // The email code button starts with the send-email label; the mode toggle later swaps it
        // between this label and the get-code label.
        vbGetEmailCode.setTexValue(getString(R.string.send_email));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and attaches the @OnClick handler through
        // RegisterActivity_ViewBinding, using the window's decor view as the search root.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves all six clickable views; the binding class forwards each click here, and
     * the switch picks the action by view id.
     */
    @OnClick({R.id.rl_back, R.id.tv_goto_next, R.id.tv_select_area, R.id.tv_user_email_login, R.id.vb_get_code,R.id.vb_get_email_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back: {
                finish();
                break;
            }
            case R.id.tv_goto_next: {//下一步

                // Checks run in a fixed order: agreement box, then code, then the account for the
                // current mode. Only the first failing check is reported, and nothing is opened.
                if (!cbReges.isChecked()){
                    toast(getString(R.string.please_check_the_agreement_below));
                    return;
                }

                String account = edtRegisterEmail.getText().toString();
                String mobile = etMobile.getText().toString();
                String code = etGetCode.getText().toString();

                // The code is required in both modes and is checked before the account field, so
                // an empty code is reported even when the account is also empty.
                if (StringUtils.isNullOrEmpty(code)){
                    toast(getString(R.string.enter_the_verification_code));
                    return;
                }

                if (isloginbymobile) {//手机号验证码登录
                    if (StringUtils.isEmpty(mobile)) {
                        toast(getString(R.string.please_enter_your_cell_phone_number));
                        return;
                    }
                    Bundle bundle=new Bundle();
                    // The phone number is sent in the same area-hyphen-number form used when the
                    // code was requested, so both requests carry the identical account string.
                    bundle.putString("mobile", areaCode +"-"+ mobile);
                    bundle.putString("type", "mobile");
                    bundle.putString("code", code);
                    bundle.putString("test","1");
                    // SetApasswordActivity reads type first, then takes the email or mobile key
                    // from this Bundle.
                    App.openActivity(mContext, SetApasswordActivity.class,bundle);
                } else {

                    if (StringUtils.isEmpty(account)) {
                        toast(getString(R.string.please_enter_your_email_address));
                        return;
                    }
                    Bundle bundle=new Bundle();
                    bundle.putString("email", account);
                    bundle.putString("type", "email");
                    bundle.putString("code", code);
                    bundle.putString("test", "1");
                    App.openActivity(mContext, SetApasswordActivity.class,bundle);
                }

                break;
            }
            case R.id.tv_select_area: {//选择地区

                // A new popup is built on every tap and dropped below the area label. A pick
                // updates both the stored prefix and the label text.
                SelectAreaBubblePopu bubblePopu = new SelectAreaBubblePopu(mContext);
                bubblePopu.showAsDropDown(tvSelectArea);
                bubblePopu.setOnSelectAreaCodeLisner(new SelectAreaBubblePopu.OnSelectAreaCodeLisner() {
                    @Override
                    public void setAreaCode(String code) {
                        areaCode = code;
                        tvSelectArea.setText(areaCode);
                    }
                });
                break;
            }
            case R.id.tv_user_email_login: {//邮箱
                // Switching to email hides the phone row, shows the email row, relabels next as
                // okay and the toggle as mobile login; the else branch does the reverse and enters
                // mobile mode.
                if (isloginbymobile) {//点击切换到邮箱登录
                    llRegisterByMobile.setVisibility(View.GONE);
                    llRegiserByEmail.setVisibility(View.VISIBLE);
                    tvGotoNext.setText(R.string.okay);
                    tvUserEmailLogin.setText(getString(R.string.user_mobile_login));
                    isloginbymobile = false;

                    vbGetEmailCode.setTexValue(getString(R.string.send_email));
                } else {
                    llRegisterByMobile.setVisibility(View.VISIBLE);
                    llRegiserByEmail.setVisibility(View.GONE);
                    tvGotoNext.setText(R.string.next_step);
                    tvUserEmailLogin.setText(R.string.user_email_login);
                    isloginbymobile = true;

                    vbGetEmailCode.setTexValue(getString(R.string.get_code));
                }
                break;
            }
            case R.id.vb_get_code: {//获取验证码
                String mobile = etMobile.getText().toString();
                // An empty number stops here with a toast, so no request is sent and no countdown
                // starts.
                if (StringUtils.isNullOrEmpty(mobile)){
                    toast(getString(R.string.phone_number_cannot_be_empty));
                    return;
                }

                mobile=areaCode+"-"+mobile;
                // Type 1 makes the success callback start the phone countdown.
                getVbCode(mobile,1);

            }break;

            case R.id.vb_get_email_code:{ //获取邮箱验证码
                String email = edtRegisterEmail.getText().toString();
                if (StringUtils.isNullOrEmpty(email)){
                    toast(getString(R.string.email_can_not_be_empty));
                    return;
                }
                // The email is sent without any prefix; type 2 selects the email button's
                // countdown.
                getVbCode(email,2);
            }break;
            default:
                break;
        }
    }


    /*获取验证码 type 1-手机号 2-邮箱*/
    private void getVbCode(String account, int type) {

        // A loading dialog is shown for the whole request and dismissed in each of the three
        // callbacks: success, server error and network failure.
        IosLoadDialog dialog = new IosLoadDialog(mContext);
        dialog.show();

        // Posts the account to the send endpoint with fixed event, test and user_type params,
        // whatever the type.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SEND)
                .addParam("account",account)
                .addParam("event","mobileregister")
                .addParam("test", "0")
                .addParam("user_type", "1")
                .post();
        builder.build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                toast(msg);
                dialog.dismiss();

                // The countdown starts only after the server accepts the request; any type other
                // than 1 starts the email button's timer.
                if (type == 1) {
                    vbGetCode.startTimer();
                } else {
                    vbGetEmailCode.startTimer();
                }
            }

            @Override
            public void onError(int code, String message) {
                toast(message);
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure shows a generic message rather than the exception text.
                toast(getString(R.string.server_exception));
                dialog.dismiss();
            }
        });
    }
}
