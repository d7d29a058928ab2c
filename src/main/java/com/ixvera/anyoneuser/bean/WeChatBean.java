package com.ixvera.anyoneuser.bean;

/**
 * The result of a WeChat sign-in: WeChat's error code and, on success, the code that is traded
 * for an access token.
 */
public class WeChatBean {
    private int errCode;
    private String code;

    public WeChatBean(int errCode, String code) {
        this.errCode = errCode;
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
