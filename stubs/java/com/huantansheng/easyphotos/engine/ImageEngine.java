package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Stand-in for the EasyPhotos library (not served by any registry here): only the members this
 * app uses. Loads a picture into a view; the app supplies one when it opens the album.
 */
public interface ImageEngine {

    void loadPhoto(Context context, Uri uri, ImageView imageView);
}
