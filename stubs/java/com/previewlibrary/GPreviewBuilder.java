/*
 * Stand-in for the ZoomPreviewPicture image preview library (com.previewlibrary, not served by any
 * registry here): only the members this app calls.
 */
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers the pictures and options of a full-screen preview and opens it
 * ({@link GPreviewActivity}, which loads the pictures through {@link ZoomMediaLoader}'s loader).
 */
public class GPreviewBuilder {

    /** How the preview shows which picture is on screen. */
    public enum IndicatorType {
        /** "current/total" under the picture. */
        Number
    }

    private final Activity activity;
    private List<? extends IThumbViewInfo> data = new ArrayList<>();
    private int currentIndex;
    private boolean singleFling;
    private boolean drag;
    private IndicatorType type;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    /** The pictures, in page order. */
    public GPreviewBuilder setData(List<? extends IThumbViewInfo> data) {
        this.data = data;
        return this;
    }

    /** The picture shown first. */
    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    /** Whether one tap on a picture closes the preview. */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        this.singleFling = singleFling;
        return this;
    }

    /** Whether flinging a picture downwards closes the preview. */
    public GPreviewBuilder setDrag(boolean drag) {
        this.drag = drag;
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        this.type = type;
        return this;
    }

    /** Opens the preview. */
    public void start() {
        ArrayList<String> urls = new ArrayList<>();
        ArrayList<String> videoUrls = new ArrayList<>();
        ArrayList<Rect> bounds = new ArrayList<>();
        for (IThumbViewInfo info : data) {
            urls.add(info.getUrl());
            videoUrls.add(info.getVideoUrl());
            bounds.add(info.getBounds());
        }
        Intent intent = new Intent(activity, GPreviewActivity.class)
                .putStringArrayListExtra(GPreviewActivity.EXTRA_URLS, urls)
                .putStringArrayListExtra(GPreviewActivity.EXTRA_VIDEO_URLS, videoUrls)
                .putParcelableArrayListExtra(GPreviewActivity.EXTRA_BOUNDS, bounds)
                .putExtra(GPreviewActivity.EXTRA_INDEX, currentIndex)
                .putExtra(GPreviewActivity.EXTRA_SINGLE_FLING, singleFling)
                .putExtra(GPreviewActivity.EXTRA_DRAG, drag)
                .putExtra(GPreviewActivity.EXTRA_TYPE, type);
        activity.startActivity(intent);
        // The preview grows out of the thumbnail itself, so no window animation.
        activity.overridePendingTransition(0, 0);
    }
}
