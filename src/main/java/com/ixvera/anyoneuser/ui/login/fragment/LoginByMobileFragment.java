/*
 * Handles login by phone number. It checks that the mobile and password fields are filled, then
 * posts them with the chosen area code and the JPush registration ID to the login endpoint. On
 * success it saves the returned user info, logs into the EMClient chat account, sets a JPush alias
 * through mHandler, and may post a language change. areaCode is state shared by the area popup,
 * which writes it, and the login request, which reads it. Links in the agreement text open the
 * terms page, and login is refused until the agreement box is checked.
 */
package com.ixvera.anyoneuser.ui.login.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.MainActivity;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.LazyBaseFragments;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.pop.SelectAreaBubblePopu;
import com.ixvera.anyoneuser.ui.login.ForggetPasswordActivity;
import com.ixvera.anyoneuser.ui.mine.activity.TermsForUsageActivity;
import com.ixvera.anyoneuser.ui.mine.bean.UserInfo;
import com.ixvera.anyoneuser.utils.DrawableTextView;
import com.ixvera.anyoneuser.utils.ExampleUtil;
import com.ixvera.anyoneuser.utils.LanguageUtil;
import com.ixvera.anyoneuser.utils.LoginCheckUtils;
import com.ixvera.anyoneuser.utils.SpUserUtils;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.utils.EventBusUtils;

import java.io.IOException;
import java.util.Set;

import okhttp3.Call;

/**
 * @Description 描述：登录
 */
