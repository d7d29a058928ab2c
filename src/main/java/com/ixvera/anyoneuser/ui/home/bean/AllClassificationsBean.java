package com.ixvera.anyoneuser.ui.home.bean;

import com.ixvera.anyoneuser.base.BasicBean;

import java.io.Serializable;
import java.util.List;

/**
 * One first-level category of the full category list, with its second and third levels.
 * The checked mark is the tab selected on screen.
 */
public class AllClassificationsBean extends BasicBean {

    private String title;
    private List<ChildlistBeanX> childlist;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ChildlistBeanX> getChildlist() {
        return childlist;
    }

    public void setChildlist(List<ChildlistBeanX> childlist) {
        this.childlist = childlist;
    }

    /**
     * A second-level category. Handed to its fragment as an argument, hence Serializable.
     */
    public static class ChildlistBeanX implements Serializable {

        /**
         * Id of the first-level category it belongs to.
         */
        private int pid;
        private String title;
        private List<ChildlistBean> childlist;

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ChildlistBean> getChildlist() {
            return childlist;
        }

        public void setChildlist(List<ChildlistBean> childlist) {
            this.childlist = childlist;
        }

        /**
         * A third-level category, shown as a label.
         */
        public static class ChildlistBean implements Serializable {

            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
