package com.ixvera.commoncore.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's stored data and a few app flags, kept in one private SharedPreferences
 * file. A String that was never stored (or was stored as null) reads as "".
 */
public class PreferenceProvider {

    private static final String FILE_NAME = "preference_provider";

    private static final String KEY_TOKEN = "token";
    private static final String KEY_UID = "uid";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_MOBILE = "mobile";
    private static final String KEY_PHOTO = "photo";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_MONEY = "money";
    private static final String KEY_USER_TYPE = "user_type";
    private static final String KEY_SHOP_ID = "shop_id";
    private static final String KEY_REAL_NAME = "real_name";
    private static final String KEY_IM_USER_NAME = "im_user_name";
    private static final String KEY_FIRST_INSTALL = "first_install";
    private static final String PREFIX_QUESTION = "question_";
    private static final String PREFIX_OTHER_PICTURE = "other_picture_";
    private static final String PREFIX_OTHER_NICK_NAME = "other_nick_name_";

    private final SharedPreferences sp;

    public PreferenceProvider(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private String get(String key) {
        return sp.getString(key, "");
    }

    private void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /** Login token sent with every request. */
    public String getToken() {
        return get(KEY_TOKEN);
    }

    public void setToken(String token) {
        put(KEY_TOKEN, token);
    }

    /** User id as text. */
    public String getUId() {
        return get(KEY_UID);
    }

    public void setUId(String uId) {
        put(KEY_UID, uId);
    }

    public String getUserName() {
        return get(KEY_USER_NAME);
    }

    public void setUserName(String userName) {
        put(KEY_USER_NAME, userName);
    }

    /** Phone as "areaCode-number". */
    public String getMobile() {
        return get(KEY_MOBILE);
    }

    public void setMobile(String mobile) {
        put(KEY_MOBILE, mobile);
    }

    /** Avatar URL. */
    public String getPhoto() {
        return get(KEY_PHOTO);
    }

    public void setPhoto(String photo) {
        put(KEY_PHOTO, photo);
    }

    public String getEmial() {
        return get(KEY_EMAIL);
    }

    public void setEmial(String email) {
        put(KEY_EMAIL, email);
    }

    public void setMoney(String money) {
        put(KEY_MONEY, money);
    }

    public void setUserType(String userType) {
        put(KEY_USER_TYPE, userType);
    }

    public void setShopId(String shopId) {
        put(KEY_SHOP_ID, shopId);
    }

    public void setRealName(String realName) {
        put(KEY_REAL_NAME, realName);
    }

    public void setIMUserName(String imUserName) {
        put(KEY_IM_USER_NAME, imUserName);
    }

    /**
     * Id the chat login uses: the stored user id (the chat account is named after it), or null
     * when no user is stored.
     */
    public String getId() {
        String uId = getUId();
        return uId.isEmpty() ? null : uId;
    }

    /** Marks that the first start (the guide) is over. */
    public void setIsFirstInstall() {
        sp.edit().putBoolean(KEY_FIRST_INSTALL, false).apply();
    }

    /** True until {@link #setIsFirstInstall()} has been called. */
    public boolean isFirstInstall() {
        return sp.getBoolean(KEY_FIRST_INSTALL, true);
    }

    /** Questionnaire answer (JSON text) saved for a progress step. */
    public String getQuewstion(String step) {
        return get(PREFIX_QUESTION + step);
    }

    public void setQuewstion(String step, String json) {
        put(PREFIX_QUESTION + step, json);
    }

    /** Avatar stored for a chat partner. */
    public String getOtherPicture(String userId) {
        return get(PREFIX_OTHER_PICTURE + userId);
    }

    /** Nickname stored for a chat partner. */
    public String getOtherNickName(String userId) {
        return get(PREFIX_OTHER_NICK_NAME + userId);
    }
}
