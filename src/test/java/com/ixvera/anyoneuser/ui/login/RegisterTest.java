/*
 * Registers new accounts through RegisterActivity, one by mobile and one by email. Both paths end
 * in finish, which types the code from the server's outbox, accepts the agreement, sets the
 * password on SetApasswordActivity, and waits for a complete sign-in. The mobile test then also
 * checks that the mine tab shows the new user. After each test the chat client is logged out.
 */
package com.ixvera.anyoneuser.ui.login;

import com.hyphenate.chat.EMClient;
import com.ixvera.anyoneuser.MainActivity;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.state.User;

import static com.ixvera.anyoneuser.ui.login.Accounts.agree;
import static com.ixvera.anyoneuser.ui.login.Accounts.code;
import static com.ixvera.anyoneuser.Screens.type;
import static com.ixvera.anyoneuser.Screens.follow;
import static com.ixvera.anyoneuser.ui.login.Accounts.mineTab;
import static com.ixvera.anyoneuser.ui.login.Accounts.newNumber;
import static com.ixvera.anyoneuser.ui.login.Accounts.signedIn;
import static com.ixvera.anyoneuser.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Registering: a code to the mobile or the email, then a password; the new user is signed in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /** The chat stand-in outlives a test: none leaves its user signed in to chat. */
    @After
    public void signOutOfChat() {
        EMClient.getInstance().logout(true, null);
    }

    @Test
    public void aMobileRegistersWithItsCodeAndTheMineTabThenShowsTheUser() {
        String number = newNumber();
        RegisterActivity register = Screens.open(RegisterActivity.class, null);
        // The mobile path taps tv_user_email_login first to reach the mobile field; the email test
        // types into edt_register_email without it.
        tap(register, R.id.tv_user_email_login);
        type(register, R.id.et_mobile, number);
        tap(register, R.id.vb_get_code);
        User user = finish(register, "852-" + number);
        // The server stores the mobile with the "852-" prefix that the screen adds.
        assertEquals("852-" + number, user.mobile);
        assertEquals("secret888", user.password);
        mineTab(Screens.open(MainActivity.class, null), user);
    }

    @Test
    public void anEmailRegistersWithItsCode() {
        // newNumber keeps the address unused across tests that share one server.
        String email = "reg" + newNumber() + "@mail.example";
        RegisterActivity register = Screens.open(RegisterActivity.class, null);
        type(register, R.id.edt_register_email, email);
        tap(register, R.id.vb_get_email_code);
        User user = finish(register, email);
        assertEquals(email, user.email);
        // An email registration sets no mobile.
        assertNull(user.mobile);
    }

    /** Types the code sent to the account, goes on, sets the password; the user signed in. */
    private static User finish(RegisterActivity register, String account) {
        type(register, R.id.et_get_code, code(account));
        // RegisterActivity and SetApasswordActivity each have their own agreement box, so both are
        // ticked.
        agree(register);
        tap(register, R.id.tv_goto_next);

        SetApasswordActivity password = follow(SetApasswordActivity.class);
        type(password, R.id.edt_set_password, "secret888");
        agree(password);
        tap(password, R.id.tv_goto_next);
        // Returns only after the login is stored, chat and push are bound, and the main screen is
        // started.
        return signedIn();
    }
}
