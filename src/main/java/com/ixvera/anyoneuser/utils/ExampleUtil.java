package com.ixvera.anyoneuser.utils;

import java.util.regex.Pattern;

/**
 * Checks for push tags and aliases before they are sent to JPush.
 */
public class ExampleUtil {

    /** Letters, digits, Chinese characters and _!@#$&*+=.| only, as JPush accepts them. */
    private static final Pattern TAG_ALIAS = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");

    /** Whether the text is a non-empty tag or alias that JPush accepts. */
    public static boolean isValidTagAndAlias(String s) {
        return s != null && TAG_ALIAS.matcher(s).matches();
    }
}
