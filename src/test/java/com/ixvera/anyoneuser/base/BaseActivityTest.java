/*
 * Checks what `BaseActivity` gives its screens, using `HSBCActivity` as the sample screen.
 * `network` sets Robolectric's shadow `ConnectivityManager` to either a connected Wi-Fi network or
 * no network. It then broadcasts `CONNECTIVITY_ACTION` and idles the main looper, so the receivers
 * have run before the test asserts anything. The language test writes the "language" preference
 * partway through and expects the same activity's `getString` to switch from Traditional Chinese
 * to English.
 */
package com.ixvera.anyoneuser.base;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.ixvera.anyoneuser.NoNetWorkActivity;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.Screens;
import com.ixvera.anyoneuser.ui.mine.activity.HSBCActivity;
import com.ixvera.anyoneuser.utils.SpUserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What every screen gets from BaseActivity: the no-network screen, its title bar, its language. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    private static void network(boolean connected) {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how "no network" is modelled; the connected case is a
        // `CONNECTED` Wi-Fi instance.
        shadowOf(manager).setActiveNetworkInfo(connected
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
        // Changing the shadow alone notifies nobody; this broadcast is what the screens' receivers
        // react to.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void losingTheNetworkOpensTheNoNetworkScreenAndItsReturnClosesIt() {
        HSBCActivity screen = Screens.open(HSBCActivity.class, null);
        network(false);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(NoNetWorkActivity.class.getName(), opened.getComponent().getClassName());
        // The no-network screen is built from the exact intent that was started, so it gets
        // whatever extras the screen passed.
        NoNetWorkActivity noNetwork = Robolectric.buildActivity(NoNetWorkActivity.class, opened).setup().get();
        // Restoring the network and broadcasting again must make the no-network screen finish
        // itself.
        network(true);
        assertTrue(noNetwork.isFinishing());
    }

    @Test
    public void theTitleBarShowsTheTitleAndGoesBack() {
        HSBCActivity screen = Screens.open(HSBCActivity.class, null);
        assertEquals(screen.getString(R.string.HSBC),
                ((TextView) screen.findViewById(R.id.center_title)).getText().toString());
        // `rl_back` is the title bar's back area, and tapping it finishes the screen.
        screen.findViewById(R.id.rl_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void screensShowTheStoredLanguageAndTraditionalChineseByDefault() {
        HSBCActivity screen = Screens.open(HSBCActivity.class, null);
        assertEquals("伺服器異常，請稍後再試", screen.getString(R.string.server_exception));
        // The stored value takes effect on the very next `getString`, without recreating the
        // activity.
        SpUserUtils.putString(screen, "language", "en");
        assertEquals("Server error, please try again later", screen.getString(R.string.server_exception));
    }
}
