package com.ixvera.anyoneuser.ui.home.bean;

import com.ixvera.anyoneuser.base.BasicBean;

import java.util.List;

/**
 * A group of the filter and sort popup, with its choices.
 */
public class ScreeningNetAndSortingBean {

    private String title;
    private List<ItemsBean> items;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * A choice; the checked mark is the choice made on screen.
     */
    public static class ItemsBean extends BasicBean {

        /**
         * The value sent for this choice.
         */
        private String aid;
        private String title;
        private int curent;

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCurent() {
            return curent;
        }

        public void setCurent(int curent) {
            this.curent = curent;
        }
    }
}
