// Stand-in for Google sign-in of Google Play services (cannot run here: sign-in needs Google Play
// services and a Google account on the device): only the members this app calls.
package com.google.android.gms.auth.api.signin;

/** A signed-in Google account, as far as this app reads it: its ID token. */
public final class GoogleSignInAccount {

    private final String idToken;

    GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
