/*
 * Runs the reset-password screen in two steps: the user asks for a code, then submits that code
 * with a new password. One flag, isbymobile, decides which form is visible and therefore which
 * account text both requests use. Mobile numbers are prefixed with the area code picked in the
 * popup. getVbCode and resetPassword each show a loading dialog and dismiss it in all three
 * callbacks, and only a successful code request starts the button's countdown.
 */
package com.ixvera.anyoneuser.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.pop.SelectAreaBubblePopu;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.anyoneuser.widget.VerifyCodeButton;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * 忘记密码: a code is sent (SEND, event "resetpwd") to the account, mobile ("areaCode-number",
 * shown first) or email, and the new password is set with it (RESETPWD). The account is written
 * as in registering and logging in.
 */
public class ForggetPasswordActivity extends BaseActivity {
    @BindView(R.id.ll_register_by_mobile)
    LinearLayout llRegisterByMobile;
    @BindView(R.id.tv_select_area)
    TextView tvSelectArea;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.vb_get_code)
    VerifyCodeButton vbGetCode;
    @BindView(R.id.ll_regiser_by_email)
    LinearLayout llRegiserByEmail;
    @BindView(R.id.edt_register_email)
    EditText edtRegisterEmail;
    @BindView(R.id.vb_get_email_code)
    VerifyCodeButton vbGetEmailCode;
    @BindView(R.id.et_get_code)
    EditText etGetCode;
    @BindView(R.id.edt_set_password)
    EditText edtSetPassword;
    @BindView(R.id.tv_user_email_login)
    TextView tvUserEmailLogin;
    @BindView(R.id.tv_goto_next)
    TextView tvGotoNext;

    /** true while the mobile form is shown; the toggle flips it. */
    private boolean isbymobile = true;
    /**
     * Joined to the typed number with a hyphen: "852" and "12345678" give the account
     * "852-12345678". The area popup replaces it.
     */
    private String areaCode = "852";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgget_password;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtils.setStatusBarColor(this, R.color.color_FFFFFF);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void initData() {
        // Only the email send button is relabelled here.
        initTitle(getString(R.string.login_reset_password));
        vbGetEmailCode.setTexValue(getString(R.string.send_email));
    }

    @OnClick({R.id.tv_select_area, R.id.vb_get_code, R.id.vb_get_email_code, R.id.tv_user_email_login, R.id.tv_goto_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_area: {
                // A new popup is made on every tap. Its listener is attached after it is shown,
                // and a chosen code updates both the stored area code and the label.
                SelectAreaBubblePopu bubblePopu = new SelectAreaBubblePopu(mContext);
                bubblePopu.showAsDropDown(tvSelectArea);
                bubblePopu.setOnSelectAreaCodeLisner(new SelectAreaBubblePopu.OnSelectAreaCodeLisner() {
                    @Override
                    public void setAreaCode(String code) {
                        areaCode = code;
                        tvSelectArea.setText(code);
                    }
                });
                break;
            }
            case R.id.vb_get_code: {
                String mobile = etMobile.getText().toString();
                // An empty number stops here with a toast, so no request is sent.
                if (StringUtils.isNullOrEmpty(mobile)) {
                    toast(getString(R.string.phone_number_cannot_be_empty));
                    return;
                }
                // Mobile accounts are sent as area code, hyphen, number, the same form
                // resetPassword builds, so the code is requested for the account it is later
                // checked against.
                getVbCode(areaCode + "-" + mobile, vbGetCode);
                break;
            }
            case R.id.vb_get_email_code: {
                String email = edtRegisterEmail.getText().toString();
                // The email is only checked for being empty here.
                if (StringUtils.isNullOrEmpty(email)) {
                    toast(getString(R.string.email_can_not_be_empty));
                    return;
                }
                getVbCode(email, vbGetEmailCode);
                break;
            }
            case R.id.tv_user_email_login: {
                // Flipping the flag swaps which form is visible and sets the link text to offer
                // the other mode. Text typed in the hidden form stays in its fields.
                isbymobile = !isbymobile;
                llRegisterByMobile.setVisibility(isbymobile ? View.VISIBLE : View.GONE);
                llRegiserByEmail.setVisibility(isbymobile ? View.GONE : View.VISIBLE);
                tvUserEmailLogin.setText(isbymobile ? R.string.login_reset_by_email : R.string.login_reset_by_mobile);
                break;
            }
            case R.id.tv_goto_next:
                resetPassword();
                break;
            default:
                break;
        }
    }

    /** Sends a code to the account; the button counts down once it went out. */
    private void getVbCode(String account, VerifyCodeButton button) {
        IosLoadDialog dialog = new IosLoadDialog(mContext);
        dialog.show();
        // Posts the account with the reset event. The same call serves both forms, and only the
        // account text differs.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SEND)
                .addParam("account", account)
                .addParam("event", "resetpwd")
                .addParam("test", "0")
                .addParam("user_type", "1")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        toast(msg);
                        dialog.dismiss();
                        // The countdown starts only after the server accepts the send, so a
                        // refused or failed send starts no countdown.
                        button.startTimer();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast(getString(R.string.server_exception));
                        dialog.dismiss();
                    }
                });
    }

    /** Sets the new password with the code; back to the login screen once done. */
    private void resetPassword() {
        String account;
        // The account comes from whichever form is visible, so a number typed before switching to
        // email is ignored.
        if (isbymobile) {
            String mobile = etMobile.getText().toString();
            if (StringUtils.isEmpty(mobile)) {
                toast(getString(R.string.please_enter_your_cell_phone_number));
                return;
            }
            account = areaCode + "-" + mobile;
        } else {
            account = edtRegisterEmail.getText().toString();
            if (StringUtils.isEmpty(account)) {
                toast(getString(R.string.please_enter_your_email_address));
                return;
            }
        }
        // One code field serves both forms.
        String code = etGetCode.getText().toString();
        if (StringUtils.isNullOrEmpty(code)) {
            toast(getString(R.string.enter_the_verification_code));
            return;
        }
        String password = edtSetPassword.getText().toString();
        if (StringUtils.isEmpty(password)) {
            toast(getString(R.string.enter_your_pin));
            return;
        }
        // Length is counted in characters and the bounds are inclusive: 8 and 20 pass, while 7 or
        // 21 are refused with a toast before any request is sent.
        if (password.length() < 8 || password.length() > 20) {
            toast(getString(R.string.ernter_8_20_pass));
            return;
        }
        IosLoadDialog dialog = new IosLoadDialog(mContext);
        dialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.RESETPWD)
                .addParam("account", account)
                .addParam("verify", code)
                .addParam("password", password)
                .addParam("user_type", "1")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The dialog is dismissed before finish so it is not left attached to a
                        // closing activity.
                        dialog.dismiss();
                        toast(msg);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A refused reset keeps the screen open and shows the server's message.
                        toast(msg);
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure shows a generic message in place of any server text.
                        toast(getString(R.string.server_exception));
                        dialog.dismiss();
                    }
                });
    }
}
