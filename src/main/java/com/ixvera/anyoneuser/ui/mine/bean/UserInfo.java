/*
 * Wraps the reply to sign-in or registration in a single userinfo object that holds the session
 * token, the user id and the stored profile, each with a plain getter and setter. Neither class
 * checks or converts anything. Every field of the nested type is text except user_id, so numbers
 * such as money and lang codes reach callers as strings.
 */
package com.ixvera.anyoneuser.ui.mine.bean;

/**
 * The reply to a sign-in or registration: the signed-in user's data.
 */
public class UserInfo {
    /**
     * Stays null until set, so a reply without userinfo leaves it null and its fields cannot be
     * read.
     */
    private UserinfoBean userinfo;

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * The session token and the user's stored profile. user_id is also the chat login name; lang is
     * "1" for Traditional Chinese and "2" for English.
     */
    public static class UserinfoBean {
        private String token;
        /**
         * The only int here; every other field of this type is a String.
         */
        private int user_id;
        private String mobile;
        private String avatar;
        /**
         * Text as received, so it must be parsed before any arithmetic.
         */
        private String money;
        private String username;
        private String email;
        /**
         * Compared as text: "1" or "2", not the numbers 1 or 2.
         */
        private String lang;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getLang() {
            return lang;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }
    }
}
