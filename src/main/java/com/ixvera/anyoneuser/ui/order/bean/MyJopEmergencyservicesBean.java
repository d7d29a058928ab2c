/*
 * Carries an emergency-service order listing: a list of ListBean rows plus per-status counts.
 * Unlike DirectPurchaseOrderBean it has no paging fields. It stores the counters, status, ids and
 * several times as primitives, so unset values read as 0 instead of null.
 */
package com.ixvera.anyoneuser.ui.order.bean;

import java.util.List;

public class MyJopEmergencyservicesBean {

    private OrderStatusNumBean order_status_num;
    /**
     * Null until setList is called.
     */
    private List<ListBean> list;

    public OrderStatusNumBean getOrder_status_num() {
        return order_status_num;
    }

    public void setOrder_status_num(OrderStatusNumBean order_status_num) {
        this.order_status_num = order_status_num;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Counts for statuses 20, 30, 40 and 50 only, with no status-10 slot. The fields are int, so
     * an unset counter reads as 0; getOrder_status40() on a fresh object returns 0.
     */
    public static class OrderStatusNumBean {
        /**
         * order_status20 : 0
         * order_status30 : 1
         * order_status40 : 0
         * order_status50 : 0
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

    /**
     * Not static, so each ListBean belongs to an enclosing MyJopEmergencyservicesBean instance,
     * keeps a reference to it, and must be created as outer.new ListBean() from outside the class.
     */
    public class ListBean {


        /**
         * pay_time and offer_time are int, while createtime, estimatedtime and last_service_time
         * are long. The int fields hold at most 2147483647.
         */
        private int pay_time;
        private int offer_time;

        private String cost;
        /**
         * status is an int, unlike the String order_status in DirectPurchaseOrderBean, so compare
         * it with == rather than equals.
         */
        private int status;
        private int order_id;
        private String name;
        private String order_num;
        private String completetime;//完成时间
        private long createtime;
        private int user_id;//客户id
        private long estimatedtime;//预计到达时间
        private int service_id;
        private int service_type;
        private String service_name;
        /**
         * last_time is text while last_service_time is a long. The two are set separately, and
         * nothing here keeps them in step.
         */
        private String last_time;
        private long last_service_time;
        private String image;
        private String appointmenttime;//预约时间
        /**
         * integral is a String here but an Integer in DirectPurchaseOrderBean.DataBean, so values
         * cannot be moved between the two without conversion.
         */
        private String integral;//积分

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public long getLast_service_time() {
            return last_service_time;
        }

        public void setLast_service_time(long last_service_time) {
            this.last_service_time = last_service_time;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getService_name() {
            return service_name;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public String getAppointmenttime() {
            return appointmenttime;
        }

        public void setAppointmenttime(String appointmenttime) {
            this.appointmenttime = appointmenttime;
        }

        public int getPay_time() {
            return pay_time;
        }

        public void setPay_time(int pay_time) {
            this.pay_time = pay_time;
        }

        public long getEstimatedtime() {
            return estimatedtime;
        }

        public void setEstimatedtime(long estimatedtime) {
            this.estimatedtime = estimatedtime;
        }

        public int getService_type() {
            return service_type;
        }

        public void setService_type(int service_type) {
            this.service_type = service_type;
        }

        public int getOffer_time() {
            return offer_time;
        }

        public void setOffer_time(int offer_time) {
            this.offer_time = offer_time;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getLast_time() {
            return last_time;
        }

        public void setLast_time(String last_time) {
            this.last_time = last_time;
        }

        public int getService_id() {
            return service_id;
        }

        public void setService_id(int service_id) {
            this.service_id = service_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCompletetime() {
            return completetime;
        }

        public void setCompletetime(String completetime) {
            this.completetime = completetime;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Any int is stored as given; this class does no range check.
         */
        public void setStatus(int status) {
            this.status = status;
        }
    }
}
