package com.ixvera.anyoneuser.ui.mine;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.utils.EventBusUtils;
import com.ixvera.anyoneuser.MainActivity;
import com.ixvera.anyoneuser.Screens;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support for the mine-tab and notice tests: the main screen (taken off the event bus when a
 * test ends, so it does not hear later tests), the screens started, how many rows a list holds.
 */
public final class MineScreens {
    private static final List<Activity> mains = new ArrayList<>();

    private MineScreens() {
    }

    /** The main screen as the launcher opens it. */
    public static MainActivity main() {
        MainActivity main = Screens.open(MainActivity.class, null);
        mains.add(main);
        return main;
    }

    /** Takes the main screens opened so far off the event bus. */
    public static void leave() {
        for (Activity main : mains) {
            EventBusUtils.unregister(main);
        }
        mains.clear();
    }

    /** The next screen the app started (null when none). */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Forgets the screens started so far. */
    public static void forgetStarted() {
        while (nextStarted() != null) {
            // drained
        }
    }

    /** How many rows the list's adapter holds. */
    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
