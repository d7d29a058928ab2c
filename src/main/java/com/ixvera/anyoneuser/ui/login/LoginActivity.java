/*
 * Sign-in screen that logs a user in through Facebook, Google or WeChat, and links to the
 * registration and normal login screens. Each provider first obtains its own credential: Google
 * and Facebook results come back through onActivityResult, while WeChat's arrives as a WX_LOGIN
 * event that getAccessToken turns into an access token and openid. The credential is then posted
 * to NetUrlUtils.THIRD_LOGIN. On success the code saves the login info, logs into the EMClient
 * chat service, queues a JPush alias through mHandler, may switch the app language via setData,
 * and finishes. The type field is shared state that must be set just before setData reads it, and
 * the agreement checkbox gates all three provider buttons.
 */
package com.ixvera.anyoneuser.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.alibaba.fastjson.TypeReference;
import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.MainActivity;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.bean.WeChatBean;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.mine.activity.TermsForUsageActivity;
import com.ixvera.anyoneuser.ui.mine.bean.UserInfo;
import com.ixvera.anyoneuser.utils.DrawableTextView;
import com.ixvera.anyoneuser.utils.ExampleUtil;
import com.ixvera.anyoneuser.utils.LanguageUtil;
import com.ixvera.anyoneuser.utils.LoginCheckUtils;
import com.ixvera.anyoneuser.utils.SpUserUtils;
import com.ixvera.anyoneuser.utils.UIUils;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.iv_login_delete)
    ImageView ivLoginDelete;
    @BindView(R.id.iv_face_book)
    ImageView ivFaceBook;
    @BindView(R.id.rl_login_by_facebook)
    RelativeLayout rlLoginByFacebook;
    @BindView(R.id.iv_face_google)
    ImageView ivFaceGoogle;
    @BindView(R.id.rl_login_by_google)
    RelativeLayout rlLoginByGoogle;
    @BindView(R.id.iv_face_wehcat)
    ImageView ivFaceWehcat;
    @BindView(R.id.rl_login_by_wehcat)
    RelativeLayout rlLoginByWehcat;
    @BindView(R.id.tv_or)
    TextView tvOr;
    @BindView(R.id.cb_reges)
    CheckBox cbReges;
    @BindView(R.id.tv_privacy_agreement)
    DrawableTextView tvPrivacyAgreement;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.iv_any_login_bg)
    ImageView ivAnyLoginBg;
    @BindView(R.id.view_height)
    View viewHeight;
    /**
     * Built in initData from options that request an ID token and email; signIn uses it to produce
     * the Google sign-in intent.
     */
    private GoogleSignInClient mGoogleSignInClient;


    /**
     * Request code that marks the Google sign-in result in onActivityResult; every other request
     * code is forwarded to the Facebook callbackManager.
     */
    private int RC_SIGN_IN = 1;
    /**
     * Language code ("1" or "2") written by the login success callbacks right before setData,
     * which sends it as the "lang" parameter.
     */
    private String type;
    /**
     * Loading dialog kept as a field only by the WeChat path; the Google and Facebook paths create
     * their own local dialogs.
     */
    private IosLoadDialog iosLoadDialog;


    /**
     * Message code that the alias handler reacts to, used both for the first alias request and for
     * the delayed retry.
     */
    private static final int MSG_SET_ALIAS = 1001;

    /**
     * Created on the activity's thread, so alias requests and their 60-second retries are
     * delivered on that thread's looper; any other message code is ignored.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    // The alias travels in msg.obj and no tags are passed; the outcome is reported
                    // to mAliasCallback.
                    JPushInterface.setAliasAndTags(mContext.getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;
            }
        }
    };
    /**
     * Created in onCreate; onActivityResult feeds it every result that is not the Google sign-in,
     * so the Facebook login callback can fire.
     */
    private CallbackManager callbackManager;
    /**
     * Static, so one instance is shared across LoginActivity objects and is replaced each time
     * initData runs; onViewClicked uses it to send the WeChat auth request.
     */
    public static IWXAPI wxAPI;

    /**
     * Starts empty and is replaced in onCreate with the profile and email permissions requested by
     * the Facebook login button.
     */
    private List<String> permissions = Collections.emptyList();

    /**
     * Asks the Graph API for /{id}/picture at 500x500 with redirect=false, so the response is JSON
     * holding data.url rather than the image itself. With an empty or null id it returns without
     * calling either callback, so the caller's follow-up never runs.
     */
    public static void getFacebookUserPictureAsync(final String id,final FaceUserImgCallBack userImgCallBack) {
        if (id == null || id.length() == 0)
            return;

        if (id == null || id.length() == 0)
            return;

        Bundle parameters = new Bundle();
        parameters.putBoolean("redirect", false);
        parameters.putString("height", "500");
        parameters.putString("type", "normal");
        parameters.putString("width", "500");

        // Uses the current access token, so this must run after a Facebook login has set one.
        GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(),
                "/" + id + "/picture", parameters, HttpMethod.GET, new GraphRequest.Callback() {

            @Override
            public void onCompleted(GraphResponse pictureResponse) {
                // Each failure branch reports through onFailed and returns, so onCompleted is
                // reached only after data.url was read; for example, a response of
                // {"data":{"url":"u"}} yields onCompleted("u").
                if(pictureResponse==null){
                    userImgCallBack.onFailed("facebook failed");
                    return;
                }
                String pictureUrl="";
                FacebookRequestError error = pictureResponse.getError();
                if (error != null) {
                    userImgCallBack.onFailed("facebook failed："+error.getErrorMessage());
                    return;
                } else {
                    JSONObject picObj = pictureResponse.getJSONObject();
                    if(picObj==null){
                        userImgCallBack.onFailed("facebook failed");
                        return;
                    }
                    try {
                        JSONObject pictureJson = picObj.getJSONObject("data");
                        pictureUrl = pictureJson.getString("url");
                    } catch (Exception e) {
                        userImgCallBack.onFailed("facebook failed"+e.getStackTrace().toString());
                        return;
                    }
                }
                userImgCallBack.onCompleted(pictureUrl);
            }
        });

        request.executeAsync();
    }

    /**
     * For an executed request exactly one of these two methods is called.
     */
    public interface FaceUserImgCallBack {
        void onCompleted(String url);
        void onFailed(String msg);
    }
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here so the permissions exist before the Facebook button can be tapped.
        permissions = Arrays.asList("public_profile", "email");
        callbackManager = CallbackManager.Factory.create();
        // A successful Facebook login starts a /me request, then a picture request, then the
        // server login in getFacebookUserInfo; cancel and error are only logged.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                AccessToken accessToken = loginResult.getAccessToken();
                GraphRequest request = GraphRequest.newMeRequest(
                        accessToken,
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(
                                    JSONObject object,
                                    GraphResponse response) {
                                // A null /me result stops the flow here, so no server login is
                                // attempted.
                                if (object != null) {
                                    String id = object.optString("id");
                                    String first_name = object.optString("first_name");
                                    // This variable takes the full "name" field and is later sent
                                    // to the server as "name".
                                    String last_name = object.optString("name");
                                    String gender = object.optString("gender");

                                    String email = object.optString("email");

                                    JSONObject pictureObj =
                                            object.optJSONObject("picture");

                                    JSONObject dataObj = pictureObj.optJSONObject("data");

                                    String locale = object.optString("locale");

                                    //get Facebook user picture
                                    getFacebookUserPictureAsync(id, new FaceUserImgCallBack() {
                                        @Override
                                        public void onCompleted(String url) {
                                            getFacebookUserInfo(accessToken, first_name, email, url,id,last_name);
                                        }

                                        @Override
                                        public void onFailed(String msg) {
                                            getFacebookUserInfo(accessToken, first_name, email, "", id, last_name);
                                        }
                                    });

                                }
                            }
                        });

                // The fields list decides what /me returns; it must be set before executeAsync or
                // only default fields come back.
                Bundle parameters = new Bundle();
                parameters.putString(
                        "fields",
                        "id,name,email,link,gender,birthday,picture,locale,updated_time,timezone,age_range,first_name,last_name"
                );
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                Log.d("kkkkkk", "kkllkl2");
            }

            @Override
            public void onError(FacebookException error) {
                Log.d("kkkkkk", "kkllkl4");
            }
        });
        // Builds the agreement text: action 0 opens TermsForUsageActivity with no extras, action 1
        // opens it with type "1", and any other action is ignored.
        tvPrivacyAgreement.setTitle(mContext,
                        Color.parseColor("#36BFC7"), getString(R.string.by_registering_ananyone_account_via_facebook)
                        , getString(R.string.terms_of_use), getString(R.string.privacy_policy))
                .setProtocolClickeListner(new DrawableTextView.ProtocolClickeListner() {
                    @Override
                    public void protocol(int action, String value) {
                        if (action == 0) {
                            App.openActivity(mContext, TermsForUsageActivity.class);
                        } else if (action == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "1");
                            App.openActivity(mContext, TermsForUsageActivity.class, bundle);
                        }
                    }
                });
    }


    @Override
    protected void initData() {
        // The same app id is used to create and to register the API, and onViewClicked needs both
        // steps done before it sends the auth request.
        wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",
                true);
        wxAPI.registerApp("YOUR_WECHAT_APP_ID");
        // Pads the top by the status bar height, because setStatusBar makes the bar transparent
        // and content would otherwise sit under it.
        viewHeight.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);
        // requestIdToken with the server client id makes the returned account carry an ID token,
        // which handleSignInResult forwards to the server.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Check for existing Google Sign In account, if the user is already signed in
        // the GoogleSignInAccount will be non-null.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        Log.e("測試的數據:", account + "");
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Transparent bar with light-mode (dark) icons to match the full-bleed login background.
        StatusBarUtils.setStatusBarColor(this, R.color.transparent);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }


    /**
     * The result returns to onActivityResult under RC_SIGN_IN.
     */
    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Each of the three provider buttons first requires the agreement checkbox; register and
     * normal login open their screens without that check.
     */
    @OnClick({R.id.iv_login_delete, R.id.rl_login_by_facebook, R.id.rl_login_by_google, R.id.rl_login_by_wehcat,
            R.id.tv_register, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_delete:
                finish();
                break;
            case R.id.rl_login_by_facebook:
                if (!cbReges.isChecked()) {
                    toast(getString(R.string.please_check_the_agreement_below));
                    return;
                }
                LoginManager.getInstance().logInWithReadPermissions(this, permissions);
                break;
            case R.id.rl_login_by_google:
                if (!cbReges.isChecked()) {
                    toast(getString(R.string.please_check_the_agreement_below));
                    return;
                }
                signIn();
                break;
            case R.id.rl_login_by_wehcat:
                if (!cbReges.isChecked()) {
                    toast(getString(R.string.please_check_the_agreement_below));
                    return;
                }
                // Falls back to a toast when WeChat is not installed, since the auth request needs
                // the app.
                if (UIUils.isWeixinAvilible(mContext)) {
                    final SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";//应用授权作用域，如获取用户个人信息则填写snsapi_userinfo
                    req.state = "wechat_sdk_demo_test";//用于保持请求和回调的状态，授权请求后原样带回给第三方。
                    // The code from this request is handled when a WX_LOGIN event reaches
                    // onReceiveEvent.
                    wxAPI.sendReq(req);
                } else {
                    toast(getString(R.string.wechat_no_install));
                }
                break;
            case R.id.tv_register:
                App.openActivity(mContext, RegisterActivity.class);
                break;
            case R.id.tv_login:
                App.openActivity(mContext, LoginNormalActivity.class);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routing by request code: Google results are decoded here, and the rest are handed to
        // Facebook's callbackManager.
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);

        } else {


            callbackManager.onActivityResult(requestCode, resultCode, data);

        }

    }

    /**
     * getResult throws ApiException when sign-in failed or was cancelled; that case is only logged
     * and the user sees no message.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            getGoogleUserInfo(account.getIdToken());
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Log.e("--------->>>>>>>>>>>>>>", "signInResult:failed code=" + e.getStatusCode());

        }
    }

    /**
     * WX_LOGIN carries a WeChatBean whose code starts the token exchange; the other handled event
     * just closes this screen.
     */
    @Override
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);
        if (event.getType() == HandlerCode.WX_LOGIN) {//微信授权成功
            getAccessToken((WeChatBean) event.getData());
        } else if (event.getType() == 67) {//手机或邮箱登录成功
            finish();
        }
    }

    /**
     * Exchanges the WeChat code for an access token and openid with a direct GET request.
     * onResponse runs on an OkHttp thread, so the result is handed to runOnUiThread before any
     * toast or further request. A network failure finishes the activity without a message.
     */
    private void getAccessToken(WeChatBean bean) {
        OkHttpClient okHttpClient = new OkHttpClient();
        String url = NetUrlUtils.WECHAT_ACCESS_TOKEN + "?appid=YOUR_WECHAT_APP_ID"
                + "&secret=YOUR_WECHAT_APP_SECRET"
                + "&code=" + bean.getCode() + "&grant_type=authorization_code";
        final Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                com.ixvera.anyoneuser.bean.AccessToken parsed = null;
                try {
                    // A non-2xx response, an empty body or a JSON parse error all leave parsed as
                    // null, which the UI thread then reports as a server exception.
                    if (response.isSuccessful() && response.body() != null) {
                        parsed = com.alibaba.fastjson.JSONObject.parseObject(response.body().string(),
                                new TypeReference<com.ixvera.anyoneuser.bean.AccessToken>() {
                        });
                    }
                } catch (com.alibaba.fastjson.JSONException e) {
                    parsed = null;
                }
                final com.ixvera.anyoneuser.bean.AccessToken accessToken = parsed;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Both access_token and openid must be non-empty to continue to the server
                        // login.
                        if (accessToken == null || TextUtils.isEmpty(accessToken.getAccess_token())
                                || TextUtils.isEmpty(accessToken.getOpenid())) {
                            toast(getString(R.string.server_exception));
                            return;
                        }
                        getUserInfo(accessToken.getAccess_token(), accessToken.getOpenid());
                    }
                });

            }
        });
    }

    /**
     * Server login for WeChat: posts the token and openid together with the JPush registration id
     * as client_id, then runs the shared success sequence.
     */
    private void getUserInfo(String accessToken, String openid) {
        String registrationID = JPushInterface.getRegistrationID(this);
        iosLoadDialog = new IosLoadDialog(mContext);
        // The dialog is shown only while the activity is not finishing, to avoid attaching a
        // window to a closing activity.
        if (!mContext.isFinishing()) {
            iosLoadDialog.show();
        }
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.THIRD_LOGIN)
                .addParam("type", 1)
                .addParam("user_role", 1)
                .addParam("app_system", 2)
                .addParam("type", "wechat")
                .addParam("accessToken", accessToken)
                .addParam("openid", openid)
                .addParam("client_id", registrationID)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {


            @Override
            public void onSuccess(String data, String msg) {

                iosLoadDialog.dismiss();
                UserInfo userInfo = JSONUtils.jsonString2Bean(data, UserInfo.class);
                // The rest of the success path needs getUserinfo(), so a missing body or user
                // object stops here with a toast.
                if (userInfo == null || userInfo.getUserinfo() == null) {
                    toast(getString(R.string.server_exception));
                    return;
                }
                //存储用户信息
                LoginCheckUtils.saveLoginInfo(userInfo);
                // setAlias reads its alias from App.mPreferenceProvider.getUId() and does nothing
                // if that is empty.
                logInHuanXIn(userInfo);
                setAlias();
              toast(getString(R.string.sign_in_suceesfully));
                // Lang "1" sets type "1" and locale "cht", lang "2" sets type "2" and "en"; any
                // other value leaves the language unchanged.
                if (userInfo != null && userInfo.getUserinfo() != null) {
                    if ("1".equals(userInfo.getUserinfo().getLang())) {
                        type = "1";
                        setData("cht");
                    } else if ("2".equals(userInfo.getUserinfo().getLang())) {
                        type = "2";
                        setData("en");
                    }
                }
                // The screen closes right after setData is queued, so the language change
                // completes in the background callback.
                mContext.finish();
            }

            // Errors and failures only close the dialog; the user gets no message on this path.
            @Override
            public void onError(int code, String msg) {
                iosLoadDialog.dismiss();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                iosLoadDialog.dismiss();
            }

        });
    }

    /**
     * Posts the type field as "lang", so callers must assign type first. On success it switches
     * the app locale to the given name, restarting at MainActivity, and stores it under
     * "language". Example: server lang "2" gives type "2", and setData("en") is sent with lang=2.
     */
    private void setData(String cht) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CHANGE_LANGUAGE)
                .addParam("lang", type)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                LanguageUtil.changeAppLanguage(mContext, cht, MainActivity.class);
                SpUserUtils.putString(mContext, "language", cht);
            }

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
     * Google server login: posts only the ID token and registration id, on the UI thread so the
     * dialog can be created and shown. The success sequence matches the other providers, apart
     * from showing the toast before setAlias.
     */
    private void getGoogleUserInfo(String idToken) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String registrationID = JPushInterface.getRegistrationID(mContext);
                IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
                if (!mContext.isFinishing()) {
                    iosLoadDialog.show();
                }
                BaseOkHttpClient.newBuilder()
                        .url(NetUrlUtils.THIRD_LOGIN)
                        .addParam("user_role", 1)
                        .addParam("app_system", 2)
                        .addParam("type", "google")
                        .addParam("idToken", idToken)
                        .addParam("client_id", registrationID)
                        .post()
                        .build().enqueue(mContext, new BaseCallBack<String>() {


                    @Override
                    public void onSuccess(String data, String msg) {

                        iosLoadDialog.dismiss();
                        UserInfo userInfo = JSONUtils.jsonString2Bean(data, UserInfo.class);
                        if (userInfo == null || userInfo.getUserinfo() == null) {
                            toast(getString(R.string.server_exception));
                            return;
                        }
                        LoginCheckUtils.saveLoginInfo(userInfo);
                        logInHuanXIn(userInfo);
                        toast(getString(R.string.sign_in_suceesfully));
                        setAlias();
                        if (userInfo != null && userInfo.getUserinfo() != null) {
                            if ("1".equals(userInfo.getUserinfo().getLang())) {
                                type = "1";
                                setData("cht");
                            } else if ("2".equals(userInfo.getUserinfo().getLang())) {
                                type = "2";
                                setData("en");
                            }
                        }
                        mContext.finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The error message is posted to the UI thread before the dialog is
                        // dismissed.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                toast(msg);
                            }
                        });
                        iosLoadDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        iosLoadDialog.dismiss();
                    }
                });
            }
        });

    }

    /**
     * Facebook server login: sends the access token string, the profile fields and the picture
     * url, which is empty when the picture lookup failed, then runs the shared success sequence.
     */
    private void getFacebookUserInfo(AccessToken accessToken, String first_name, String email, String url,String id,String userName) {
        String registrationID = JPushInterface.getRegistrationID(this);
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        if (!mContext.isFinishing()) {
            iosLoadDialog.show();
        }
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.THIRD_LOGIN)
                .addParam("type", 1)
                .addParam("user_role", 1)
                .addParam("app_system", 2)
                .addParam("type", "facebook")
                .addParam("accessToken", accessToken.getToken())
                .addParam("client_id", registrationID)
                .addParam("email", email)
                .addParam("first_name", first_name)
                .addParam("id", id)
                .addParam("url", url)
                .addParam("name", userName)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {


            @Override
            public void onSuccess(String data, String msg) {
                iosLoadDialog.dismiss();
                UserInfo userInfo = JSONUtils.jsonString2Bean(data, UserInfo.class);
                if (userInfo == null || userInfo.getUserinfo() == null) {
                    toast(getString(R.string.server_exception));
                    return;
                }
                toast(getString(R.string.sign_in_suceesfully));
                LoginCheckUtils.saveLoginInfo(userInfo);
                logInHuanXIn(userInfo);
                setAlias();
                if (userInfo != null && userInfo.getUserinfo() != null) {
                    if ("1".equals(userInfo.getUserinfo().getLang())) {
                        type = "1";
                        setData("cht");
                    } else if ("2".equals(userInfo.getUserinfo().getLang())) {
                        type = "2";
                        setData("en");
                    }
                }
                mContext.finish();
            }

            @Override
            public void onError(int code, String msg) {
                iosLoadDialog.dismiss();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                iosLoadDialog.dismiss();
            }
        });
    }


    /**
     * Logs into the chat service with the user id as the username and "0000" plus the id as the
     * password; for example, user_id 42 gives "42" and "000042". A null userInfo only dismisses
     * the shared loading dialog.
     */
    private void logInHuanXIn(UserInfo userInfo) {
        //登陸環信
        if (userInfo == null) {
            StyledDialogUtils.getInstance().dismissLoading();
            return;
        }
        EMClient.getInstance().login(userInfo.getUserinfo().getUser_id() + "",
                "0000" + userInfo.getUserinfo().getUser_id(), new EMCallBack() {//回調
            @Override
            public void onSuccess() {
                // Groups and conversations are loaded on the UI thread once login succeeds; login
                // errors are only logged.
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
            public void onError(int code, String message) {
                Log.e("测试的数据", message);
            }
        });
    }

    /**
     * Code 0 means success, and 6002 re-queues the same alias through mHandler after 60000 ms; any
     * other code is logged with no retry.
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
     * Skips empty aliases and ones that ExampleUtil.isValidTagAndAlias rejects; otherwise it posts
     * MSG_SET_ALIAS so the JPush call runs through mHandler.
     */
    private void setAlias() {
        String inputAlias = App.mPreferenceProvider.getUId();
        if (TextUtils.isEmpty(inputAlias)) {
            return;
        }
        if (!ExampleUtil.isValidTagAndAlias(inputAlias)) {
            return;
        }

        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, inputAlias));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
