package com.ixvera.anyoneuser.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Switches the language the app shows.
 */
public class LanguageUtil {

    /**
     * Stores {@code language} ("cht" or "en") where the screens read it (BaseActivity's
     * getResources) and restarts the app into {@code target} on a fresh task, so every screen is
     * built again in the new language.
     */
    public static void changeAppLanguage(Activity activity, String language, Class<?> target) {
        SpUserUtils.putString(activity, "language", language);
        Intent intent = new Intent(activity, target);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
