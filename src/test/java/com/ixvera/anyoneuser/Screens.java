package com.ixvera.anyoneuser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import butterknife.BindView;

import static org.junit.Assert.assertNotNull;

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
