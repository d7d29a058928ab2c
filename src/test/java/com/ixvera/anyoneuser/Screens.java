package com.ixvera.anyoneuser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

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

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Test support: opening a screen as its callers do, with its views bound. */
public final class Screens {

    private Screens() {
    }

    /** Starts {@code screen} with {@code extras} (may be null) and checks its views were bound. */
    public static <T extends Activity> T open(Class<T> screen, Bundle extras) {
        StandIn.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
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
