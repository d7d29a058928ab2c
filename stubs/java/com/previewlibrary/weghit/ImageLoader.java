/*
 * Stand-in for the ImageLoader of the preview module that the app imports under the
 * ZoomPreviewPicture package names (com.previewlibrary.weghit; neither module nor library is
 * served by any registry here): only the members this app calls.
 */
package com.previewlibrary.weghit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

/**
 * Loads the preview pictures through Glide; a picture that fails shows a plain grey area.
 */
public class ImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(Fragment fragment, String url, ImageView view, MySimpleTarget simpleTarget) {
        Glide.with(fragment).asBitmap().load(url).error(new ColorDrawable(Color.DKGRAY))
                .listener(ImageLoader.<Bitmap>reportTo(simpleTarget)).into(view);
    }

    @Override
    public void displayGifImage(Fragment fragment, String url, ImageView view, MySimpleTarget simpleTarget) {
        Glide.with(fragment).asGif().load(url).error(new ColorDrawable(Color.DKGRAY))
                .listener(ImageLoader.<GifDrawable>reportTo(simpleTarget)).into(view);
    }

    @Override
    public void onStop(Fragment fragment) {
        Glide.with(fragment).onStop();
    }

    @Override
    public void clearMemory(Context c) {
        Glide.get(c).clearMemory();
    }

    /** Tells the target how the load ended; Glide still puts the picture or the error area into the view. */
    private static <T> RequestListener<T> reportTo(final MySimpleTarget simpleTarget) {
        return new RequestListener<T>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<T> target, boolean isFirstResource) {
                simpleTarget.onLoadFailed(null);
                return false;
            }

            @Override
            public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource,
                                           boolean isFirstResource) {
                simpleTarget.onResourceReady();
                return false;
            }
        };
    }
}
