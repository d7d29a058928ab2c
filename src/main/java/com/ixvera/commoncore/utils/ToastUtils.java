package com.ixvera.commoncore.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts. A new toast replaces the one still showing, so quick repeats do not queue up.
 */
public class ToastUtils {

    private static Toast toast;

    /** Shows {@code msg}; null or empty text shows nothing. Call on the main thread. */
    public static void show(Context context, String msg) {
        if (context == null || msg == null || msg.isEmpty()) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
