/*
 * Covers the account settings reached from the mine tab: changing the password, signing out, and
 * switching the language. Each test signs in through StandIn.signIn, opens MainActivity, and
 * reaches EditAccountActivity by way of mineTab. The checks look at three places: the server's
 * user (password, token, lang), the stored preferences, and the text on screen. After each test
 * the stored language is reset, because it outlives the test.
 */
package com.ixvera.anyoneuser.ui.mine;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.MainActivity;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.Screens;
import com.ixvera.anyoneuser.StandIn;
import com.ixvera.anyoneuser.ui.mine.activity.ChangeLanguageActivity;
import com.ixvera.anyoneuser.ui.mine.activity.EditAccountActivity;
import com.ixvera.anyoneuser.utils.SpUserUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.state.User;

import static com.ixvera.anyoneuser.Screens.type;
import static com.ixvera.anyoneuser.Screens.follow;
import static com.ixvera.anyoneuser.ui.login.Accounts.mineTab;
import static com.ixvera.anyoneuser.Screens.tap;
import static com.ixvera.anyoneuser.ui.login.Accounts.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab's account settings (password, signing out) and its language switch. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

    /** The stored language outlives a test (SpUserUtils keeps its preferences), so none leaves English behind. */
    @After
    public void backToTheDefaultLanguage() {
        SpUserUtils.putString(RuntimeEnvironment.getApplication(), "language", "");
    }

    /** The settings screen, opened from the mine tab's settings icon. */
    private static EditAccountActivity settings(MainActivity main, User user) {
        // mineTab waits until the tab shows the user, so the settings icon acts signed in.
        tap(mineTab(main, user), R.id.iv_mine_setting);
        return follow(EditAccountActivity.class);
    }

    @Test
    public void changingThePasswordWantsTheOldOne() {
        User user = StandIn.signIn();
        EditAccountActivity settings = settings(Screens.open(MainActivity.class, null), user);
        type(settings, R.id.et_old_password, "wrongpass8");
        type(settings, R.id.et_new_password, "newpass88");
        type(settings, R.id.et_confirm_password, "newpass88");
        tap(settings, R.id.tv_save_password);
        toasted("舊密碼錯誤");
        // "secret88" is the password of the user StandIn.signIn makes; the new fields keep their
        // text from the first attempt.
        type(settings, R.id.et_old_password, "secret88");
        tap(settings, R.id.tv_save_password);
        StandIn.waitUntil(settings::isFinishing);
        // The screen closes only after the server has saved the new password.
        assertEquals("newpass88", user.password);
    }

    @Test
    public void signingOutEndsTheTokenAndTheMineTabShowsNoUser() {
        User user = StandIn.signIn();
        String token = App.mPreferenceProvider.getToken();
        MainActivity main = Screens.open(MainActivity.class, null);
        EditAccountActivity settings = settings(main, user);
        tap(settings, R.id.tv_logout);
        // Signing out first asks for confirmation in a popup, which is found through the
        // application's shadow.
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(confirm.getContentView(), R.id.tv_ok);
        StandIn.waitUntil(settings::isFinishing);

        // The old token no longer belongs to any user on the server.
        assertNull(StandIn.server().users().byToken(token));
        assertEquals("", App.mPreferenceProvider.getToken());
        tap(main, R.id.tv_tab_mine);
        // With no stored login, the mine tab shows the no-login text instead of a name.
        assertEquals(main.getString(R.string.no_login),
                ((TextView) main.findViewById(R.id.tv_nickname)).getText().toString());
    }

    @Test
    public void englishAndBackChangeTheStoredTheShownAndTheSentLanguage() {
        User user = StandIn.signIn();
        View mine = mineTab(Screens.open(MainActivity.class, null), user);
        tap(mine, R.id.tv_change_the_language);
        tap(follow(ChangeLanguageActivity.class), R.id.rl_en);
        // Choosing a language restarts MainActivity, and the test follows the new instance.
        MainActivity english = follow(MainActivity.class);
        // The choice is sent to the server: English sets the user's lang to "2".
        assertEquals("2", user.lang);
        assertEquals("Mine", ((TextView) english.findViewById(R.id.tv_tab_mine)).getText().toString());
        EditAccountActivity settings = settings(english, user);
        type(settings, R.id.et_old_password, "wrongpass8");
        type(settings, R.id.et_new_password, "newpass88");
        type(settings, R.id.et_confirm_password, "newpass88");
        tap(settings, R.id.tv_save_password);
        // Toasts follow the chosen language as well.
        toasted("The old password is wrong");

        tap(mineTab(english, user), R.id.tv_change_the_language);
        tap(follow(ChangeLanguageActivity.class), R.id.rl_cht);
        MainActivity chinese = follow(MainActivity.class);
        assertEquals("1", user.lang);
        // Switching back stores "cht" in SpUserUtils and sets lang to "1".
        assertEquals("cht", SpUserUtils.getString(chinese, "language"));
        assertEquals("我的", ((TextView) chinese.findViewById(R.id.tv_tab_mine)).getText().toString());
    }
}
