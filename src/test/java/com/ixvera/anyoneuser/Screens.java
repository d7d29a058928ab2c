package com.ixvera.anyoneuser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;
import standin.state.Images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: opening a screen as its callers do, with its views bound; tapping, typing into and
 * reading its views and the rows of its lists; following the screens it starts.
 */
public final class Screens {

    private Screens() {
    }

    /** Starts {@code screen} with {@code extras} (may be null) and checks its views were bound. */
    public static <T extends Activity> T open(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return open(screen, intent);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        StandIn.server();
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        assertBound(activity);
        return activity;
    }

    /**
     * Taps a view as a user does, then runs the main looper. ButterKnife's click listeners let one
     * click through until the main looper runs the task that enables them again; such a task left
     * by an earlier test goes with that test's looper, so the flag is set back first.
     */
    public static void tap(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view {@code id} of {@code root} (an activity or a view). */
    public static void tap(Object root, int id) {
        tap(find(root, id));
    }

    /** The view {@code id} of {@code root} (an activity or a view), which must be there. */
    public static View find(Object root, int id) {
        View view = root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
        assertNotNull("view " + id, view);
        return view;
    }

    /** The text of the view {@code id} of {@code root} (an activity or a view). */
    public static String text(Object root, int id) {
        return ((TextView) find(root, id)).getText().toString();
    }

    /** Types {@code text} into the field {@code id} of {@code root} (an activity or a view). */
    public static void type(Object root, int id, String text) {
        ((TextView) find(root, id)).setText(text);
    }

    /** Waits until the text of the view {@code id} of {@code root} holds {@code part} (once its data is shown). */
    public static void waitForText(Object root, int id, String part) {
        StandIn.waitUntil(() -> text(root, id).contains(part));
    }

    /** The popup shown last. */
    public static PopupWindow latestPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("a popup is shown", popup);
        return popup;
    }

    /**
     * Row {@code position} of the list, once its adapter has it, with the list laid out tall enough
     * to hold every row.
     */
    public static View row(RecyclerView list, int position) {
        StandIn.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1));
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, row);
        return row.itemView;
    }

    /** The screen {@code from} starts next (once it has), checked to be {@code screen}. */
    public static Intent next(Activity from, Class<? extends Activity> screen) {
        StandIn.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen {@code from} starts next (once it has), checked to be {@code screen}. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        return open(screen, next(from, screen));
    }

    /** Waits for the app to start {@code screen} (skipping other starts); its intent. */
    public static Intent started(Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        StandIn.waitUntil(() -> {
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Waits for the app to start {@code screen} (skipping other starts) and opens it with that intent. */
    public static <T extends Activity> T follow(Class<T> screen) {
        return open(screen, started(screen));
    }

    /**
     * The user picks one picture (a plain placeholder image saved as {@code name}) in the album
     * {@code screen} has just opened for a result; the screen gets it as the picker hands it back.
     */
    public static void pickPicture(Activity screen, String name) {
        ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("an album is opened", album);
        File picture = new File(screen.getFilesDir(), name);
        try {
            Files.write(picture.toPath(), Images.PLACEHOLDER);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        LocalMedia picked = new LocalMedia();
        picked.setPath(picture.getPath());
        picked.setRealPath(picture.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, result));
    }

    /** Every {@code @BindView} field of {@code target} (and its superclasses) holds its view. */
    public static void assertBound(Object target) {
        for (Class<?> type = target.getClass(); type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(BindView.class)) {
                    field.setAccessible(true);
                    try {
                        assertNotNull(type.getSimpleName() + "." + field.getName() + " is bound",
                                field.get(target));
                    } catch (IllegalAccessException e) {
                        throw new AssertionError(e);
                    }
                }
            }
        }
    }
}
