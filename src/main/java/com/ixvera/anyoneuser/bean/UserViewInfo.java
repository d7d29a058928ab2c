package com.ixvera.anyoneuser.bean;

import android.graphics.Rect;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One picture for the picture preview: its URL and the screen bounds of the thumbnail it opens
 * from. It has no video, so getVideoUrl() stays null.
 */
public class UserViewInfo implements IThumbViewInfo {
    private String url;
    private Rect bounds;
    private String videoUrl;

    public UserViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }
}
