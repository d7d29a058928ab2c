package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

/**
 * Stand-in for the missing part of the EaseUI library (not served by any registry here): only the
 * members this app calls. Turns message text into the spannable the chat views show. The chat
 * input here has no emoticon panel and the app ships no emoticon pictures, so the text is shown as
 * it was typed.
 */
public class EaseSmileUtils {

    private EaseSmileUtils() {
    }

    /** The text as a Spannable; null gives an empty one. */
    public static Spannable getSmiledText(Context context, CharSequence text) {
        return new SpannableString(text == null ? "" : text);
    }
}
