package com.ixvera.anyoneuser.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.contrarywind.view.WheelView;

/**
 * Small helpers shared by screens and popups.
 */
public class CommentUtils {

    /** The common look of the app's picker wheels: not cyclic, large text, full-width dividers. */
    public static void initWheel(WheelView wheelView) {
        wheelView.setCyclic(false);
        wheelView.setTextSize(20);
        wheelView.setLineSpacingMultiplier(2);
        wheelView.setDividerType(WheelView.DividerType.FILL);
    }

    /** Opens the link in the browser; nothing happens when no app can show it. */
    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
