// Stand-in for the JPush SDK (not served by any registry here; it loads native code and needs its
// push servers): only the members this app calls.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.UUID;

/**
 * Push registration, kept on the device: the registration id is made once per install and the
 * alias and tags are recorded, all in the shared preferences {@link #PREFS} (keys
 * {@link #KEY_REGISTRATION_ID}, {@link #KEY_ALIAS}, {@link #KEY_TAGS}), where they can be read
 * back. No push server is told.
 */
public final class JPushInterface {

    public static final String PREFS = "jpush";
    public static final String KEY_REGISTRATION_ID = "registration_id";
    public static final String KEY_ALIAS = "alias";
    public static final String KEY_TAGS = "tags";

    private JPushInterface() {
    }

    /** This install's registration id, made on the first call. */
    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        return id;
    }

    /**
     * Records {@code alias} and, unless null (unchanged), {@code tags}; then tells
     * {@code callback} code 0, posted on the main thread.
     */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags,
                                       TagAliasCallback callback) {
        SharedPreferences.Editor editor = prefs(context).edit().putString(KEY_ALIAS, alias);
        if (tags != null) {
            editor.putStringSet(KEY_TAGS, tags);
        }
        editor.apply();
        new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, alias, tags));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
