/*
 * Stores chat settings in one private SharedPreferences file. Some entries are per user, keyed by
 * the user id with a fixed suffix appended. Others are single entries for the logged-in user, the
 * current chat partner, the group and the rose balance. Each setter opens its own editor and
 * commits at once. Each getter returns a default when the key is absent: "" for strings, false for
 * flags, 0 for the group id and 1 for sex.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class EasePreferencesUtils {
    /**
     * Name of the preferences file; every instance opens this same file, so values written through
     * one instance can be read through another.
     */
    public final String SP_NAME = "zhixun_chat_config";
    public final int SP_MODE = Context.MODE_PRIVATE;
    private static SharedPreferences.Editor editor;
    private SharedPreferences spf;
    private Context context;

    public EasePreferencesUtils(Context context) {
        this.context = context;
        // The file is opened once here, and every getter and setter then goes through spf, so the
        // context passed in must not be null.
        spf = context.getSharedPreferences(SP_NAME, SP_MODE);
    }
    /**
     * 保存用户个人资料头像地址
     */
    public void setSaveOtherHeader(String userId, String json) {
        SharedPreferences.Editor editor = spf.edit();
        // The key is the id followed directly by the suffix, with no separator; for example, user
        // "42" is stored under "42portrait".
        editor.putString(userId + "portrait", json);
        // commit writes synchronously on the calling thread, so the value is saved before this
        // method returns.
        editor.commit();
    }

    public String getOtherHeadUrl(String userId) {
        return spf.getString(userId + "portrait", "");
    }

    /**
     * 保存用户个人昵称
     */
    public void setSaveOtherNickName(String userId, String json) {
        SharedPreferences.Editor editor = spf.edit();
        editor.putString(userId + "nickname", json);
        editor.commit();
    }

    public String getOtherNickName(String userId) {
        return spf.getString(userId + "nickname", "");
    }

    /**
     * 置顶聊天
     */
    public void setChatMessageTop(String userId, boolean isTop) {
        SharedPreferences.Editor editor = spf.edit();
        // For example, user "42" gives the key "42_top", which the getter below reads with false
        // as the default.
        editor.putBoolean(userId + "_top", isTop);
        editor.commit();
    }

    public boolean getChatMessageTop(String userId) {
        return spf.getBoolean(userId + "_top", false);
    }

    /**
     * 消息免扰
     */
    public void setChatMessageDisturbing(String userId, boolean isDisturbing) {
        SharedPreferences.Editor editor = spf.edit();
        editor.putBoolean(userId + "_disturbing", isDisturbing);
        editor.commit();
    }

    public boolean getChatMessageDisturbing(String userId) {
        // A user who has never been set reads as not muted.
        return spf.getBoolean(userId + "_disturbing", false);
    }
    //保存登录用户头像
    public void setChatHeadUrl(String url){
        SharedPreferences.Editor edit = spf.edit();
        // This key is global, not per user, so each call replaces the previous login avatar.
        edit.putString("head_url",url);
        edit.commit();
    }
    public String getChatHeadUrl() {
        return spf.getString("head_url", "");
    }
    //保存对方头像
    public void setChatOppositeHeadUrl(String opposite_head_url){
        SharedPreferences.Editor edit = spf.edit();
        edit.putString("opposite_head_url",opposite_head_url);
        // Only one chat partner is kept at a time; saving another partner overwrites this value.
        edit.commit();
    }
    public String getChatOppositeHeadUrl() {
        return spf.getString("opposite_head_url", "");
    }
    //保存对方昵称
    public void setChatOppositeName(String opposite_head_name){
        SharedPreferences.Editor edit = spf.edit();
        edit.putString("opposite_name",opposite_head_name);
        edit.commit();
    }
    public String getChatOppositeName() {
        return spf.getString("opposite_name", "");
    }
    //保存登录用户ID
    public void setUserId(String id){
        SharedPreferences.Editor edit = spf.edit();
        edit.putString("user_id",id);
        edit.commit();
    }
    public String getUserId() {
        return spf.getString("user_id", "");
    }
    //保存群聊ID
    public void setGroupId(int groupId){
        SharedPreferences.Editor edit = spf.edit();
        edit.putInt("group_id",groupId);
        edit.commit();
    }
    public int getGroupId() {
        // Returns 0 when no group has been saved.
        return spf.getInt("group_id", 0);
    }
    public void setGroupImId(String imId){
        SharedPreferences.Editor edit = spf.edit();
        edit.putString("group_im_id",imId);
        edit.commit();
    }
    public String getGroupImId() {
        return spf.getString("group_im_id", "");
    }

    //保存用户名
    public void setUserName(String userName){
        SharedPreferences.Editor edit = spf.edit();
        edit.putString("user_name",userName);
        edit.commit();
    }
    public String getUserName() {
        return spf.getString("user_name", "");
    }
    //保存用户性别
    public void setUserSex(int userSex){
        SharedPreferences.Editor edit = spf.edit();
        edit.putInt("user_sex",userSex);
        edit.commit();
    }
    public int getUserSex() {
        // A missing value reads as 1, not 0.
        return spf.getInt("user_sex", 1);
    }
    public void setRolseValue(String value){
        SharedPreferences.Editor edit = spf.edit();
        // The key is spelled "rolse_value" here and in getRoleValue, so the two must stay in step;
        // EaseChatRolesMenu reads the balance through the getter.
        edit.putString("rolse_value",value);
        edit.commit();
    }
    public String getRoleValue() {
        return spf.getString("rolse_value", "");
    }
}
