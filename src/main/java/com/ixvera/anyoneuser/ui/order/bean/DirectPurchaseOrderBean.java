/*
 * Holds one page of direct-purchase orders: paging counters, the order rows and per-status counts.
 * Field names copy the keys of the sample response shown in the doc comments. The reservation list
 * adapter reads the rows and compares order_status and service_type as strings.
 */
package com.ixvera.anyoneuser.ui.order.bean;

import java.util.List;

public class DirectPurchaseOrderBean {
    /**
     * per_page : 20
     * total : 1
     * last_page : 1
     * order_status_num : {"order_status10":0,"order_status20":1,"order_status30":0,"order_status40":0,"order_status50":0}
     * current_page : 1
     */

    private String per_page;
    /**
     * Boxed Integer fields are null until set, so unboxing total, last_page or current_page into
     * an int throws NullPointerException. per_page alone is kept as a String.
     */
    private Integer total;
    /**
     * getData returns null until setData is called.
     */
    private List<DataBean> data;
    private Integer last_page;
    /**
     * Per-status order counts, held apart from the rows of this page.
     */
    private OrderStatusNumBean order_status_num;
    private Integer current_page;

    public String getPer_page() {
        return per_page;
    }

    public void setPer_page(String per_page) {
        this.per_page = per_page;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public Integer getLast_page() {
        return last_page;
    }

    public void setLast_page(Integer last_page) {
        this.last_page = last_page;
    }

    public OrderStatusNumBean getOrder_status_num() {
        return order_status_num;
    }

    public void setOrder_status_num(OrderStatusNumBean order_status_num) {
        this.order_status_num = order_status_num;
    }

    public Integer getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(Integer current_page) {
        this.current_page = current_page;
    }

    /**
     * One order row. order_status and service_type are Strings matched by exact text in the
     * adapter, so "40" matches but "40.0" does not. Prices and deductions are also kept as text.
     */
    public static class DataBean {
        /**
         * finish_time : 0
         * pay_price : 18.00
         * order_status : 40
         * pay_status : 10
         * service_type : 2
         */

        private String id;
        private String order_no;
        private Integer service_id;
        private String service_name;
        private String service_son_name;
        private Integer expert_id;
        private String name;
        private String images;
        private String scheduled_name;
        private String createtime;
        /**
         * Defaults to "0" when an object is built without setting it. setFinish_time(null)
         * replaces that default, which is why the adapter substitutes "0" for null in statuses 50
         * and 60.
         */
        private String finish_time = "0";
        private String start_time;
        private String end_time;
        /**
         * Price as text, such as "18.00" in the sample; this class does no arithmetic on it.
         */
        private String pay_price;
        private String order_status;
        private String pay_status;
        private String service_type;
        /**
         * Boxed, so an unset coupon_id or integral reads as null rather than 0.
         */
        private Integer coupon_id;
        private Integer integral;
        /**
         * Amounts taken off the order, kept as strings like pay_price.
         */
        private String discount_code_money;
        private String coupon_money;
        private String integral_deduction;

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getPay_price() {
            return pay_price;
        }

        public void setPay_price(String pay_price) {
            this.pay_price = pay_price;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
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

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getService_son_name() {
            return service_son_name;
        }

        public void setService_son_name(String service_son_name) {
            this.service_son_name = service_son_name;
        }

        public Integer getExpert_id() {
            return expert_id;
        }

        public void setExpert_id(Integer expert_id) {
            this.expert_id = expert_id;
        }

        public String getScheduled_name() {
            return scheduled_name;
        }

        public void setScheduled_name(String scheduled_name) {
            this.scheduled_name = scheduled_name;
        }

        public String getFinish_time() {
            return finish_time;
        }

        public void setFinish_time(String finish_time) {
            this.finish_time = finish_time;
        }

        public String getOrder_status() {
            return order_status;
        }

        /**
         * The adapter switches on this value, so it must be non-null when the row is bound. Values
         * other than 10 to 70 match no case there.
         */
        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getPay_status() {
            return pay_status;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }

        public String getService_type() {
            return service_type;
        }

        /**
         * The adapter calls equals on this value, so a null here fails when the row is bound. Only
         * "1" and "2" get a badge.
         */
        public void setService_type(String service_type) {
            this.service_type = service_type;
        }

        public Integer getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(Integer coupon_id) {
            this.coupon_id = coupon_id;
        }

        public Integer getIntegral() {
            return integral;
        }

        public void setIntegral(Integer integral) {
            this.integral = integral;
        }

        public Integer getService_id() {
            return service_id;
        }

        public void setService_id(Integer service_id) {
            this.service_id = service_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDiscount_code_money() {
            return discount_code_money;
        }

        public void setDiscount_code_money(String discount_code_money) {
            this.discount_code_money = discount_code_money;
        }

        public String getCoupon_money() {
            return coupon_money;
        }

        public void setCoupon_money(String coupon_money) {
            this.coupon_money = coupon_money;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIntegral_deduction() {
            return integral_deduction;
        }

        public void setIntegral_deduction(String integral_deduction) {
            this.integral_deduction = integral_deduction;
        }
    }

    /**
     * Counts keyed order_status10 to order_status50. Statuses 60 and 70, which the adapter
     * renders, have no counter here. The fields are boxed, so a key that was never set reads as
     * null, not 0.
     */
    public static class OrderStatusNumBean {
        /**
         * order_status10 : 0
         * order_status20 : 1
         * order_status30 : 0
         * order_status40 : 0
         * order_status50 : 0
         */

        private Integer order_status10;
        private Integer order_status20;
        private Integer order_status30;
        private Integer order_status40;
        private Integer order_status50;

        public Integer getOrder_status20() {
            return order_status20;
        }

        public void setOrder_status20(Integer order_status20) {
            this.order_status20 = order_status20;
        }

        public Integer getOrder_status30() {
            return order_status30;
        }

        public void setOrder_status30(Integer order_status30) {
            this.order_status30 = order_status30;
        }

        /**
         * Status 10 has a counter here but not in MyJopEmergencyservicesBean, whose counters start
         * at 20.
         */
        public Integer getOrder_status10() {
            return order_status10;
        }

        public void setOrder_status10(Integer order_status10) {
            this.order_status10 = order_status10;
        }

        public Integer getOrder_status40() {
            return order_status40;
        }

        public void setOrder_status40(Integer order_status40) {
            this.order_status40 = order_status40;
        }

        public Integer getOrder_status50() {
            return order_status50;
        }

        public void setOrder_status50(Integer order_status50) {
            this.order_status50 = order_status50;
        }
    }
}
