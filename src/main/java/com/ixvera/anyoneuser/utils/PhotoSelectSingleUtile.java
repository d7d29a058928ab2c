package com.ixvera.anyoneuser.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.List;

/**
 * Opens the picture selector for pictures or a video. The picks come back to the activity's
 * onActivityResult with {@link PictureConfig#CHOOSE_REQUEST}.
 */
public class PhotoSelectSingleUtile {

    /*
     * The selector's own default transitions. They are passed explicitly because the one-argument
     * forResult has overloads that name androidx.activity.result classes, newer than the
     * androidx.activity this app builds with, so javac cannot choose among them.
     */
    private static final int ENTER_ANIM = com.luck.picture.lib.R.anim.picture_anim_enter;
    private static final int EXIT_ANIM = com.luck.picture.lib.R.anim.picture_anim_fade_in;

    /**
     * Lets the user pick up to {@code max} pictures (or take one), starting from {@code selected}
     * as already picked.
     */
    public static void selectPhoto(Activity activity, List<LocalMedia> selected, int max) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.INSTANCE)
                .maxSelectNum(max)
                .selectionMode(max > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .isCamera(true)
                .selectionData(selected)
                .forResult(PictureConfig.CHOOSE_REQUEST, ENTER_ANIM, EXIT_ANIM);
    }

    /** Lets the user pick one file of {@code mimeType} (a video), starting from {@code selected}. */
    public static void selectVideo(Activity activity, int mimeType, List<LocalMedia> selected) {
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .imageEngine(GlideEngine.INSTANCE)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .selectionData(selected)
                .forResult(PictureConfig.CHOOSE_REQUEST, ENTER_ANIM, EXIT_ANIM);
    }

    /** The selector draws its thumbnails and previews through Glide. */
    private static class GlideEngine implements ImageEngine {
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // Long pictures are shown scaled in the plain image view as well.
            longImageView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    }
}
