/*
 * Logs the user in with an email and password. A tap on the login text first requires the
 * agreement box to be ticked, then both fields to be filled, and then it shows a loading dialog
 * and posts the LOGIN request. A success answer goes to SignIn.done, while an error or a network
 * failure toasts and closes the dialog. initData makes the agreement line's links open the terms
 * screen, and the forgotten-password text opens its own screen.
 */
package com.ixvera.anyoneuser.ui.login.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.LazyBaseFragments;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.login.ForggetPasswordActivity;
import com.ixvera.anyoneuser.ui.login.SignIn;
import com.ixvera.anyoneuser.ui.mine.activity.TermsForUsageActivity;
import com.ixvera.anyoneuser.utils.DrawableTextView;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.utils.StringUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * Logging in with email and password (first tab of LoginNormalActivity): LOGIN with the email as
 * the account, handled on success as the mobile tab does.
 */
public class LoginByEmailFragment extends LazyBaseFragments {
    /**
     * Filled by the matching view binding when the layout is bound; these are null before that and
     * again after unbind.
     */
    @BindView(R.id.edt_login_email)
    EditText edtLoginEmail;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R.id.tv_goto_login)
    TextView tvGotoLogin;
    @BindView(R.id.tv_forgget_password)
    TextView tvForggetPassword;

    @BindView(R.id.cb_reges)
    CheckBox cbReges;
    @BindView(R.id.tv_privacy_agreement)
    DrawableTextView tvPrivacyAgreement;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated with no parent, so the root element's layout_ attributes have no container to
        // resolve against.
        mRootView = inflater.inflate(R.layout.fragment_login_by_email, null);
        return mRootView;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        String str_agreement01 = getString(R.string.by_registering_ananyone_account_via_facebook);
        String str_agreement02 = getString(R.string.terms_of_use);
        String str_agreement_03 = getString(R.string.privacy_policy);
        // The agreement line is built from three strings in the link colour; the listener receives
        // the index of the tapped link.
        tvPrivacyAgreement.setTitle(mContext, Color.parseColor("#36BFC7"), str_agreement01, str_agreement02, str_agreement_03).setProtocolClickeListner(new DrawableTextView.ProtocolClickeListner() {
            @Override
            public void protocol(int position, String text) {
                // Only indices 0 and 1 act; any other index is ignored.
                if (position == 0) {
                    App.openActivity(mContext, TermsForUsageActivity.class);
                } else if (position == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    App.openActivity(mContext, TermsForUsageActivity.class, bundle);
                }
            }
        });

    }

    @OnClick({R.id.tv_goto_login, R.id.tv_forgget_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_goto_login:
                // The agreement is checked before the fields, so with the box unticked nothing is
                // validated or sent.
                if (!cbReges.isChecked()) {
                    toast(getString(R.string.please_check_the_agreement_below));
                    return;
                }
                judgeAccountorPass();
                break;
            case R.id.tv_forgget_password:
                App.openActivity(mContext, ForggetPasswordActivity.class);
                break;
        }
    }

    /**
     * Checks the account and password, then logs in.
     */
    private void judgeAccountorPass() {
        // Neither value is trimmed before the checks or the request.
        String strAccount = edtLoginEmail.getText().toString();
        String pass = etLoginPassword.getText().toString();
        // The email is checked before the password, so only the first missing one is toasted.
        if (StringUtils.isEmpty(strAccount)) {
            toast(getString(R.string.email_can_not_be_empty));
            return;
        }

        if (StringUtils.isEmpty(pass)) {
            toast(getString(R.string.password_can_not_b_blank));
            return;
        }
        // The dialog is shown before the request and dismissed in each of the three callbacks
        // below, so each of those outcomes closes it.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        // Posts the account and password with the push registration id as client_id, plus fixed
        // app_system and user_type values.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LOGIN)
                .addParam("account", strAccount)
                .addParam("password", pass)
                .addParam("app_system", "2")
                .addParam("user_type", "1")
                .addParam("client_id", JPushInterface.getRegistrationID(mContext))
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        iosLoadDialog.dismiss();
                        // SignIn.done stores the user, signs in to chat, finishes the host
                        // activity and posts event 67. An answer without user data only toasts.
                        SignIn.done(mContext, json);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Shows the server's own message for an error answer; a network failure
                        // below shows the generic server-error text instead.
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
}
