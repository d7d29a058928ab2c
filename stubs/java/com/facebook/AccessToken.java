// Stand-in for the Facebook SDK (cannot run here: log-in needs the Facebook app or site and the
// network): only the members this app calls.
package com.facebook;

/** A Facebook access token; the current one is that of the last completed log-in. */
public final class AccessToken {

    private static AccessToken current;

    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    public String getToken() {
        return token;
    }
}
