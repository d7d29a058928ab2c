package com.ixvera.anyoneuser.ui.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hyphenate.chat.EMClient;
import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.MainActivity;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.Screens;
import com.ixvera.anyoneuser.StandIn;
import com.ixvera.anyoneuser.ui.mine.fragment.MineFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import cn.jpush.android.api.JPushInterface;
import standin.state.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Test support for the account tests: fresh mobile numbers, filling views, the codes the stand-in
 * "sent", and what a finished sign-in leaves.
 */
public final class Accounts {
    private static final AtomicInteger numbers = new AtomicInteger(62000000);

    private Accounts() {
    }

    /** A mobile number (8 digits, no area code) that no other test uses. */
    public static String newNumber() {
        return String.valueOf(numbers.incrementAndGet());
    }

    /** Ticks the agreement box {@code cb_reges} of {@code root}. */
    public static void agree(Object root) {
        ((CheckBox) Screens.find(root, R.id.cb_reges)).setChecked(true);
    }

    /** The view of the tab (fragment) of type {@code tab} on {@code screen}, its views bound. */
    public static View tab(FragmentActivity screen, Class<? extends Fragment> tab) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                Screens.assertBound(fragment);
                return fragment.requireView();
            }
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    /** On a password tab of the login screen: ticks the agreement, types account and password, taps log in. */
    public static void logIn(View tab, int accountField, String account, String password) {
        agree(tab);
        Screens.type(tab, accountField, account);
        Screens.type(tab, R.id.et_login_password, password);
        Screens.tap(tab, R.id.tv_goto_login);
    }

    /**
     * Opens the main screen's mine tab and waits until it shows the signed-in user, and until the
     * other tabs' first loads are answered too (an answer left for after the test would reach the
     * next one); its view.
     */
    public static View mineTab(MainActivity main, User user) {
        Screens.tap(main, R.id.tv_tab_mine);
        View mine = tab(main, MineFragment.class);
        StandIn.waitUntil(() -> user.username.equals(
                ((TextView) mine.findViewById(R.id.tv_nickname)).getText().toString()));
        StandIn.settle();
        return mine;
    }

    /**
     * Waits for the code the stand-in sent to {@code account}, and for the app to handle that answer
     * (else its toast could come in a later test, whose screens are gone).
     */
    public static String code(String account) {
        StandIn.waitUntil(() -> StandIn.server().outbox().lastCodeFor(account) != null);
        StandIn.settle();
        return StandIn.server().outbox().lastCodeFor(account);
    }

    /** Waits until the latest toast reads {@code text}; then forgets the toasts shown so far. */
    public static void toasted(String text) {
        StandIn.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /**
     * Waits for a sign-in's end: the app stores the login, its chat is signed in as the user,
     * the push alias is the user's id, and the app goes on to the main screen (in the account's
     * language). Returns the stand-in's user of the stored token.
     */
    public static User signedIn() {
        SharedPreferences push = RuntimeEnvironment.getApplication()
                .getSharedPreferences(JPushInterface.PREFS, Context.MODE_PRIVATE);
        StandIn.waitUntil(() -> !App.mPreferenceProvider.getUId().isEmpty()
                && App.mPreferenceProvider.getUId().equals(push.getString(JPushInterface.KEY_ALIAS, null))
                && App.mPreferenceProvider.getUId().equals(EMClient.getInstance().getCurrentUser()));
        Screens.started(MainActivity.class);
        User user = StandIn.server().users().byToken(App.mPreferenceProvider.getToken());
        assertNotNull("the stored token is live", user);
        assertEquals(String.valueOf(user.id), App.mPreferenceProvider.getUId());
        return user;
    }
}