public class LoginByMobileFragment extends LazyBaseFragments {
    /**
     * Message code handled by mHandler to set the JPush alias; both the first request and the
     * delayed retry in mAliasCallback use it.
     */
    private static final int MSG_SET_ALIAS = 1001;

    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R.id.tv_goto_login)
    TextView tvGotoLogin;
    @BindView(R.id.tv_forgget_password)
    TextView tvForggetPassword;

    @BindView(R.id.tv_area_code)
    TextView tvAreaCode;
    @BindView(R.id.cb_reges)
    CheckBox cbReges;
    @BindView(R.id.tv_privacy_agreement)
    DrawableTextView tvPrivacyAgreement;
    /**
     * Language code that setData sends to CHANGE_LANGUAGE; setData reads this field, not its
     * argument, so it must be set before each setData call, as onSuccess does.
     */
    private String type;
    private String registrationID;
    /**
     * Prefix for the account parameter; it starts as "852" and is replaced by the popup's chosen
     * code, which is also shown in tvAreaCode so the label and the sent value match.
     */
    private String areaCode = "852";

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_login_by_mobile, null);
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
        // The three strings form the agreement text, and the listener reports which link was
        // tapped: position 0 opens TermsForUsageActivity with no extras, position 1 opens it with
        // type "1", and any other position does nothing.
        tvPrivacyAgreement.setTitle(mContext, Color.parseColor("#36BFC7"), str_agreement01, str_agreement02, str_agreement_03).setProtocolClickeListner(new DrawableTextView.ProtocolClickeListner() {
            @Override
            public void protocol(int position, String text) {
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

    @OnClick({R.id.tv_goto_login, R.id.tv_forgget_password, R.id.tv_area_code})
    public void onViewClicked(View view) {
        // One handler serves all three bound views, told apart by id.
        switch (view.getId()) {
            case R.id.tv_goto_login:
                // Login stops here unless the agreement box is ticked; no request is made.
                if (!cbReges.isChecked()) {
                    toast(getString(R.string.please_check_the_agreement_below));
                    return;
                }
                judgeAccountorPass();
                break;
            case R.id.tv_forgget_password:
                App.openActivity(mContext, ForggetPasswordActivity.class);
                break;
            case R.id.tv_area_code:
                // Each tap builds a new popup; a chosen code updates areaCode for the next login
                // and the visible label together.
                SelectAreaBubblePopu selectAreaBubblePopu = new SelectAreaBubblePopu(mContext);
                selectAreaBubblePopu.showAsDropDown(tvAreaCode);
                selectAreaBubblePopu.setOnSelectAreaCodeLisner(new SelectAreaBubblePopu.OnSelectAreaCodeLisner() {
                    @Override
                    public void setAreaCode(String code) {
                        areaCode = code;
                        tvAreaCode.setText(code);
                    }
                });
                break;
        }
    }

    /**
     * Checks the account and password, then logs in.
     */
    private void judgeAccountorPass() {
        String strAccount = etMobile.getText().toString();
        String pass = etLoginPassword.getText().toString();
        // Only emptiness is checked; the number and password get no format or length rule here.
        if (StringUtils.isEmpty(strAccount)) {
            toast(getString(R.string.phone_number_cannot_be_empty));
            return;
        }

        if (StringUtils.isEmpty(pass)) {
            toast(getString(R.string.password_can_not_b_blank));
            return;
        }
        // Read again on every attempt and sent as client_id.
        registrationID = JPushInterface.getRegistrationID(mContext);
        String finalStrAccount = strAccount;
        // The dialog is shown before the request and dismissed in each of the three callbacks, so
        // every outcome closes it.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        // The account is the area code, a hyphen, then the number: areaCode "852" and input
        // "12345678" give "852-12345678".
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LOGIN)
                .addParam("account", areaCode + "-" + finalStrAccount)
                .addParam("password", pass)
                .addParam("app_system", "2")
                .addParam("user_type", "1")
                .addParam("client_id", registrationID)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        iosLoadDialog.dismiss();

                        UserInfo userInfo = JSONUtils.jsonString2Bean(json, UserInfo.class);
                        // A reply that fails to parse or lacks userinfo counts as a server error,
                        // and nothing is saved.
                        if (userInfo == null || userInfo.getUserinfo() == null) {
                            toast(getString(R.string.server_exception));
                            return;
                        }
                        // Save, chat login, toast and alias run in this order before the language
                        // step and before the activity closes.
                        LoginCheckUtils.saveLoginInfo(userInfo);
                        logInHuanXIn(userInfo);
                        toast(getString(R.string.sign_in_suceesfully));
                        setAlias();
                        if (userInfo != null && userInfo.getUserinfo() != null) {
                            // Lang "1" sends type "1" and applies "cht", lang "2" sends type "2"
                            // and applies "en"; any other value sends no language request.
                            if ("1".equals(userInfo.getUserinfo().getLang())) {
                                type = "1";
                                setData("cht");
                            } else if ("2".equals(userInfo.getUserinfo().getLang())) {
                                type = "2";
                                setData("en");
                            }
                        }
                        // The host activity closes right after the requests are enqueued, without
                        // waiting for them; MessageEvent 67 then goes to the event bus.
                        mContext.finish();
                        EventBusUtils.post(new MessageEvent<>(67));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The server's own message is shown as given.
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
     * Signs in to EMClient with the user id as username and that id after "0000" as password;
     * getUserinfo() is not checked here, so callers must pass user info that has it. On success,
     * groups and conversations load on the UI thread; errors are only logged.
     */
    private void logInHuanXIn(UserInfo userInfo) {
        String currentUserId = null;
        if (userInfo == null) {
            StyledDialogUtils.getInstance().dismissLoading();
            return;
        }
        currentUserId = String.valueOf(userInfo.getUserinfo().getUser_id());
        EMClient.getInstance().login(currentUserId, "0000" + userInfo.getUserinfo().getUser_id(), new EMCallBack() {
            @Override
            public void onSuccess() {
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        EMClient.getInstance().groupManager().loadAllGroups();
                        EMClient.getInstance().chatManager().loadAllConversations();
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String error) {
                Log.e("测试的数据", error);
            }
        });
    }

    //用用户 id 设置极光别名
    private void setAlias() {
        // Returns early when the stored id is empty or fails ExampleUtil.isValidTagAndAlias.
        // Otherwise the alias goes through mHandler, so the first attempt and any retry take the
        // same path.
        String alias = App.mPreferenceProvider.getUId();
        if (TextUtils.isEmpty(alias)) {
            return;
        }
        if (!ExampleUtil.isValidTagAndAlias(alias)) {
            return;
        }
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
    }

    /**
     * The no-argument Handler uses the Looper of the thread that creates the fragment, and handles
     * only MSG_SET_ALIAS.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    // 调用 JPush 接口来设置别名。
                        JPushInterface.setAliasAndTags(mContext.getApplicationContext(),
                                (String) msg.obj,
                                null, mAliasCallback);
                    break;
            }
        }
    };
    /**
     * Result 0 logs success; 6002 posts the same alias again to mHandler after 1000 * 60 = 60000
     * ms, so it keeps retrying while that code returns; any other code is only logged.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
            }
            LogUtils.e("TAG", "推送*****" + logs);
        }
    };

    /**
     * Posts the numeric code held in type. Only after the server accepts does it apply the
     * language string ("cht" or "en") through changeAppLanguage with MainActivity and save it
     * under "language".
     */
    private void setData(final String language) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CHANGE_LANGUAGE)
                .addParam("lang", type)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        LanguageUtil.changeAppLanguage(mContext, language, MainActivity.class);
                        SpUserUtils.putString(mContext, "language", language);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failed change leaves the app's language and the saved preference as
                        // they were.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast(getString(R.string.server_exception));
                    }
                });
    }

}
