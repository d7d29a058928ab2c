/*
 * Exercises the mine tab of MainActivity signed out and signed in, together with the profile
 * screen it opens. Signed out, the tab shows the no-login name and zero points, and the evaluation
 * entry leads to login. Signed in, it shows the user's email and points, and each entry's started
 * activity is read from the application's queue through MineScreens.nextStarted. The profile tests
 * change the name, email, mobile (using the SMS code from Accounts.code), gender and avatar, then
 * read the server's User object to see what was saved. avatarToSave reads the screen's private
 * avatar field by reflection.
 */
package com.ixvera.anyoneuser.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.ixvera.anyoneuser.MainActivity;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.Screens;
import com.ixvera.anyoneuser.StandIn;
import com.ixvera.anyoneuser.ui.home.activity.FavoritesActivity;
import com.ixvera.anyoneuser.ui.home.activity.NotificationActivity;
import com.ixvera.anyoneuser.ui.home.activity.PromotionCodeActivity;
import com.ixvera.anyoneuser.ui.home.activity.UsingCredentialsListActivity;
import com.ixvera.anyoneuser.ui.login.LoginActivity;
import com.ixvera.anyoneuser.ui.mine.activity.AbutUsActivity;
import com.ixvera.anyoneuser.ui.mine.activity.ChangeLanguageActivity;
import com.ixvera.anyoneuser.ui.mine.activity.ContactUsActivity;
import com.ixvera.anyoneuser.ui.mine.activity.EditAccountActivity;
import com.ixvera.anyoneuser.ui.mine.activity.HelpCenterActivity;
import com.ixvera.anyoneuser.ui.mine.activity.MyBonusPointsActivity;
import com.ixvera.anyoneuser.ui.mine.activity.MyEvaluationActivity;
import com.ixvera.anyoneuser.ui.mine.activity.PersonDataActivity;
import com.ixvera.anyoneuser.ui.mine.activity.ToEarnAdiscountActivity;
import com.ixvera.anyoneuser.ui.mine.fragment.MineFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import standin.StandInServer;
import standin.state.Images;
import standin.state.User;

