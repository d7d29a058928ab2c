package com.ixvera.anyoneuser.utils;

/**
 * The preview picture under the name the service screens import; it is the bean of the same
 * name.
 */
public class UserViewInfo extends com.ixvera.anyoneuser.bean.UserViewInfo {

    public UserViewInfo(String url) {
        super(url);
    }
}
