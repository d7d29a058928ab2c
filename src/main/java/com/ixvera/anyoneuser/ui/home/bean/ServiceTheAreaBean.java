/*
 * Describes one sector of a category as a title plus its sub-categories.
 */
package com.ixvera.anyoneuser.ui.home.bean;

import java.util.List;

/**
 * A sector of a category (SERVICE_SECTOR), with its sub-categories.
 */
public class ServiceTheAreaBean {

    private String title;
    /**
     * Null until setChildren is called, so a reader must check it before iterating.
     */
    private List<ChildrenBean> children;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    /**
     * Each sub-category carries only a title and an image value, both text.
     */
    public static class ChildrenBean {

        private String title;
        private String image;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
