/*
 * Checks that the help center, about, terms-of-use and privacy-policy screens show their titles
 * and load the expected pages, reading each WebView's last loaded URL through its Robolectric
 * shadow. Help is opened from the mine tab while signed out, and about is opened after signing in.
 * The terms screen is opened directly twice: without extras it shows the terms, and with the
 * "type" extra "1" it shows the privacy policy. The sign-up privacy screen must load the same
 * privacy address.
 */
package com.ixvera.anyoneuser.ui.mine;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.ixvera.anyoneuser.MainActivity;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.Screens;
import com.ixvera.anyoneuser.StandIn;
import com.ixvera.anyoneuser.ui.login.PrivacyAgreementActivity;
import com.ixvera.anyoneuser.ui.mine.activity.AbutUsActivity;
import com.ixvera.anyoneuser.ui.mine.activity.HelpCenterActivity;
import com.ixvera.anyoneuser.ui.mine.activity.TermsForUsageActivity;
import com.ixvera.anyoneuser.ui.mine.fragment.MineFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.ixvera.anyoneuser.Screens.follow;
import static com.ixvera.anyoneuser.ui.login.Accounts.mineTab;
import static com.ixvera.anyoneuser.ui.login.Accounts.tab;
import static com.ixvera.anyoneuser.Screens.tap;
import static com.ixvera.anyoneuser.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Help, about, the terms and the privacy policy open their pages (the addresses as the code gives them). */
@RunWith(RobolectricTestRunner.class)
public class HelpPagesTest {

    @After
    public void leave() {
        // Takes the main screens opened here off the event bus so that they do not hear events in
        // later tests.
        MineScreens.leave();
    }

    @Test
    public void helpAboutTermsAndPrivacyOpenTheirPages() {
        MainActivity main = MineScreens.main();
        tap(main, R.id.tv_tab_mine);
        // The help entry works before sign-in; tab returns the MineFragment's view after the tab
        // tap.
        tap(tab(main, MineFragment.class), R.id.tv_help);
        HelpCenterActivity help = follow(HelpCenterActivity.class);
        assertEquals(help.getString(R.string.help_center), text(help, R.id.center_title));
        assertEquals("https://www.shop-help.example/%e5%ae%a2%e6%88%b6%e5%b8%b8%e8%a6%8b%e5%95%8f%e9%a1%8c/",
                page(help, R.id.tpw_view));

        // Signing in and reloading the tab on the same main screen makes the about entry
        // reachable.
        tap(mineTab(main, StandIn.signIn()), R.id.tv_as_regards);
        AbutUsActivity about = follow(AbutUsActivity.class);
        assertEquals(about.getString(R.string.mine_about_us), text(about, R.id.center_title));
        // The version line is the mine_version string formatted with "1.0".
        assertEquals(about.getString(R.string.mine_version, "1.0"), text(about, R.id.tv_version));

        TermsForUsageActivity terms = Screens.open(TermsForUsageActivity.class, null);
        assertEquals(terms.getString(R.string.terms_of_use), text(terms, R.id.center_title));
        assertEquals("https://www.sample-site.example/web/terms.html", page(terms, R.id.tp_view));
        Bundle privacyExtras = new Bundle();
        // The value "1" under "type" switches the same activity from the terms to the privacy
        // policy.
        privacyExtras.putString("type", "1");
        TermsForUsageActivity privacy = Screens.open(TermsForUsageActivity.class, privacyExtras);
        assertEquals(privacy.getString(R.string.privacy_policy), text(privacy, R.id.center_title));
        assertEquals("https://www.sample-site.example/web/xieyi.html", page(privacy, R.id.tp_view));
        assertEquals("https://www.sample-site.example/web/xieyi.html",
                page(Screens.open(PrivacyAgreementActivity.class, null), R.id.tp_view));
    }

    private static String page(Activity screen, int id) {
        // Casts the view to WebView and asks its shadow for the most recently loaded URL, so no
        // page is actually fetched.
        return shadowOf((WebView) screen.findViewById(id)).getLastLoadedUrl();
    }
}
