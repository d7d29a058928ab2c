package com.hyphenate.easeui.utils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Stand-in for the missing part of the EaseUI library (not served by any registry here): only the
 * members this app calls. Tells media files apart by their file name extension.
 */
public class MediaFile {

    private static final Set<String> VIDEO_EXTENSIONS = new HashSet<>(Arrays.asList(
            "mp4", "m4v", "3gp", "3gpp", "3g2", "3gpp2", "mkv", "webm", "mov", "avi", "wmv", "asf",
            "flv", "ts", "mpg", "mpeg"));

    private MediaFile() {
    }

    /** True when the path names a video file, e.g. "/x/clip.MP4". */
    public static boolean isVideoFileType(String path) {
        if (path == null) {
            return false;
        }
        int dot = path.lastIndexOf('.');
        return dot >= 0 && VIDEO_EXTENSIONS.contains(path.substring(dot + 1).toLowerCase(Locale.ROOT));
    }
}
