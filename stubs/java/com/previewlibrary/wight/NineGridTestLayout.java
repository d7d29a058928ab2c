/*
 * Stand-in for the NineGridTestLayout of the preview module that the app imports under the
 * ZoomPreviewPicture package names (com.previewlibrary.wight; neither module nor library is served
 * by any registry here): only the members this app calls.
 */
package com.previewlibrary.wight;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Up to nine pictures in a grid of three columns. Tapping one tells the
 * {@link ImageLoaderListener} and opens the full-screen preview of all the pictures at that one
 * (the host must have set {@link com.previewlibrary.ZoomMediaLoader}'s loader).
 */
public class NineGridTestLayout extends ViewGroup {

    private static final int COLUMNS = 3;
    private static final int MAX_SHOWN = 9;

    /** Told which picture was tapped, with all the addresses and the picture views shown. */
    public interface ImageLoaderListener {
        void onLoadImgList(int index, List<String> urlList, List<View> imageViewList);
    }

    private final int spacing;
    private List<String> urlList = Collections.emptyList();
    private final List<View> imageViews = new ArrayList<>();
    private ImageLoaderListener imageLoaderListener;

    public NineGridTestLayout(Context context) {
        this(context, null);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (4 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setOnImageLoaderListener(ImageLoaderListener imageLoaderListener) {
        this.imageLoaderListener = imageLoaderListener;
    }

    /** Shows these pictures (the first nine; the preview pages through all of them). */
    public void setUrlList(List<String> urls) {
        urlList = urls == null ? Collections.<String>emptyList() : new ArrayList<>(urls);
        removeAllViews();
        imageViews.clear();
        for (int i = 0; i < Math.min(urlList.size(), MAX_SHOWN); i++) {
            final int index = i;
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPreview(index);
                }
            });
            Glide.with(this).load(urlList.get(i)).placeholder(new ColorDrawable(Color.LTGRAY))
                    .error(new ColorDrawable(Color.GRAY)).into(image);
            addView(image);
            imageViews.add(image);
        }
    }

    private void openPreview(int index) {
        if (imageLoaderListener != null) {
            imageLoaderListener.onLoadImgList(index, urlList, imageViews);
        }
        List<Thumb> thumbs = new ArrayList<>();
        for (int i = 0; i < urlList.size(); i++) {
            // Pictures past the ninth grow out of the last one shown.
            Rect bounds = new Rect();
            imageViews.get(Math.min(i, imageViews.size() - 1)).getGlobalVisibleRect(bounds);
            thumbs.add(new Thumb(urlList.get(i), bounds));
        }
        GPreviewBuilder.from(findActivity()).setData(thumbs).setCurrentIndex(index).setSingleFling(true)
                .setDrag(true).setType(GPreviewBuilder.IndicatorType.Number).start();
    }

    private Activity findActivity() {
        Context context = getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    private int cellSize(int width) {
        return (width - getPaddingLeft() - getPaddingRight() - spacing * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = Math.max(cellSize(width), 0);
        int count = getChildCount();
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * spacing;
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + spacing);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + spacing);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }

    /** One picture handed to the preview. */
    private static class Thumb implements IThumbViewInfo {

        private final String url;
        private final Rect bounds;

        Thumb(String url, Rect bounds) {
            this.url = url;
            this.bounds = bounds;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public Rect getBounds() {
            return bounds;
        }

        @Override
        public String getVideoUrl() {
            return null;
        }
    }
}