import static com.ixvera.anyoneuser.ui.login.Accounts.code;
import static com.ixvera.anyoneuser.Screens.type;
import static com.ixvera.anyoneuser.Screens.follow;
import static com.ixvera.anyoneuser.ui.login.Accounts.mineTab;
import static com.ixvera.anyoneuser.ui.login.Accounts.newNumber;
import static com.ixvera.anyoneuser.Screens.started;
import static com.ixvera.anyoneuser.ui.login.Accounts.tab;
import static com.ixvera.anyoneuser.Screens.tap;
import static com.ixvera.anyoneuser.ui.login.Accounts.toasted;
import static com.ixvera.anyoneuser.ui.mine.MineScreens.forgetStarted;
import static com.ixvera.anyoneuser.ui.mine.MineScreens.nextStarted;
import static com.ixvera.anyoneuser.Screens.latestPopup;
import static com.ixvera.anyoneuser.Screens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The mine tab signed out and signed in, and the profile it opens. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    /**
     * Each test instance initialises this field. The tests add points and read uploaded images
     * through it.
     */
    private final StandInServer server = StandIn.server();

    @After
    public void leave() {
        // Unregisters the main screens opened during the test from the event bus.
        MineScreens.leave();
    }

    @Test
    public void theMineTabShowsTheUserFromTheStandInAndEachEntryOpensItsScreen() {
        MainActivity main = MineScreens.main();
        tap(main, R.id.tv_tab_mine);
        View mine = tab(main, MineFragment.class);
        // Before sign-in the nickname shows the no_login string and the points show "0".
        assertEquals(main.getString(R.string.no_login), text(mine, R.id.tv_nickname));
        assertEquals("0", text(mine, R.id.tv_my_bonus_points));
        tap(mine, R.id.tv_evaluation);
        // While signed out, the evaluation entry starts login instead of the evaluation screen.
        started(LoginActivity.class);

        User user = StandIn.signIn();
        user.email = "amy" + user.id + "@mail.example";
        // Gives the user 40 points so that the reloaded tab must show "40".
        server.points().earn(user, 40, "預約服務", "Booking");
        mine = mineTab(main, user);
        assertEquals(user.email, text(mine, R.id.tv_e_mail));
        assertEquals("40", text(mine, R.id.tv_my_bonus_points));

        // A LinkedHashMap keeps the taps in insertion order, so each tap can be matched with the
        // next queued activity. The header and tv_edit_data both map to PersonDataActivity; only
        // the keys must be unique.
        Map<Integer, Class<? extends Activity>> entries = new LinkedHashMap<>();
        entries.put(R.id.tv_mine_anyone_gold_coin_management, FavoritesActivity.class);
        entries.put(R.id.iv_mine_new, NotificationActivity.class);
        entries.put(R.id.tv_evaluation, MyEvaluationActivity.class);
        entries.put(R.id.tv_account_executive, UsingCredentialsListActivity.class);
        entries.put(R.id.tv_exchange_coupon_code, PromotionCodeActivity.class);
        entries.put(R.id.tv_change_the_language, ChangeLanguageActivity.class);
        entries.put(R.id.tv_help, HelpCenterActivity.class);
        entries.put(R.id.tv_contact_us, ContactUsActivity.class);
        entries.put(R.id.tv_as_regards, AbutUsActivity.class);
        entries.put(R.id.ll_my_bonus_points, MyBonusPointsActivity.class);
        entries.put(R.id.ll_to_earnadiscounta, ToEarnAdiscountActivity.class);
        entries.put(R.id.riv_mine_header, PersonDataActivity.class);
        entries.put(R.id.tv_edit_data, PersonDataActivity.class);
        // Drains the queue, including the login started earlier, so that each nextStarted in the
        // loop sees only the activity its own tap started.
        forgetStarted();
        for (Map.Entry<Integer, Class<? extends Activity>> entry : entries.entrySet()) {
            tap(mine, entry.getKey());
            // A tap that starts nothing makes nextStarted return null, and the test then fails on
            // getComponent rather than on the assertion.
            assertEquals(entry.getValue().getName(), nextStarted().getComponent().getClassName());
        }
        tap(mine, R.id.iv_mine_setting);
        Intent settings = nextStarted();
        assertEquals(EditAccountActivity.class.getName(), settings.getComponent().getClassName());
        // For this signed-in user, the settings intent carries is_has_pass as the string "1".
        assertEquals("1", settings.getStringExtra("is_has_pass"));
        tap(mine, R.id.tv_new_collection_method);
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.ixvera.anyoneexperts", store.getDataString());
    }

    @Test
    public void theProfileSavesANewNameEmailMobileAndAvatarAndTheMineTabShowsThem() {
        User user = StandIn.signIn();
        MainActivity main = MineScreens.main();
        tap(mineTab(main, user), R.id.tv_edit_data);
        PersonDataActivity profile = follow(PersonDataActivity.class);
        // The profile loads asynchronously; et_id showing the username marks it as filled in.
        StandIn.waitUntil(() -> user.username.equals(text(profile, R.id.et_id)));
        // The mobile is stored with the "852-" prefix but edited without it, so "852-21000501"
        // shows as "21000501".
        assertEquals(user.mobile.substring("852-".length()), text(profile, R.id.et_input_code));

        type(profile, R.id.et_id, "Amy Chan");
        // tv_name opens a popup whose et_content holds the first name, saved as firstName.
        tap(profile, R.id.tv_name);
        PopupWindow name = latestPopup();
        type(name.getContentView(), R.id.et_content, "Amy");
        tap(name.getContentView(), R.id.tv_confirm);
        type(profile, R.id.et_email, "amy" + user.id + "@mail.example");
        ((RadioButton) profile.findViewById(R.id.rb_mine_female)).performClick();
        // A new number is used for the mobile. vb_get_code asks for a code for "852-" + number,
        // and Accounts.code returns that code for typing.
        String number = newNumber();
        type(profile, R.id.et_input_code, number);
        tap(profile, R.id.vb_get_code);
        type(profile, R.id.et_code, code("852-" + number));

        tap(profile, R.id.rl_header);
        Screens.pickPicture(profile, "me.png");
        // The picked picture uploads asynchronously. The wait ends once mAvatar points under the
        // server's uploads path.
        StandIn.waitUntil(() -> avatarToSave(profile).startsWith(server.baseUrl() + StandInServer.UPLOADS + "/"));
        // Saving only after the upload means the saved avatar is the uploaded address.
        tap(profile, R.id.right_title);
        StandIn.waitUntil(profile::isFinishing);

        assertEquals("Amy Chan", user.username);
        assertEquals("Amy", user.firstName);
        assertEquals("amy" + user.id + "@mail.example", user.email);
        assertEquals("852-" + number, user.mobile);
        assertEquals(2, user.gender);
        assertEquals(avatarToSave(profile), user.avatar);
        // Removing the base URL leaves the server path used as the key in images().
        String uploaded = user.avatar.substring(server.baseUrl().length());
        // The stored upload must hold exactly the Images.PLACEHOLDER bytes.
        assertArrayEquals(Images.PLACEHOLDER, server.images().get(uploaded).bytes);
        View mine = mineTab(main, user);
        assertEquals("amy" + user.id + "@mail.example", text(mine, R.id.tv_e_mail));
    }

    @Test
    public void aWrongCodeLeavesTheProfileAsItWas() {
        User user = StandIn.signIn();
        String mobile = user.mobile;
        tap(mineTab(MineScreens.main(), user), R.id.tv_edit_data);
        PersonDataActivity profile = follow(PersonDataActivity.class);
        StandIn.waitUntil(() -> user.username.equals(text(profile, R.id.et_id)));
        type(profile, R.id.et_email, "ben" + user.id + "@mail.example");
        String number = newNumber();
        type(profile, R.id.et_input_code, number);
        tap(profile, R.id.vb_get_code);
        // Prefixing "9" makes the code wrong; for example, "1234" becomes "91234".
        type(profile, R.id.et_code, "9" + code("852-" + number));
        tap(profile, R.id.right_title);
        toasted("驗證碼錯誤");
        assertEquals(mobile, user.mobile);
        // The user's email stays null, so the new email was not saved along with the rejected
        // mobile.
        assertNull(user.email);
    }

    /** The avatar the profile screen saves: the stored one, or the picked picture once uploaded. */
    private static String avatarToSave(PersonDataActivity profile) {
        try {
            // A missing field or failed access is turned into an AssertionError, which fails the
            // test.
            Field avatar = PersonDataActivity.class.getDeclaredField("mAvatar");
            avatar.setAccessible(true);
            // String.valueOf turns a null field into "null", so the startsWith wait keeps polling
            // instead of throwing.
            return String.valueOf(avatar.get(profile));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
