/*
 * Stand-in for the ZoomPreviewPicture image preview library (com.previewlibrary, not served by any
 * registry here): only the members this app calls.
 */
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

/**
 * Told by an {@link IZoomMediaLoader} how loading one preview picture ended.
 */
public interface MySimpleTarget {

    /** The picture is in its view. */
    void onResourceReady();

    /** The picture could not be loaded; the drawable to show instead, or null if the loader shows one itself. */
    void onLoadFailed(Drawable errorDrawable);
}
