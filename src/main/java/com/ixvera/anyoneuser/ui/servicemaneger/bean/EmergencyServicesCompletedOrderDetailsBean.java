/*
 * Pairs a finished emergency order with the expert who served it, as two nested objects parsed
 * from one reply. Either part is null when the reply omits it, so check order and userinfo before
 * reading through them.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.bean;

/**
 * A completed emergency order (GETCOMPLETEORDER) with the expert who served it.
 */
public class EmergencyServicesCompletedOrderDetailsBean {
    private OrderBean order;
    private UserinfoBean userinfo;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * The order. service_type 1 is a tow truck, 2 a driver, 3 an unlock; the times are in seconds.
     */
    public static class OrderBean {
        private int id;
        private int urgent_id;
        /**
         * service_type is text here, unlike the int in the offer list, so compare it with "1", "2"
         * or "3" as strings.
         */
        private String service_type;
        private String order_id;
        /**
         * createtime, pay_time and completetime are text and need parsing, while score_time is
         * already a long. For a millisecond API multiply by 1000: "90" gives 90000.
         */
        private String createtime;
        private String pay_time;
        private String completetime;
        /**
         * Reads 0 when the key is absent, the same as a genuine zero.
         */
        private long score_time;
        /**
         * Money as text; parse it with BigDecimal rather than double to keep cents exact, for
         * example "12.10".
         */
        private String cost;
        /**
         * image is a single text value; nothing here splits or checks it.
         */
        private String image;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUrgent_id() {
            return urgent_id;
        }

        public void setUrgent_id(int urgent_id) {
            this.urgent_id = urgent_id;
        }

        public String getService_type() {
            return service_type;
        }

        public void setService_type(String service_type) {
            this.service_type = service_type;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getCompletetime() {
            return completetime;
        }

        public void setCompletetime(String completetime) {
            this.completetime = completetime;
        }

        public long getScore_time() {
            return score_time;
        }

        public void setScore_time(long score_time) {
            this.score_time = score_time;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * The expert.
     */
    public static class UserinfoBean {
        /**
         * Both fields are null if the reply omits them; show a placeholder rather than passing
         * null to a view.
         */
        private String name;
        private String avatar;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
