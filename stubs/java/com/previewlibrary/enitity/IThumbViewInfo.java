/*
 * Stand-in for the ZoomPreviewPicture image preview library (com.previewlibrary, not served by any
 * registry here): only the members this app calls.
 */
package com.previewlibrary.enitity;

import android.graphics.Rect;

/**
 * One picture handed to {@link com.previewlibrary.GPreviewBuilder#setData}.
 */
public interface IThumbViewInfo {

    /** Address of the picture. */
    String getUrl();

    /** Where the thumbnail sits on the screen (the preview grows out of it), or null. */
    Rect getBounds();

    /** Address of a video this picture stands for, or null. */
    String getVideoUrl();
}
