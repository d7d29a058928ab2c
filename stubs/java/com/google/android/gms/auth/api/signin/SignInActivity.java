// Stand-in for Google sign-in of Google Play services (cannot run here: sign-in needs Google Play
// services and a Google account on the device): only the members this app calls.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.os.Bundle;

/**
 * Where {@link GoogleSignInClient#getSignInIntent()} leads. Nobody can sign in here, so opened on
 * its own it finishes at once, cancelled. A run or test that plays the signed-in user answers the
 * sign-in request itself, with a result intent carrying {@link #EXTRA_ID_TOKEN}.
 */
public class SignInActivity extends Activity {

    /** Extra of the sign-in intent: the server client id the ID token is asked for (a String). */
    public static final String EXTRA_SERVER_CLIENT_ID = "serverClientId";
    /** Extra of the sign-in intent: whether the e-mail address is asked for (a boolean). */
    public static final String EXTRA_REQUEST_EMAIL = "requestEmail";
    /** Extra of the result intent: the signed-in account's ID token (a String). */
    public static final String EXTRA_ID_TOKEN = "idToken";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
