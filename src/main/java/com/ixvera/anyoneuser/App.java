package com.ixvera.anyoneuser;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.ixvera.commoncore.utils.PreferenceProvider;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

/**
 * The application: holds the stored user data and a few helpers every screen uses.
 */
public class App extends Application {

    /** The stored user data and app flags; created in onCreate. */
    public static PreferenceProvider mPreferenceProvider;

    /** The application instance, set in onCreate (read as {@code App.getInstance.getInstance()}). */
    public static App getInstance;

    /** The expert of the questionnaire being filled in, kept for the later questionnaire steps. */
    private String expert_name;
    private String expert_header;
    private String expert_email;

    @Override
    public void onCreate() {
        super.onCreate();
        getInstance = this;
        mPreferenceProvider = new PreferenceProvider(this);
        // the chat SDK: the chat screens log in and send through it
        EMClient.getInstance().init(this, new EMOptions());
    }

    public static App getInstance() {
        return getInstance;
    }

    public String getExpert_name() {
        return expert_name;
    }

    public void setExpert_name(String expert_name) {
        this.expert_name = expert_name;
    }

    public String getExpert_header() {
        return expert_header;
    }

    public void setExpert_header(String expert_header) {
        this.expert_header = expert_header;
    }

    public String getExpert_email() {
        return expert_email;
    }

    public void setExpert_email(String expert_email) {
        this.expert_email = expert_email;
    }

    public static void openActivity(Context context, Class<?> cls) {
        openActivity(context, cls, null);
    }

    /**
     * Starts {@code cls} with {@code bundle} as the intent's extras. A context that is not an
     * activity starts it in a new task, as Android requires.
     */
    public static void openActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The local file of a picked picture or video: the compressed file when it was compressed,
     * else the copy made for Android 10+, else its real path, else its path (a content:// path is
     * looked up as a file).
     */
    public static String selectPhotoShow(Context context, LocalMedia media) {
        String path;
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            path = media.getCompressPath();
        } else if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            path = media.getAndroidQToPath();
        } else if (!TextUtils.isEmpty(media.getRealPath())) {
            path = media.getRealPath();
        } else {
            path = media.getPath();
        }
        if (PictureMimeType.isContent(path)) {
            String file = PictureFileUtils.getPath(context, Uri.parse(path));
            if (!TextUtils.isEmpty(file)) {
                path = file;
            }
        }
        return path;
    }
}
