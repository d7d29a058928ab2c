package com.ixvera.anyoneuser.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Today's weekday, as the opening-hours lists use it, and notice times.
 */
public class AppDate {

    /** Weekday labels, Monday first, as the opening-hours rows show them. */
    private static final String[] WEEK_DAYS = {"Mon", "Tue", "Wed", "Thur", "Fri", "Sat", "Sun"};

    /** Today's weekday as "1" (Monday) to "7" (Sunday), the 1-based index into Monday-first lists. */
    public static String StringData() {
        return String.valueOf(mondayFirstIndex() + 1);
    }

    /** Today's weekday label, e.g. "Mon" or "Thur". */
    public static String StringData01() {
        return WEEK_DAYS[mondayFirstIndex()];
    }

    /**
     * A notice's create time, given in seconds since the epoch, as "yyyy-MM-dd HH:mm". Text that
     * is not a number is returned as it is.
     */
    public static String timedate(String seconds) {
        try {
            long millis = Long.parseLong(seconds.trim()) * 1000L;
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
        } catch (NumberFormatException e) {
            return seconds;
        }
    }

    /** 0 for Monday to 6 for Sunday. */
    private static int mondayFirstIndex() {
        // DAY_OF_WEEK is 1 for Sunday to 7 for Saturday.
        return (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }
}
