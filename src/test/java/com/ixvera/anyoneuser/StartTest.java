/*
 * Drives the app's start in Robolectric against the server that `StandIn.server()` gives each
 * test. `launch` builds `SplashActivity`, requires it to finish, and returns the one activity it
 * started. On the first launch that is `GuideActivity`. After the guide's enter button is tapped,
 * a second launch within the same test goes straight to `MainActivity`. The tab tests open
 * `MainActivity` and check each page with `assertShown`. That method drains the main looper, then
 * requires that only views of the expected fragment class are not hidden and that the matching tab
 * is selected.
 */
package com.ixvera.anyoneuser;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.ixvera.anyoneuser.ui.conversation.fragment.ConversationListFragment;
import com.ixvera.anyoneuser.ui.home.HomeFragment;
import com.ixvera.anyoneuser.ui.mine.fragment.MineFragment;
import com.ixvera.anyoneuser.ui.order.OrderFragment;
import com.ixvera.anyoneuser.ui.servicemaneger.NotificationFragment;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: the launcher, the guide on the first start, and the main screen with its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void backend() {
        // Runs before each test so that screens which load data have the server to answer them;
        // the returned server is not used here.
        StandIn.server();
    }

    private static Intent launch() {
        // `setup()` takes the splash through create, start and resume, and the splash must have
        // decided on its next screen and finished by then.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        // `getNextStartedActivity` removes the start it returns, so each call to `launch` reads
        // only the hand-off of the splash it just built.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstStartShowsTheGuideAndEnteringOpensTheMainScreenForGood() {
        Intent first = launch();
        assertEquals(GuideActivity.class.getName(), first.getComponent().getClassName());

        GuideActivity guide = Screens.open(GuideActivity.class, null);
        // The enter button stays invisible until the last page. That page is index 2, reached
        // after two taps on the right arrow.
        assertEquals(View.INVISIBLE, guide.tvEnterMain.getVisibility());
        guide.ivArrowRight.performClick();
        // After one tap, on the middle page, enter is still disabled.
        assertFalse(guide.tvEnterMain.isEnabled());
        guide.ivArrowRight.performClick();
        assertEquals(2, guide.vpView.getCurrentItem());
        assertEquals(View.VISIBLE, guide.tvEnterMain.getVisibility());
        assertTrue(guide.ivArrowLeft.isEnabled());
        // Tapping enter starts `MainActivity` and finishes the guide.
        guide.tvEnterMain.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());

        // The same test launches again and expects `MainActivity`, so tapping enter must leave a
        // record that outlives the guide activity.
        Intent second = launch();
        assertEquals(MainActivity.class.getName(), second.getComponent().getClassName());
    }

    @Test
    public void theTabsSwitchTheMainScreensPages() {
        MainActivity main = Screens.open(MainActivity.class, null);
        assertShown(main, HomeFragment.class, main.tvTabHome);
        main.tvTabOrder.performClick();
        assertShown(main, OrderFragment.class, main.tvTabOrder);
        main.tvTabMessage.performClick();
        assertShown(main, ConversationListFragment.class, main.tvTabMessage);
        main.tvTabNotification.performClick();
        assertShown(main, NotificationFragment.class, main.tvTabNotification);
        main.tvTabMine.performClick();
        assertShown(main, MineFragment.class, main.tvTabMine);
        // Posting `MAIN_MESSAGE_TAB` on the event bus switches from the mine tab to the messages
        // tab, the same as tapping that tab.
        EventBusUtils.post(new MessageEvent<Integer>(HandlerCode.MAIN_MESSAGE_TAB));
        assertShown(main, ConversationListFragment.class, main.tvTabMessage);
    }

    @Test
    public void theMainScreenRecreatedKeepsOneSetOfTabPages() {
        // `recreate()` rebuilds the activity while the fragment manager restores the old
        // fragments. Counting the fragments in `fl_main_content` shows whether `MainActivity`
        // reuses them or adds a second set (ten instead of five).
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        int pages = 0;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_main_content) {
                pages++;
            }
        }
        // One page for each of the five tabs.
        assertEquals(5, pages);
        assertShown(main, HomeFragment.class, main.tvTabHome);
    }

    private static void assertShown(MainActivity main, Class<? extends Fragment> page, View tab) {
        // Fragment transactions from a tab click are committed on the main looper, so it is idled
        // before the fragments are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Fragments without a view are no pages (Glide adds one once the home tab loads pictures).
            if (fragment.getView() != null) {
                // The failure message names the fragment class. A page passes when "is the
                // expected class" equals "is not hidden": after tapping the order tab,
                // `OrderFragment` must be shown and `HomeFragment` hidden.
                assertEquals(fragment.getClass().getSimpleName(), page.isInstance(fragment), !fragment.isHidden());
            }
        }
        assertTrue(tab.isSelected());
    }
}
