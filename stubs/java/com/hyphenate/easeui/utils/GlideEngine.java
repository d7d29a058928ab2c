package com.hyphenate.easeui.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.hyphenate.easeui.R;

/**
 * Stand-in for the missing part of the EaseUI library (not served by any registry here): only the
 * members this app calls. The picture loader handed to the EasyPhotos album, loading with Glide;
 * the chat rows load their pictures with it too.
 */
public class GlideEngine implements ImageEngine {

    private static final GlideEngine INSTANCE = new GlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine getInstance() {
        return INSTANCE;
    }

    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        Glide.with(context)
                .load(uri)
                .apply(RequestOptions.placeholderOf(R.mipmap.default_pic))
                .into(imageView);
    }
}
