package com.ixvera.anyoneuser.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.utils.EventBusUtils;
import com.ixvera.anyoneuser.MainActivity;
import com.ixvera.anyoneuser.Screens;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test support for the mine-tab and notice jobs: the main screen (taken off the event bus when a
 * test ends, so it does not hear later tests), texts of views, the latest popup, rows of a list.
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

    /** The text of the view {@code id} of {@code root} (an activity or a view). */
    public static String text(Object root, int id) {
        View view = root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
        assertNotNull(view);
        return ((TextView) view).getText().toString();
    }

    /** The popup shown last. */
    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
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

    /** The list laid out on a phone-sized area (so its rows exist); its row {@code position}. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("row " + position, row);
        return row;
    }

    /** How many rows the list's adapter holds. */
    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
