package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Stand-in for the EasyPhotos library (not served by any registry here): only the members this
 * app uses. The album is the platform's own picker (see
 * {@link com.huantansheng.easyphotos.ui.EasyPhotosActivity}); the picked files come back to the
 * starting activity's onActivityResult as local paths under {@link #RESULT_PATHS}.
 */
public class EasyPhotos {

    /** Result extra: ArrayList of String, the local paths of the picked files. */
    public static final String RESULT_PATHS = "keyOfEasyPhotosResultPaths";

    private EasyPhotos() {
    }

    /**
     * An album started from the activity. The platform picker has no camera item, so
     * isShowCamera changes nothing; the picker draws its own thumbnails, so the engine is not
     * needed either.
     */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity);
    }
}
