package com.ixvera.commoncore.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads pictures by URL into image views with Glide. Loads for a closed activity are skipped
 * (Glide refuses them).
 */
public class ImageUtils {

    /** Loads {@code url}; {@code placeholderRes} shows while loading and when the load fails. */
    public static void getPic(String url, ImageView imageView, Context context, int placeholderRes) {
        if (isGone(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.placeholderOf(placeholderRes).error(placeholderRes))
                .into(imageView);
    }

    /** Loads {@code url} with no placeholder. */
    public static void getPic(String url, ImageView imageView, Context context) {
        if (isGone(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    private static boolean isGone(Context context) {
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }
}
