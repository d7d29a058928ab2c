package com.ixvera.commoncore.utils;

import android.text.TextUtils;

import java.util.List;

public class StringUtils {

    /** True for null, "" and text made only of white space. */
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** True for null and "". */
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** The items joined with commas, e.g. [3, 7] gives "3,7". */
    public static String ArrayListToString(List<String> list) {
        return TextUtils.join(",", list);
    }
}
