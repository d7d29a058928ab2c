package com.ixvera.anyoneuser.ui.login;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.MainActivity;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.mine.bean.UserInfo;
import com.ixvera.anyoneuser.utils.ExampleUtil;
import com.ixvera.anyoneuser.utils.LanguageUtil;
import com.ixvera.anyoneuser.utils.LoginCheckUtils;
import com.ixvera.anyoneuser.utils.SpUserUtils;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.utils.EventBusUtils;

import java.io.IOException;
import java.util.Set;

import okhttp3.Call;

/**
 * A login answer as the email tab and the code login handle it, as the mobile tab does: the
 * user's data is stored, the chat signs in, the push alias and the account's language are set, and
 * the login screens close (event 67).
 */
public final class SignIn {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private SignIn() {
    }

    /** Handles the LOGIN or THIRD_LOGIN answer {@code json} on {@code screen}, then finishes it (an answer without user data only toasts). */
    public static void done(Activity screen, String json) {
        UserInfo userInfo = JSONUtils.jsonString2Bean(json, UserInfo.class);
        if (userInfo == null || userInfo.getUserinfo() == null) {
            ToastUtils.show(screen, screen.getString(R.string.server_exception));
            return;
        }
        LoginCheckUtils.saveLoginInfo(userInfo);
        logInHuanXIn(screen, String.valueOf(userInfo.getUserinfo().getUser_id()));
        ToastUtils.show(screen, screen.getString(R.string.sign_in_suceesfully));
        setAlias(screen.getApplicationContext());
        if (userInfo != null && userInfo.getUserinfo() != null) {
            if ("1".equals(userInfo.getUserinfo().getLang())) {
                setData(screen, "1", "cht");
            } else if ("2".equals(userInfo.getUserinfo().getLang())) {
                setData(screen, "2", "en");
            }
        }
        screen.finish();
        EventBusUtils.post(new MessageEvent<>(67));
    }

    /** Signs in to chat as the user, then loads the groups and conversations on the main thread. */
    static void logInHuanXIn(final Activity screen, String userId) {
        EMClient.getInstance().login(userId, "0000" + userId, new EMCallBack() {
            @Override
            public void onSuccess() {
                screen.runOnUiThread(new Runnable() {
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
                Log.e("SignIn", error);
            }
        });
    }

    //用用户 id 设置极光别名
    private static void setAlias(Context app) {
        String alias = App.mPreferenceProvider.getUId();
        if (TextUtils.isEmpty(alias) || !ExampleUtil.isValidTagAndAlias(alias)) {
            return;
        }
        setAliasLater(app, alias, 0);
    }

    /** Sets the push alias through the main looper, after {@code delay} ms; a time-out tries again after 60 s. */
    private static void setAliasLater(final Context app, final String alias, long delay) {
        MAIN.postDelayed(new Runnable() {
            @Override
            public void run() {
                JPushInterface.setAliasAndTags(app, alias, null, new TagAliasCallback() {
                    @Override
                    public void gotResult(int code, String alias, Set<String> tags) {
                        if (code == 6002) {
                            setAliasLater(app, alias, 1000 * 60);
                        }
                        LogUtils.e("TAG", "推送*****" + code);
                    }
                });
            }
        }, delay);
    }

    /** Tells the server the account's language ({@code type} 1/2), then applies it to the app. */
    private static void setData(final Activity screen, String type, final String language) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CHANGE_LANGUAGE)
                .addParam("lang", type)
                .post()
                .build()
                .enqueue(screen, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        LanguageUtil.changeAppLanguage(screen, language, MainActivity.class);
                        SpUserUtils.putString(screen, "language", language);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(screen, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(screen, screen.getString(R.string.server_exception));
                    }
                });
    }
}
