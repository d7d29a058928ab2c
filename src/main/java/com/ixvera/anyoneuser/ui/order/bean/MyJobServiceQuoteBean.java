/*
 * Plain data holder with no logic. The outer bean carries the balance as text, one page of orders
 * and a nested counts bean. Every get/set pair stores or returns its value exactly as given, with
 * no checks, defaults or copies. Before a setter runs, int fields read 0 and String, list and bean
 * fields read null, so callers that render a page must allow for fields that never arrived.
 */
package com.ixvera.anyoneuser.ui.order.bean;

import java.util.List;

/**
 * One page of the user's quotation orders (GET_ORDER_LIST) with the balance and the number of
 * orders in each status tab.
 */
public class MyJobServiceQuoteBean {
    /**
     * The balance is kept as text, not a number, so any sum or comparison must parse it first. It
     * stays null until set.
     */
    private String money;
    /**
     * setList keeps the caller's own list and getList hands back that same list, so a change made
     * through either reaches both. It is null, not empty, until set.
     */
    private List<ListBean> list;
    /**
     * Null until set, so the count getters below must not be reached through it before a null
     * check.
     */
    private OrderStatusNumBean order_status_num;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public OrderStatusNumBean getOrder_status_num() {
        return order_status_num;
    }

    public void setOrder_status_num(OrderStatusNumBean order_status_num) {
        this.order_status_num = order_status_num;
    }

    /**
     * One quotation order. status 2 waits for quotes, 3 is quoted, 4 found no expert, 5 waits for
     * the review, 6 is reviewed; offer_type 1 is a quote with a phone contact. service_time, like
     * the other times, is date text shown as it comes; service_addr lists the location codes 1, 2
     * and 3.
     */
    public static class ListBean {
        /**
         * Unset, status reads 0, which is none of the statuses listed above, so a switch over
         * those values falls through for it.
         */
        private int status;
        private int id;
        /**
         * Held as text, unlike status, so a check for type 1 compares against the string "1", not
         * the number.
         */
        private String offer_type;
        /**
         * Kept as one string; nothing in this class splits it or checks it.
         */
        private String images;
        private String title;
        private String name;
        private String order_num;
        /**
         * An int, so a missing value reads 0 rather than null.
         */
        private int integral;
        private String service_time;
        /**
         * Like money, the cost stays text and has to be parsed before any arithmetic.
         */
        private String cost;
        /**
         * The location codes arrive as one string; nothing here splits them apart.
         */
        private String service_addr;
        private String createtime;
        private String user_time;
        private String offer_time;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOffer_type() {
            return offer_type;
        }

        public void setOffer_type(String offer_type) {
            this.offer_type = offer_type;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public String getService_time() {
            return service_time;
        }

        public void setService_time(String service_time) {
            this.service_time = service_time;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getService_addr() {
            return service_addr;
        }

        public void setService_addr(String service_addr) {
            this.service_addr = service_addr;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getUser_time() {
            return user_time;
        }

        public void setUser_time(String user_time) {
            this.user_time = user_time;
        }

        public String getOffer_time() {
            return offer_time;
        }

        public void setOffer_time(String offer_time) {
            this.offer_time = offer_time;
        }
    }

    /**
     * How many orders each status tab holds (statuses 20 to 50); 0 hides the tab's badge.
     */
    public static class OrderStatusNumBean {
        /**
         * A count that is never set reads 0, the value that hides its tab's badge.
         */
        private int order_status20;
        private int order_status30;
        private int order_status40;
        private int order_status50;

        public int getOrder_status20() {
            return order_status20;
        }

        public void setOrder_status20(int order_status20) {
            this.order_status20 = order_status20;
        }

        public int getOrder_status30() {
            return order_status30;
        }

        public void setOrder_status30(int order_status30) {
            this.order_status30 = order_status30;
        }

        public int getOrder_status40() {
            return order_status40;
        }

        public void setOrder_status40(int order_status40) {
            this.order_status40 = order_status40;
        }

        public int getOrder_status50() {
            return order_status50;
        }

        public void setOrder_status50(int order_status50) {
            this.order_status50 = order_status50;
        }
    }
}
