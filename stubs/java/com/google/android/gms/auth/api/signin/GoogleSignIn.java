// Stand-in for Google sign-in of Google Play services (cannot run here: sign-in needs Google Play
// services and a Google account on the device): only the members this app calls.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

/** Entry point to Google sign-in. */
public final class GoogleSignIn {

    /** Status code of a sign-in that was not completed. */
    private static final int SIGN_IN_CANCELLED = 12501;

    /** The account of the last completed sign-in in this process. */
    private static GoogleSignInAccount lastSignedInAccount;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    /** The account of the last completed sign-in, or null if there was none. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedInAccount;
    }

    /**
     * Reads the account from the result of the sign-in intent: the ID token in
     * {@link SignInActivity#EXTRA_ID_TOKEN}. Without one the task fails with an
     * {@link ApiException}.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String idToken = data == null ? null : data.getStringExtra(SignInActivity.EXTRA_ID_TOKEN);
        GoogleSignInAccount account = idToken == null ? null : new GoogleSignInAccount(idToken);
        if (account != null) {
            lastSignedInAccount = account;
        }
        return new Task<GoogleSignInAccount>() {
            @Override
            public <X extends Throwable> GoogleSignInAccount getResult(Class<X> exceptionType) throws X {
                if (account != null) {
                    return account;
                }
                ApiException failure = new ApiException(SIGN_IN_CANCELLED);
                if (exceptionType.isInstance(failure)) {
                    throw exceptionType.cast(failure);
                }
                throw new IllegalStateException(failure);
            }
        };
    }
}
