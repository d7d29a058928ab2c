package com.ixvera.anyoneuser.utils;

import java.util.Calendar;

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

    /** A notice's create time, given in seconds since the epoch, as "yyyy-MM-dd HH:mm". */
    public static String timedate(String seconds) {
        return TimerUtil.times(seconds);
    }

    /** 0 for Monday to 6 for Sunday. */
    private static int mondayFirstIndex() {
        // DAY_OF_WEEK is 1 for Sunday to 7 for Saturday.
        return (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }
}
