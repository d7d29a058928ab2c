package com.ixvera.anyoneuser.utils;

import android.os.SystemClock;

public class ActivityUtil {

    /** Touches closer together than this count as one accidental double tap. */
    private static final long MIN_INTERVAL_MS = 300;

    /** Time of the last touch let through; starts one interval back so the first one passes. */
    private static long lastAccepted = -MIN_INTERVAL_MS;

    /**
     * True when this touch comes less than {@value #MIN_INTERVAL_MS} ms after the last one let
     * through (the caller then drops it); false lets it through and starts a new interval.
     */
    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        if (now - lastAccepted < MIN_INTERVAL_MS) {
            return true;
        }
        lastAccepted = now;
        return false;
    }
}
