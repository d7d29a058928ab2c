package com.ixvera.anyoneuser.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixvera.anyoneuser.R;

/**
 * Shares text through the apps on the phone that take it (chat apps, mail, ...).
 */
public class ShareUtil {

    /** Offers {@code text} to the apps that can send text. */
    public static void share(Context context, String text) {
        shareText(context, text, "");
    }

    /** Offers {@code text} to the apps that can send text, with {@code subject} when it is not empty. */
    public static void shareText(Context context, String text, String subject) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        if (!TextUtils.isEmpty(subject)) {
            send.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        Intent chooser = Intent.createChooser(send, context.getString(R.string.share_chooser_title));
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
