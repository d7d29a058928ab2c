/*
 * Adapts Glide to the preview library's IZoomMediaLoader interface so that the library can have
 * still images and GIFs loaded into its ImageViews. Both display methods tie the request to the
 * given Fragment's lifecycle. They fall back to the wide default image on error and forward the
 * outcome to the library's MySimpleTarget through a RequestListener. onStop and clearMemory pass
 * through to Glide's request manager and memory cache.
 */
package com.ixvera.anyoneuser.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.ixvera.anyoneuser.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

public class ImageLoader implements IZoomMediaLoader {


    /**
     * 加载图片
     *  @param fragment
     * @param url
     * @param view
     */
    @Override
    public void  displayImage(Fragment fragment, String url, ImageView view, MySimpleTarget simpleTarget) {
        // Decodes as a Bitmap, so a GIF URL shows only a still frame here; animated content goes
        // through displayGifImage.
        Glide.with(fragment).asBitmap()
                .load(url).
                 error(R.mipmap.ic_default_wide)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
                        // The GlideException is not forwarded, so the preview target only learns
                        // that loading failed, not why.
                        simpleTarget.onLoadFailed(null);
                        // Returning false lets Glide carry on with its default handling, which
                        // sets the error drawable into the view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        simpleTarget.onResourceReady();

                        // Returning false leaves it to Glide to put the bitmap into the view; the
                        // listener only signals readiness.
                        return false;
                    }
                }).into(view);


    }

    /**
     * 加载gif图
     *
     * @param view
     */
    @Override
    public void  displayGifImage(Fragment fragment, String url, ImageView view, MySimpleTarget simpleTarget) {
        // RESOURCE caches the decoded GIF on disk rather than the raw download. dontAnimate stops
        // a transition from running over the GIF's own frames.
        Glide.with(fragment)
                .asGif()
                .load(url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).error(R.mipmap.ic_default_wide).dontAnimate()
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target,
                                                 boolean isFirstResource) {
                        simpleTarget.onLoadFailed(null);

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model,
                                                   Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        simpleTarget.onResourceReady();
                        return false;
                    }
                }).into(view);
    }


    @Override
    public void onStop(Fragment fragment) {
        // Pauses the in-progress requests of the RequestManager bound to this fragment.
        Glide.with(fragment).onStop();
    }

    @Override
    public void clearMemory(Context c) {
        // Glide expects this call on the main thread.
        Glide.get(c).clearMemory();
    }


}
