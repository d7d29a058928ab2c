package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

/**
 * Stand-in for the EasyPhotos library (not served by any registry here): only the members this
 * app uses. Settings of one album, then {@link #start}. One file is picked; pictures always, videos
 * when allowed.
 */
public class AlbumBuilder {

    private final Activity activity;
    private boolean video;
    private int videoMaxSecond = Integer.MAX_VALUE;

    AlbumBuilder(Activity activity) {
        this.activity = activity;
    }

    /** Also offers videos. */
    public AlbumBuilder setVideo(boolean video) {
        this.video = video;
        return this;
    }

    /** Videos longer than this are left out. */
    public AlbumBuilder setVideoMaxSecond(int videoMaxSecond) {
        this.videoMaxSecond = videoMaxSecond;
        return this;
    }

    /** Opens the album; the result reaches the activity's onActivityResult with requestCode. */
    public void start(int requestCode) {
        Intent intent = new Intent(activity, EasyPhotosActivity.class)
                .putExtra(EasyPhotosActivity.EXTRA_VIDEO, video)
                .putExtra(EasyPhotosActivity.EXTRA_VIDEO_MAX_SECOND, videoMaxSecond);
        activity.startActivityForResult(intent, requestCode);
    }
}
