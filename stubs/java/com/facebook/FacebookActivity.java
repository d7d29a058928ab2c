// Stand-in for the Facebook SDK (cannot run here: log-in needs the Facebook app or site and the
// network): only the members this app calls.
package com.facebook;

import android.app.Activity;
import android.os.Bundle;

/**
 * Where a log-in leads. Nobody can log in to Facebook here, so opened on its own it finishes at
 * once, cancelled. A run or test that plays the logged-in user answers the log-in request itself
 * with {@code RESULT_OK} and a result intent carrying {@link #EXTRA_ACCESS_TOKEN}, handed to
 * {@link CallbackManager#onActivityResult}.
 */
public class FacebookActivity extends Activity {

    /** Extra of the log-in intent: the asked-for read permissions (String array list). */
    public static final String EXTRA_PERMISSIONS = "permissions";
    /** Extra of the result intent: the access token (a String). */
    public static final String EXTRA_ACCESS_TOKEN = "access_token";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
