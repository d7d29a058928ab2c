/*
 * Pairs the order that awaits a review with its expert, each as a nested object from one reply;
 * either may be null when absent.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.bean;

/**
 * A completed emergency order waiting for the customer's review (WAITE_VALUATION).
 */
public class MyJopEmergencyservicesCompletedBean {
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
     * The order. service_type 1 is a tow truck, 2 a driver, 3 an unlock; completetime is in
     * seconds.
     */
    public static class OrderBean {
        /**
         * All three fields are text: compare service_type with "1", "2" or "3", and parse
         * completetime and cost before any arithmetic.
         */
        private String service_type;
        /**
         * For example, "3600" parsed and multiplied by 1000 gives 3600000 ms for millisecond date
         * APIs.
         */
        private String completetime;
        private String cost;

        public String getService_type() {
            return service_type;
        }

        public void setService_type(String service_type) {
            this.service_type = service_type;
        }

        public String getCompletetime() {
            return completetime;
        }

        public void setCompletetime(String completetime) {
            this.completetime = completetime;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }
    }

    /**
     * The expert and the expert's score.
     */
    public static class UserinfoBean {
        private String name;
        private String avatar;
        /**
         * The score is text, not a number; parse it before comparing or averaging, and expect null
         * when the reply omits it.
         */
        private String score;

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

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
