/*
 * Holds one response in two parts, an order and a user, each a static nested bean of private
 * fields with a getter and setter. The outer bean only links the two. Nothing is checked or
 * converted, so each getter returns exactly what its setter last stored. The accessors keep the
 * underscored field names, so the bean property names are service_time and service_addr.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.bean;

/**
 * A finished quotation order waiting for the customer's review (USER_EVALUATION_ORDER_DETAIL).
 */
public class ServiceQuoteToEvaluateOrderDetailsBean {
    /**
     * Null until setOrder runs; getOrder then returns that same object, so changes made to it are
     * seen through this bean.
     */
    private OrderBean order;
    private UserBean user;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * The order; service_time is in seconds, service_addr lists the location codes 1, 2 and 3.
     */
    public static class OrderBean {
        /**
         * A primitive long, so it reads 0 rather than null until it is set.
         */
        private long service_time;
        private String title;
        private String service_addr;

        public long getService_time() {
            return service_time;
        }

        public void setService_time(long service_time) {
            this.service_time = service_time;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getService_addr() {
            return service_addr;
        }

        public void setService_addr(String service_addr) {
            this.service_addr = service_addr;
        }
    }

    /**
     * The expert and the expert's score.
     */
    public static class UserBean {
        private String name;
        /**
         * Kept as text and never parsed here, so a score such as "4.5" comes back exactly as
         * stored.
         */
        private String score;
        private String avatar;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
