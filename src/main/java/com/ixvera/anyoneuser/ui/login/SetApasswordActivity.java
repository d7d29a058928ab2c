/*
 * Finishes sign-up: it takes the verified email or phone and the code handed over in the Intent,
 * collects a password, and posts them with the push registration ID to the register endpoint.
 * initData must run before any click, because toRegister reads type, value or mobile, and code. On
 * a parsed reply, the user is saved, a push alias is scheduled through the Handler, a chat login
 * starts, and MainActivity opens with the user's language before this screen finishes. On timeout,
 * the alias callback re-posts the same Handler message after 60 seconds, so alias setting repeats
 * for as long as it keeps timing out.
 */
package com.ixvera.anyoneuser.ui.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.MainActivity;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.mine.bean.UserInfo;
import com.ixvera.anyoneuser.utils.ExampleUtil;
import com.ixvera.anyoneuser.utils.LoginCheckUtils;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;

import java.io.IOException;
import java.util.Set;

import okhttp3.Call;

/**
 * 设置密码
 */
public class SetApasswordActivity extends BaseActivity {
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
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.ll_register_by_mobile)
    LinearLayout llRegisterByMobile;
    @BindView(R.id.edt_set_password)
    EditText edtSetPassword;
    @BindView(R.id.ll_regiser_by_email)
    LinearLayout llRegiserByEmail;
    @BindView(R.id.tv_goto_next)
    TextView tvGotoNext;
    @BindView(R.id.cb_reges)
    CheckBox cbReges;
    @BindView(R.id.iv_visible_icon)
    ImageView ivVisibleIcon;

    /**
     * True while the password is masked; each eye-icon tap inverts it and swaps both the icon and
     * the transformation method.
     */
    private boolean isvisivle = true;
    private String type;//邮箱email  手机号mobile
    private String value;//邮箱
    private String mobile;//手机号带 区号
    private String code;//验证码

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_apassword;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtils.setStatusBarColor(this,R.color.color_FFFFFF);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");
        // Only one of value and mobile is filled, chosen by the type extra; the other stays null,
        // and toRegister sends only the filled one.
        if (type.equals("email")){
            value=getIntent().getStringExtra("email");
        }else {
            mobile = getIntent().getStringExtra("mobile");
        }
        type=getIntent().getStringExtra("type");
        code = getIntent().getStringExtra("code");
        initTitle(getString(R.string.register));
    }

    @OnClick({R.id.rl_back, R.id.tv_goto_next,R.id.iv_visible_icon})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.rl_back: {
                finish();
                break;
            }
            case R.id.tv_goto_next: {//注册
                // The agreement box is checked here, before any password validation in toRegister.
                if (!cbReges.isChecked()){
                    toast(getString(R.string.please_check_the_agreement_below));
                    return;
                }
                toRegister();
                break;
            }
            case R.id.iv_visible_icon:{
                // A tap while masked shows plain text via HideReturnsTransformationMethod; the
                // next tap restores dots via PasswordTransformationMethod.
                if (isvisivle){
                    isvisivle=false;
                    ivVisibleIcon.setImageResource(R.mipmap.any_visible_true);
                    edtSetPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else {
                    isvisivle=true;
                    ivVisibleIcon.setImageResource(R.mipmap.any_visible_false);
                    edtSetPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
            break;
        }
    }

    /*注册*/
    private void toRegister() {
        String password=edtSetPassword.getText().toString();
        if (StringUtils.isEmpty(password)){
            toast(getString(R.string.enter_your_pin));
            return;
        }

        // Bounds are inclusive: 8 and 20 characters pass, while 7 or 21 are rejected. The empty
        // case is already caught above with its own message.
        if (edtSetPassword.length()<8||edtSetPassword.length()>20){
            toast(getString(R.string.ernter_8_20_pass));
            return;
        }

        // The push registration ID is read at submit time and sent as client_id.
        String regId = JPushInterface.getRegistrationID(this);
        IosLoadDialog dialog=new IosLoadDialog(mContext);
        dialog.show();
        BaseOkHttpClient.Builder builder= BaseOkHttpClient.newBuilder()
                    .url(NetUrlUtils.MOBILE_REGISTER);
        // Exactly one account key is sent, email or mobile, matching how initData filled the
        // fields.
        if (type.equals("email")){
            builder.addParam("email",value);
        }else {
            builder.addParam("mobile",mobile);
        }
        builder.addParam("password", password)//密码
                .addParam("app_system", 2)
                .addParam("verify", code)
                .addParam("user_role", "1")
                .addParam("client_id", regId)//推送注册ID
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        dialog.dismiss();
                        // If the reply does not parse into UserInfo, the dialog closes but the
                        // screen stays open, with no message.
                        UserInfo info = JSONUtils.jsonString2Bean(data, UserInfo.class);
                        if (info!=null){
                            // setAlias and the chat login both read the user id from
                            // App.mPreferenceProvider, after this save call.
                            LoginCheckUtils.saveLoginInfo(info);
                            setAlias();
                            SignIn.logInHuanXIn(mContext, App.mPreferenceProvider.getUId());
                            Bundle bundle=new Bundle();
                            bundle.putString("lang",info.getUserinfo().getLang());
                            // MainActivity receives the returned user's language under the key
                            // lang, and this screen then finishes.
                            App.openActivity(mContext, MainActivity.class,bundle);
                            mContext.finish();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast(getString(R.string.server_exception));
                        dialog.dismiss();
                    }
                });
        }


    /**
     * 设置唯一标识码
     */
    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Skips empty ids and ids that ExampleUtil rejects. Otherwise the JPush call runs later, when
     * the Handler processes MSG_SET_ALIAS with the id as its payload.
     */
    private void setAlias() {
        String userid = App.mPreferenceProvider.getUId();
        if (TextUtils.isEmpty(userid)) {
            return;
        }
        if (!ExampleUtil.isValidTagAndAlias(userid)) {
            return;
        }
        // 调用 Handler 来异步设置别名
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, userid));
    }

    /**
     * Result code 0 only logs success. Code 6002 re-sends the same alias to the Handler after 1000
     * * 60 = 60000 ms. Any other code is logged without a retry.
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
                    // 延迟 60 秒来调用 Handler 设置别名
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
            }
            LogUtils.e("TAG","推送*****"+logs);
        }
    };

    /**
     * Created on the thread that builds the activity, so alias messages, delayed retries included,
     * are handled on that thread's looper; only MSG_SET_ALIAS is acted on.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    // Tags are passed as null, and the result goes to mAliasCallback, which can
                    // post another message here.
                    JPushInterface.setAliasAndTags(mContext.getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;

            }
        }
    };
}
