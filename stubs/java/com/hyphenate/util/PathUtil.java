package com.hyphenate.util;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the chat SDK (not served by any registry here): only the members this app calls.
 * The local directories of the chat files, set up by {@code EMClient.init}.
 */
public class PathUtil {

    private static final PathUtil INSTANCE = new PathUtil();

    private File imagePath;

    private PathUtil() {
    }

    public static PathUtil getInstance() {
        return INSTANCE;
    }

    /** Creates the directories under the app's files directory. */
    public void initDirs(Context context) {
        imagePath = new File(context.getFilesDir(), "chat/image");
        imagePath.mkdirs();
    }

    /** Where chat pictures (such as video thumbnails) are written; null before init. */
    public File getImagePath() {
        return imagePath;
    }
}
