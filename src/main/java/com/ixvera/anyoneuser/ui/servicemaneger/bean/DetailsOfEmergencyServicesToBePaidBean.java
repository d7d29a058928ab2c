/*
 * Carries one parsed reply: a countdown and a list of offers, one object per expert. The class
 * only stores what it is given; no field is checked or derived.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.bean;

import com.ixvera.anyoneuser.base.BasicBean;
import java.util.List;

/**
 * The experts that took an emergency request and wait for the customer's choice and payment
 * (GET_SERVICEORDER, GETSERVICEORDER_DRIVER, GETSERVICEORDER). last_time is the seconds left to
 * choose.
 */
public class DetailsOfEmergencyServicesToBePaidBean {
    /**
     * Seconds as a long: 90 means one minute and thirty seconds left to choose. When the reply
     * lacks the key it stays 0.
     */
    private long last_time;
    /**
     * Null rather than empty when the reply carries no list, so check it before iterating.
     */
    private List<OrderinfoBean> orderinfo;

    public long getLast_time() {
        return last_time;
    }

    public void setLast_time(long last_time) {
        this.last_time = last_time;
    }

    public List<OrderinfoBean> getOrderinfo() {
        return orderinfo;
    }

    public void setOrderinfo(List<OrderinfoBean> orderinfo) {
        this.orderinfo = orderinfo;
    }

    /**
     * One expert's offer. service_type 1 is a tow truck, 2 a driver, 3 an unlock; estimatedtime is
     * the arrival in seconds; the checked mark is the customer's choice.
     */
    public static class OrderinfoBean extends BasicBean {
        /**
         * id, urgent_id, service_id and user_id are four distinct numbers; read the one a request
         * asks for, since they are not interchangeable.
         */
        private int id;
        private int urgent_id;
        private int service_id;
        private int user_id;
        private String order_id;
        /**
         * An int here, so compare it with 1, 2 or 3 directly; any other value from the reply is
         * kept unchanged.
         */
        private int service_type;
        private String avatar;
        private String name;
        private String user_score;
        /**
         * Money as text, so it must be parsed before any arithmetic; null when the reply omits it.
         */
        private String cost;
        /**
         * Seconds until arrival: 600 gives ten minutes. It stays 0 when missing, which cannot be
         * told apart from an immediate arrival.
         */
        private long estimatedtime;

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

        public int getService_id() {
            return service_id;
        }

        public void setService_id(int service_id) {
            this.service_id = service_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public int getService_type() {
            return service_type;
        }

        public void setService_type(int service_type) {
            this.service_type = service_type;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUser_score() {
            return user_score;
        }

        public void setUser_score(String user_score) {
            this.user_score = user_score;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public long getEstimatedtime() {
            return estimatedtime;
        }

        public void setEstimatedtime(long estimatedtime) {
            this.estimatedtime = estimatedtime;
        }
    }
}
