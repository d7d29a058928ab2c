/*
 * Stand-in for the ZoomPreviewPicture image preview library (com.previewlibrary, not served by any
 * registry here): only the members this app calls.
 */
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

/**
 * Loads the pictures of the full-screen preview; the app supplies it through
 * {@link com.previewlibrary.ZoomMediaLoader#init(IZoomMediaLoader)}.
 */
public interface IZoomMediaLoader {

    /** Loads a still picture into the view of a preview page. */
    void displayImage(Fragment fragment, String url, ImageView view, MySimpleTarget simpleTarget);

    /** Loads an animated GIF into the view of a preview page. */
    void displayGifImage(Fragment fragment, String url, ImageView view, MySimpleTarget simpleTarget);

    /** The preview page has stopped; its loads may pause. */
    void onStop(Fragment fragment);

    /** The preview has closed; cached pictures may be freed. */
    void clearMemory(Context c);
}
