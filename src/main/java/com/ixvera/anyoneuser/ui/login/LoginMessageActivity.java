/*
 * Signs the user in by one of two paths that end in the same callback. On the code path, a code is
 * sent to the typed number, and the number and code are then posted to the login endpoint. On the
 * WeChat path, the WeChat app is asked for authorisation, and the screen waits for a WX_LOGIN
 * event carrying the returned code. That code is exchanged for an access token and an openid,
 * which are posted to the third-party login endpoint. Both paths hand their answer to
 * LoginCallBack, which dismisses its dialog and passes successful data to SignIn.done.
 */
package com.ixvera.anyoneuser.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.TypeReference;
import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.bean.WeChatBean;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.utils.UIUils;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logging in with a mobile number (area "852", the app's default) and a code sent to it (SEND,
 * event "mobilelogin", then LOGIN with the code as "verify"), or with WeChat; links to register and
 * to the forgotten password. A login is handled as on the other login screens.
 */
public class LoginMessageActivity extends BaseActivity {
    @BindView(R.id.edt_login_account)
    EditText edtLoginAccount;
    @BindView(R.id.edt_verification_code)
    EditText edtVerificationCode;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_register_account)
    TextView tvRegisterAccount;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;
    @BindView(R.id.iv_wechat_login)
    ImageView ivWechatLogin;

    /**
     * Assigned only here, so every request from this screen sends the account as "852-" followed
     * by the typed number.
     */
    private String areaCode = "852";
    /**
     * Created and registered in initData. The WeChat button sends its request through it.
     */
    private IWXAPI wxAPI;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_message;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtils.setStatusBarColor(this, R.color.color_FFFFFF);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Opts this screen into the event bus, which is how onReceiveEvent gets the WeChat code.
        return true;
    }

    @Override
    protected void initData() {
        initTitle(getString(R.string.login_by_code));
        // Creates the API handle and registers the app id. This must happen before the WeChat
        // button can send its request.
        wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxAPI.registerApp("YOUR_WECHAT_APP_ID");
        // The binding gives this view no click method, so it is wired here.
        tvGetVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVbCode();
            }
        });
    }

    @OnClick({R.id.btn_login, R.id.tv_register_account, R.id.tv_forget_password, R.id.iv_wechat_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                loginByCode();
                break;
            case R.id.tv_register_account:
                App.openActivity(mContext, RegisterActivity.class);
                break;
            case R.id.tv_forget_password:
                App.openActivity(mContext, ForggetPasswordActivity.class);
                break;
            case R.id.iv_wechat_login:
                // The request is sent only when WeChat is installed. Otherwise a toast explains
                // why nothing happens.
                if (UIUils.isWeixinAvilible(mContext)) {
                    SendAuth.Req req = new SendAuth.Req();
                    // snsapi_userinfo asks WeChat for access to the user's profile. The answer
                    // arrives later as an event, not as a result of sendReq.
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    wxAPI.sendReq(req);
                } else {
                    toast(getString(R.string.wechat_no_install));
                }
                break;
        }
    }

    /** Sends a login code to the number. */
    private void getVbCode() {
        String mobile = edtLoginAccount.getText().toString();
        // An empty number stops here, and nothing is sent.
        if (StringUtils.isNullOrEmpty(mobile)) {
            toast(getString(R.string.phone_number_cannot_be_empty));
            return;
        }
        IosLoadDialog dialog = new IosLoadDialog(mContext);
        dialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SEND)
                .addParam("account", areaCode + "-" + mobile)
                .addParam("event", "mobilelogin")
                .addParam("test", "0")
                .addParam("user_type", "1")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        toast(msg);
                        dialog.dismiss();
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

    private void loginByCode() {
        String mobile = edtLoginAccount.getText().toString();
        String code = edtVerificationCode.getText().toString();
        // The number is checked before the code, so when both are empty only the number's toast
        // appears.
        if (StringUtils.isEmpty(mobile)) {
            toast(getString(R.string.phone_number_cannot_be_empty));
            return;
        }
        if (StringUtils.isEmpty(code)) {
            toast(getString(R.string.enter_the_verification_code));
            return;
        }
        IosLoadDialog dialog = new IosLoadDialog(mContext);
        dialog.show();
        // The code is sent as "verify", the same key the reset screen uses, and the push
        // registration id is sent as client_id.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LOGIN)
                .addParam("account", areaCode + "-" + mobile)
                .addParam("verify", code)
                .addParam("app_system", "2")
                .addParam("user_type", "1")
                .addParam("client_id", JPushInterface.getRegistrationID(mContext))
                .post()
                .build()
                .enqueue(mContext, new LoginCallBack(dialog));
    }

    @Override
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);
        // super runs first so that other events keep their base handling. Only WX_LOGIN is acted
        // on here.
        if (event.getType() == HandlerCode.WX_LOGIN) {
            getAccessToken((WeChatBean) event.getData());
        }
    }

    /** Trades the WeChat code for its access token, then logs in with it. */
    private void getAccessToken(WeChatBean bean) {
        // The token request goes straight to WeChat with the app's credentials and the code from
        // the event, using the authorization-code grant.
        String url = NetUrlUtils.WECHAT_ACCESS_TOKEN + "?appid=YOUR_WECHAT_APP_ID"
                + "&secret=YOUR_WECHAT_APP_SECRET"
                + "&code=" + bean.getCode() + "&grant_type=authorization_code";
        // A plain OkHttpClient is used here in place of BaseOkHttpClient. Its callbacks run on a
        // background thread, so every toast and the next request are posted with runOnUiThread.
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        toast(getString(R.string.server_exception));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                com.ixvera.anyoneuser.bean.AccessToken parsed = null;
                try {
                    // A non-success status or a missing body leaves parsed null, and the catch
                    // below does the same for malformed JSON.
                    if (response.isSuccessful() && response.body() != null) {
                        parsed = com.alibaba.fastjson.JSONObject.parseObject(
                                response.body().string(), new TypeReference<com.ixvera.anyoneuser.bean.AccessToken>() {
                                });
                    }
                } catch (com.alibaba.fastjson.JSONException e) {
                    parsed = null;
                }
                // Copied to a final local so the UI-thread runnable can capture it.
                final com.ixvera.anyoneuser.bean.AccessToken accessToken = parsed;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null result, or an empty token or openid, is shown as a server error,
                        // so loginByWeChat runs only when both values are present.
                        if (accessToken == null || StringUtils.isEmpty(accessToken.getAccess_token())
                                || StringUtils.isEmpty(accessToken.getOpenid())) {
                            toast(getString(R.string.server_exception));
                            return;
                        }
                        loginByWeChat(accessToken.getAccess_token(), accessToken.getOpenid());
                    }
                });
            }
        });
    }

    private void loginByWeChat(String accessToken, String openid) {
        IosLoadDialog dialog = new IosLoadDialog(mContext);
        dialog.show();
        // Posts the WeChat token and openid to the third-party login. user_role and app_system go
        // as numbers here, while the code login sends app_system as text.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.THIRD_LOGIN)
                .addParam("user_role", 1)
                .addParam("app_system", 2)
                .addParam("type", "wechat")
                .addParam("accessToken", accessToken)
                .addParam("openid", openid)
                .addParam("client_id", JPushInterface.getRegistrationID(mContext))
                .post()
                .build()
                .enqueue(mContext, new LoginCallBack(dialog));
    }

    /** A login answer, handled as the other login screens handle it ({@link SignIn}). */
    private class LoginCallBack extends BaseCallBack<String> {
        /**
         * Each login request gets its own callback holding the dialog that request opened, so the
         * right dialog is dismissed.
         */
        private final IosLoadDialog dialog;

        LoginCallBack(IosLoadDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onSuccess(String data, String msg) {
            // Dismissed before SignIn.done, which receives the raw response data.
            dialog.dismiss();
            SignIn.done(LoginMessageActivity.this, data);
        }

        @Override
        public void onError(int code, String msg) {
            // A refused login keeps the screen open and shows the server's message.
            toast(msg);
            dialog.dismiss();
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // A network failure shows the generic server message in place of any server text.
            toast(getString(R.string.server_exception));
            dialog.dismiss();
        }
    }
}
