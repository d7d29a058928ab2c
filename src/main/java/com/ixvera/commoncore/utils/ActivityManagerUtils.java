package com.ixvera.commoncore.utils;

import android.app.Activity;

public class ActivityManagerUtils {

    /**
     * Called as a screen closes itself: takes the activity off {@link AppManager}'s list. Anything
     * that is not an activity is ignored.
     */
    public static void remove(Object object) {
        if (object instanceof Activity) {
            AppManager.getInstance().remove((Activity) object);
        }
    }
}
