/*
 * Models the reply that lists the orders a problem can be reported on: a page wrapper holding the
 * data list, and a nested order type carrying both what the row shows and what the report needs.
 * Only the nested type is Serializable, so one chosen order can travel in an Intent extra while
 * the wrapper stays with the list screen.
 */
package com.ixvera.anyoneuser.ui.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the orders the user can report a problem about (GET_OPINION_ORDER).
 */
public class ReturnOnOrderProblemsBean {
    /**
     * Stays null until set, so a reply without data leaves it null rather than empty.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order. It goes to the report screen as the extra dataBean, so it is Serializable.
     * service_type 1 is a single service, 2 a ticket package; service_order_type picks the order
     * type the report is sent with.
     */
    public static class DataBean implements Serializable {
        /**
         * The only numeric field; every other value, the type codes included, is text, so
         * service_type is compared with "1" or "2", not the numbers.
         */
        private int id;
        /**
         * Handed as it is to ImageUtils.getPic for the row's rounded image.
         */
        private String images;
        private String service_name;
        private String service_type;
        private String service_son_name;
        /**
         * Text, read back when the report is sent to say which order type it concerns.
         */
        private String service_order_type;
        private String createtime;
        /**
         * Shown in the row after the specialist label.
         */
        private String name;
        /**
         * The order number the user sees, separate from the numeric id.
         */
        private String order_no;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getService_name() {
            return service_name;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public String getService_type() {
            return service_type;
        }

        public void setService_type(String service_type) {
            this.service_type = service_type;
        }

        public String getService_son_name() {
            return service_son_name;
        }

        public void setService_son_name(String service_son_name) {
            this.service_son_name = service_son_name;
        }

        public String getService_order_type() {
            return service_order_type;
        }

        public void setService_order_type(String service_order_type) {
            this.service_order_type = service_order_type;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }
    }
}
