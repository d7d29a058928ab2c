/*
 * Keeps the login session as a uid and token in App.mPreferenceProvider and decides whether the
 * user counts as logged in. Saving writes those fields from a login or profile response. Clearing
 * blanks them, which makes every later check report logged out. The check methods route a
 * logged-out user to LoginActivity, either directly or through a single shared confirmation popup.
 * A reflection helper reads a named field from any object.
 */
package com.ixvera.anyoneuser.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.pop.OkBouncedPopu;
import com.ixvera.anyoneuser.ui.login.LoginActivity;
import com.ixvera.anyoneuser.ui.mine.bean.MineInfo;
import com.ixvera.anyoneuser.ui.mine.bean.UserInfo;
import com.ixvera.commoncore.utils.StringUtils;

import java.lang.reflect.Field;

/**
 * @desc 登录检测工具类
 */
public class LoginCheckUtils {

    private static final String TAG = "LoginCheckUtils";

    //判断是否登录
    public static boolean checkUserIsLogin(Context mContext) {
        // The Context argument is unused; the result depends only on the stored uid and token.
        String uId = App.mPreferenceProvider.getUId();
        String token = App.mPreferenceProvider.getToken();
        // Both must be non-empty; for example, a saved token with a blank uid still counts as
        // logged out.
        return !StringUtils.isEmpty(uId) && !StringUtils.isEmpty(token);
    }

    /**
     * 检测用户是否登录
     *
     * @param activity
     * @param back
     */
    public static void checkUserIsLogin(final Activity activity, CheckCallBack back) {
        // The callback fires only on the logged-out path; when both values are present the method
        // returns without calling it.
        String uId = App.mPreferenceProvider.getUId();
        String token = App.mPreferenceProvider.getToken();
        if (StringUtils.isEmpty(uId) || StringUtils.isEmpty(token)) {
            clearUserInfo(activity);
            back.onCheckResult(false);
            // Passes false because the stored session was already cleared just above.
            showLoginDialog(activity, false);
            return;
        }
    }

    /**
     * Shared across calls so that a new request can dismiss a popup that is still showing, leaving
     * at most one on screen.
     */
    private static OkBouncedPopu okBouncedPopu;

    public static void showLoginDialog(final Activity context, final boolean isClearUserInfo) {

        if (okBouncedPopu != null && okBouncedPopu.isShowing()) {
            okBouncedPopu.dismiss();
        }

        // The popup is anchored to the Activity's decor view, so the Activity must have a window
        // attached when this runs.
        okBouncedPopu = new OkBouncedPopu(context, "您還未登錄，請先登錄！");

        okBouncedPopu.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        okBouncedPopu.setOnConfirmLisnner(new OkBouncedPopu.OnConfirmLisnner() {
            @Override
            public void onConfirm() {

                // The session is cleared only when the user confirms, not when the popup first
                // appears.
                if (isClearUserInfo) {
                    clearUserInfo(context);
                }

                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
            }
        });
    }

    /**
     * 是否登录，未登录则跳转登录页
     *
     * @param mContext
     * @return
     */
    public static boolean checkLoginShowDialog(final Activity mContext) {
        // Shows no popup; it clears the session and opens LoginActivity straight away.
        if (!checkUserIsLogin(mContext)) {
            if (mContext != null) { //跳转登录
                // Posted to the UI thread, so it may run after this method has already returned
                // false.
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        clearUserInfo(mContext);
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }
                });
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * 是否登录
     *
     * @param activity
     * @return
     */
    public static boolean checkLogin(final Activity activity) {
        if (!checkUserIsLogin(activity)) {
            return false;
        }
        return true;
    }

    /**
     * 更新用户资料
     *
     * @param mineInfo
     */
    public static void updateUserInfo(MineInfo mineInfo) {
        // A null profile leaves stored values untouched; the token and uid are never changed here.
        if (mineInfo == null) return;

        App.mPreferenceProvider.setPhoto(mineInfo.getAvatar());
        App.mPreferenceProvider.setUserName(mineInfo.getUsername());
        App.mPreferenceProvider.setMobile(mineInfo.getMobile());
        App.mPreferenceProvider.setEmial(mineInfo.getEmail());
    }

    /**
     * 保存用户登录信息
     *
     * @param userinfo 登录后保存用户信息
     */
    public static void saveLoginInfo(UserInfo userinfo) {
        // Without the nested user object nothing is saved, so a previous session's values stay in
        // place.
        if (userinfo.getUserinfo() == null) return;
        App.mPreferenceProvider.setToken(userinfo.getUserinfo().getToken());
        // Appending "" converts the id to the String form the provider stores, as checked by
        // checkUserIsLogin.
        App.mPreferenceProvider.setUId(userinfo.getUserinfo().getUser_id() + "");
        App.mPreferenceProvider.setMobile(userinfo.getUserinfo().getMobile());
        App.mPreferenceProvider.setPhoto(userinfo.getUserinfo().getAvatar());
        App.mPreferenceProvider.setMoney(userinfo.getUserinfo().getMoney());
        App.mPreferenceProvider.setUserName(userinfo.getUserinfo().getUsername());
        App.mPreferenceProvider.setEmial(userinfo.getUserinfo().getEmail());
    }

    public static void clearUserInfo(Activity mContext) {
        // Writing "" rather than removing keys is enough, because the login checks treat an empty
        // string as absent.
        App.mPreferenceProvider.setToken("");
        App.mPreferenceProvider.setUId("");
        App.mPreferenceProvider.setUserName("");
        App.mPreferenceProvider.setUserType("");
        App.mPreferenceProvider.setMobile("");
        App.mPreferenceProvider.setPhoto("");
        App.mPreferenceProvider.setShopId("");
        App.mPreferenceProvider.setRealName("");
        App.mPreferenceProvider.setIMUserName("");
        App.mPreferenceProvider.setEmial("");
        clearAuthLogin(mContext);
    }

    private static void clearAuthLogin(Activity mContext){
    }

    /**
     * getDeclaredField only searches the runtime class itself, so fields inherited from a
     * superclass are not found.
     */
    public static Object getSpecifiedFieldObject(Object object, String fieldName) {
        Class<?> cls = object.getClass();
        Object result = null;
        try {
            Field field = cls.getDeclaredField(fieldName);
            field.setAccessible(true);
            result = field.get(object);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Null means either the field holds null or a caught exception occurred; callers cannot
        // tell these apart.
        return result;
    }

    public interface CheckCallBack {
        void onCheckResult(boolean isLogin);
    }
}
