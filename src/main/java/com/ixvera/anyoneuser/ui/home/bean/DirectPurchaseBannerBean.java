/*
 * Holds a list of picture entries, each an image string with its caption text; the list and each
 * field stay null until set.
 */
package com.ixvera.anyoneuser.ui.home.bean;

import java.util.List;

/**
 * The pictures of a service, each with its caption (SHOWSERVICEIMAGES).
 */
public class DirectPurchaseBannerBean {

    private List<ImagesDescBean> images_desc;

    /**
     * Returns the held list itself, not a copy, so edits by a caller change this bean.
     */
    public List<ImagesDescBean> getImages_desc() {
        return images_desc;
    }

    public void setImages_desc(List<ImagesDescBean> images_desc) {
        this.images_desc = images_desc;
    }

    public static class ImagesDescBean {

        private String image;
        private String desc;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
