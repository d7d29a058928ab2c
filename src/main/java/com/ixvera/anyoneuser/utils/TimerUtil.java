package com.ixvera.anyoneuser.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and times for display. The server sends times as seconds since the epoch; the methods
 * that take a long take milliseconds (callers multiply by 1000).
 */
public class TimerUtil {

    private static final String DATE = "yyyy-MM-dd";
    private static final String TIME = "HH:mm";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm";

    /** Seconds, given as text, as the date "yyyy-MM-dd"; "" when the text is not a number. */
    public static String times02(String seconds) {
        return formatSeconds(seconds, DATE);
    }

    /** Seconds, given as text, as "yyyy-MM-dd HH:mm"; "" when the text is not a number. */
    public static String times(String seconds) {
        return formatSeconds(seconds, DATE_TIME);
    }

    /** Milliseconds as the time of day "HH:mm" (shown after the date). */
    public static String setTime(long millis) {
        return format(millis, TIME);
    }

    /** Milliseconds as the time of day "HH:mm" (a start or arrival time). */
    public static String stampToTime(long millis) {
        return format(millis, TIME);
    }

    /** Milliseconds as the date "yyyy-MM-dd". */
    public static String stampToDate02(long millis) {
        return format(millis, DATE);
    }

    /** Milliseconds as "yyyy-MM-dd HH:mm". */
    public static String stampToDate03(long millis) {
        return format(millis, DATE_TIME);
    }

    /** Milliseconds in the given pattern; an empty pattern gives the date "yyyy-MM-dd". */
    public static String timeStamp2Date(long millis, String pattern) {
        return format(millis, TextUtils.isEmpty(pattern) ? DATE : pattern);
    }

    /**
     * Milliseconds, given as text (a picked date and time), as "yyyy-MM-dd HH:mm"; "" when the
     * text is not a number.
     */
    public static String getStrTime(String millis) {
        Long value = parse(millis);
        return value == null ? "" : format(value, DATE_TIME);
    }

    /**
     * A date written as "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd" in milliseconds
     * since the epoch; 0 when it is none of these.
     */
    public static long getTime01(String date) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", DATE_TIME, DATE}) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(date.trim()).getTime();
            } catch (ParseException e) {
                // try the next, shorter pattern
            }
        }
        return 0;
    }

    /**
     * Whether the time of day now lies within [startHour:startMinute, endHour:endMinute], both
     * ends included. An end before the start means the span runs past midnight (e.g. 22:00-02:00).
     */
    public static boolean isCurrentInTimeScope(int startHour, int startMinute, int endHour, int endMinute) {
        Calendar now = Calendar.getInstance();
        int current = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        int start = startHour * 60 + startMinute;
        int end = endHour * 60 + endMinute;
        if (start <= end) {
            return current >= start && current <= end;
        }
        return current >= start || current <= end;
    }

    private static String formatSeconds(String seconds, String pattern) {
        Long value = parse(seconds);
        return value == null ? "" : format(value * 1000L, pattern);
    }

    /** The whole number in the text, or null. */
    private static Long parse(String number) {
        if (number == null) {
            return null;
        }
        try {
            return Long.parseLong(number.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }
}
