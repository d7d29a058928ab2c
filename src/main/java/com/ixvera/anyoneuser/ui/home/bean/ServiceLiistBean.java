/*
 * Wraps one page of a paged service list: four integer pagination counters plus a list of DataBean
 * entries, each entry describing one service. Fields are filled and read through plain accessors.
 * The only logic is in DataBean.getPrice, which substitutes "0.00" for a null price so that
 * display code always receives a string.
 */
package com.ixvera.anyoneuser.ui.home.bean;

import java.util.List;

public class ServiceLiistBean {

    /**
     * These four counters are primitive ints, so any that are never set read as 0. A missing
     * counter therefore cannot be told apart from a real zero, for example total 0 on an empty
     * result.
     */
    private int current_page;
    private int last_page;
    private int per_page;
    private int total;
    /**
     * This stays null until setData is called. A caller that iterates getData() without a null
     * check throws NullPointerException.
     */
    private List<DataBean> data;

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One service entry on the page. Unlike the boxed fields in RecommentLikeBean, most numeric
     * fields here are primitive ints that default to 0. Flag-like values are split across types:
     * is_collect and is_star_expert are strings, while is_collection is an int.
     */
    public static class DataBean {

        private List<String> service_addr;
        /**
         * is_collect (String) and is_collection (int) are separate fields with separate accessors,
         * and setting one never changes the other.
         */
        private String is_collect;
        private String more_id;
        private String service_name;
        private String introduce;
        private String service_image;
        private int is_has_coupon;
        /**
         * Because this is a primitive int, an entry with no evaluation count reports 0 rather than
         * null.
         */
        private int evaluation_num;
        private int label;
        private int major_switch;
        private String avatar;
        private int is_collection;
        private int is_many;
        private String score;
        private String service_type;
        private String one_id;
        private int user_id;
        /**
         * Only the getter treats null specially. The field itself still holds whatever setPrice
         * stored, including null.
         */
        private String price;
        private String is_star_expert;
        private String name;
        private int id;

        public List<String> getService_addr() {
            return service_addr;
        }

        public void setService_addr(List<String> service_addr) {
            this.service_addr = service_addr;
        }

        public String getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(String is_collect) {
            this.is_collect = is_collect;
        }

        public String getMore_id() {
            return more_id;
        }

        public void setMore_id(String more_id) {
            this.more_id = more_id;
        }

        public String getService_name() {
            return service_name;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getService_image() {
            return service_image;
        }

        public void setService_image(String service_image) {
            this.service_image = service_image;
        }

        public int getIs_has_coupon() {
            return is_has_coupon;
        }

        public void setIs_has_coupon(int is_has_coupon) {
            this.is_has_coupon = is_has_coupon;
        }



        public int getEvaluation_num() {
            return evaluation_num;
        }

        public void setEvaluation_num(int evaluation_num) {
            this.evaluation_num = evaluation_num;
        }

        public int getLabel() {
            return label;
        }

        public void setLabel(int label) {
            this.label = label;
        }

        public int getMajor_switch() {
            return major_switch;
        }

        public void setMajor_switch(int major_switch) {
            this.major_switch = major_switch;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getIs_collection() {
            return is_collection;
        }

        public void setIs_collection(int is_collection) {
            this.is_collection = is_collection;
        }

        public int getIs_many() {
            return is_many;
        }

        public void setIs_many(int is_many) {
            this.is_many = is_many;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getService_type() {
            return service_type;
        }

        public void setService_type(String service_type) {
            this.service_type = service_type;
        }

        public String getOne_id() {
            return one_id;
        }

        public void setOne_id(String one_id) {
            this.one_id = one_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        /**
         * Replaces only null with "0.00". For example, if setPrice is never called, the result is
         * "0.00". An empty string or "abc" is returned as is, because the check covers null alone.
         */
        public String getPrice() {
            if (price==null){
                return "0.00";
            }
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getIs_star_expert() {
            return is_star_expert;
        }

        public void setIs_star_expert(String is_star_expert) {
            this.is_star_expert = is_star_expert;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
