package com.ixvera.anyoneuser.ui.mine.bean;

import java.util.List;

/**
 * The user's service vouchers, one page.
 */
public class UsingCredentialsListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One voucher: the service, its expert, the end of its valid period and how many uses it holds.
     * service_type 1 is a single service, 2 a ticket package.
     */
    public static class DataBean {
        private String images;
        private String service_name;
        private String nickname;
        private String end_time;
        private int total_num;
        private String service_type;
        private String service_son_name;
        private String order_id;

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

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public int getTotal_num() {
            return total_num;
        }

        public void setTotal_num(int total_num) {
            this.total_num = total_num;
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

        /** The order the voucher belongs to; the voucher screen loads it by this id. */
        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }
    }
}
