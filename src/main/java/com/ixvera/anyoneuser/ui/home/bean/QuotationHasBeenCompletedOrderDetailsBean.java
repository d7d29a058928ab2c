/*
 * Bundles one finished order with the person who served it, reached through getOrder() and
 * getUserinfo(). Every field is stored and returned unchanged. The four times stay text, so any
 * date on screen is worked out by the caller, not here.
 */
package com.ixvera.anyoneuser.ui.home.bean;

/**
 * A completed quotation order (GETOFFERORDEREVALUATE). The times are epoch seconds as text.
 */
public class QuotationHasBeenCompletedOrderDetailsBean {

    /**
     * Both parts are null until set, so getOrder().getTitle() on a bean whose order was never set
     * throws NullPointerException.
     */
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

    public static class OrderBean {

        /**
         * service_id is an int while order_num is text, so an order number keeps any leading zeros
         * and is compared with equals.
         */
        private int service_id;
        private String order_num;
        private String title;
        private String image;
        /**
         * Parsing any of the four times with Long.parseLong throws NumberFormatException when the
         * value is null or not a whole number, so callers guard it.
         */
        private String createtime;
        private String offer_time;
        private String evaluate_time;
        /**
         * Here service_time is one String, unlike the List<String> of the same name in the service
         * detail beans.
         */
        private String service_time;

        public int getService_id() {
            return service_id;
        }

        public void setService_id(int service_id) {
            this.service_id = service_id;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getOffer_time() {
            return offer_time;
        }

        public void setOffer_time(String offer_time) {
            this.offer_time = offer_time;
        }

        public String getEvaluate_time() {
            return evaluate_time;
        }

        public void setEvaluate_time(String evaluate_time) {
            this.evaluate_time = evaluate_time;
        }

        public String getService_time() {
            return service_time;
        }

        public void setService_time(String service_time) {
            this.service_time = service_time;
        }
    }

    /**
     * The expert.
     */
    public static class UserinfoBean {

        /**
         * Only a name and an avatar are kept, a subset of the person fields the other beans in
         * this package carry.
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
