/*
 * Checks password reset by mobile code. A user is registered on StandIn's server with an old
 * password. The test then goes from the mobile login tab to ForggetPasswordActivity and uses the
 * code found in the server's outbox to set a new password. Next it logs in on the same tab twice:
 * the old password gets the wrong-password toast, and the new one signs in as the same user. After
 * each test the chat client is logged out.
 */
package com.ixvera.anyoneuser.ui.login;

import android.view.View;

import com.hyphenate.chat.EMClient;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.Screens;
import com.ixvera.anyoneuser.StandIn;
import com.ixvera.anyoneuser.ui.login.fragment.LoginByMobileFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.state.User;

import static com.ixvera.anyoneuser.ui.login.Accounts.code;
import static com.ixvera.anyoneuser.Screens.type;
import static com.ixvera.anyoneuser.Screens.follow;
import static com.ixvera.anyoneuser.ui.login.Accounts.logIn;
import static com.ixvera.anyoneuser.ui.login.Accounts.newNumber;
import static com.ixvera.anyoneuser.ui.login.Accounts.signedIn;
import static com.ixvera.anyoneuser.ui.login.Accounts.tab;
import static com.ixvera.anyoneuser.Screens.tap;
import static com.ixvera.anyoneuser.ui.login.Accounts.toasted;
import static org.junit.Assert.assertSame;

/** A forgotten password: a code to the mobile sets a new password, which signs in where the old one no longer does. */
@RunWith(RobolectricTestRunner.class)
public class ForgottenPasswordTest {

    /** The chat stand-in outlives a test: none leaves its user signed in to chat. */
    @After
    public void signOutOfChat() {
        EMClient.getInstance().logout(true, null);
    }

    @Test
    public void aCodeSetsANewPasswordAndTheOldOneIsRefused() {
        String number = newNumber();
        // Accounts are keyed by "852-" and the number, while the form takes the bare number.
        User user = StandIn.server().users().register("852-" + number, null, "oldpass88");
        LoginNormalActivity normal = Screens.open(LoginNormalActivity.class, null);
        View mobile = tab(normal, LoginByMobileFragment.class);
        tap(mobile, R.id.tv_forgget_password);
        ForggetPasswordActivity forgot = follow(ForggetPasswordActivity.class);
        type(forgot, R.id.et_mobile, number);
        tap(forgot, R.id.vb_get_code);
        // code waits until the server has sent one for that account and the app has handled the
        // answer.
        type(forgot, R.id.et_get_code, code("852-" + number));
        type(forgot, R.id.edt_set_password, "newpass88");
        tap(forgot, R.id.tv_goto_next);
        // Waiting for the reset screen to close makes sure the new password is stored before any
        // login is tried.
        StandIn.waitUntil(forgot::isFinishing);

        // The mobile tab of the login screen underneath is still live and is reused for both
        // attempts.
        logIn(mobile, R.id.et_mobile, number, "oldpass88");
        toasted("密碼錯誤");
        logIn(mobile, R.id.et_mobile, number, "newpass88");
        // assertSame: the reset changed the existing user and did not create another.
        assertSame(user, signedIn());
    }
}
