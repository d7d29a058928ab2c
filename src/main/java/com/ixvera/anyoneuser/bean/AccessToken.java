package com.ixvera.anyoneuser.bean;

/**
 * WeChat's reply to the code-for-token exchange (sns/oauth2/access_token), parsed with fastjson.
 * Only the token and the user's openid are read; both go to THIRD_LOGIN.
 */
public class AccessToken {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
