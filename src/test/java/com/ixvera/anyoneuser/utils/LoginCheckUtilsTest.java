/*
 * One test walks a single screen through three states: no login, a login saved from a parsed
 * UserInfo, and the state after clearUserInfo. It reads the results back through
 * App.mPreferenceProvider and the activity the screen starts.
 */
package com.ixvera.anyoneuser.utils;

import com.alibaba.fastjson.JSON;
import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.Screens;
import com.ixvera.anyoneuser.ui.login.LoginActivity;
import com.ixvera.anyoneuser.ui.mine.activity.HSBCActivity;
import com.ixvera.anyoneuser.ui.mine.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logged in means a stored user id and token; a screen that needs a login sends to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginCheckUtilsTest {

    @Test
    public void aSavedLoginCountsUntilItIsCleared() {
        HSBCActivity screen = Screens.open(HSBCActivity.class, null);
        // This is checked before any save, so the test relies on no login being stored when it
        // starts.
        assertFalse(LoginCheckUtils.checkUserIsLogin(screen));
        // The JSON has the shape of a sign-in answer: UserInfo is parsed from a userinfo object
        // that holds the token, user_id, mobile, username and email.
        LoginCheckUtils.saveLoginInfo(JSON.parseObject("{\"userinfo\":{\"token\":\"t0k\",\"user_id\":42,"
                + "\"mobile\":\"852-61234567\",\"username\":\"Amy\",\"email\":\"amy@example.com\"}}", UserInfo.class));
        assertTrue(LoginCheckUtils.checkLoginShowDialog(screen));
        // user_id is a JSON number, yet getUId must return the text "42".
        assertEquals("42", App.mPreferenceProvider.getUId());
        assertEquals("852-61234567", App.mPreferenceProvider.getMobile());

        LoginCheckUtils.clearUserInfo(screen);
        assertFalse(LoginCheckUtils.checkLoginShowDialog(screen));
        // Runs whatever is posted to the main looper, so work queued by the failed check finishes
        // before the started activity is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // After clearing, the token reads as an empty string, not null.
        assertEquals("", App.mPreferenceProvider.getToken());
    }
}
