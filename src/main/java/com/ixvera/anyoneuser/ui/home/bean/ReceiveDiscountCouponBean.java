/*
 * Holds one coupon as flat fields with getters and setters. Nothing here checks dates, amounts or
 * status, so whether a coupon applies is decided by the code that reads it. Amounts and dates stay
 * text, so any comparison needs parsing first, for example new BigDecimal(getMin_order_money())
 * against an order total.
 */
package com.ixvera.anyoneuser.ui.home.bean;

/**
 * A coupon of the user (USER_COUPON_LIST01). Amounts are numeric text; content is HTML.
 */
public class ReceiveDiscountCouponBean {

    private String coupon_name;
    /**
     * "1" for one service, otherwise for a category.
     */
    private String coupon_type;
    /**
     * money and min_order_money are text. new BigDecimal("100").compareTo(new BigDecimal("99.5"))
     * is positive, whereas comparing the strings orders "100" before "99.5" because '1' sorts
     * before '9'.
     */
    private String money;
    private String min_order_money;
    private String content;
    /**
     * service_cate_id and service_id are ints, so an unused one reads 0 rather than null.
     */
    private int service_cate_id;
    private String service_cate_name;
    private int service_id;
    /**
     * start_time and end_time are stored exactly as given, and no check that start precedes end is
     * made here.
     */
    private String start_time;
    private String end_time;
    /**
     * "0" to "4"; "1" can be used.
     */
    private String status;
    /**
     * Whether the row shows its usage notes: screen state, not sent by the server.
     */
    private boolean expalin;

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public String getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMin_order_money() {
        return min_order_money;
    }

    public void setMin_order_money(String min_order_money) {
        this.min_order_money = min_order_money;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getService_cate_id() {
        return service_cate_id;
    }

    public void setService_cate_id(int service_cate_id) {
        this.service_cate_id = service_cate_id;
    }

    public String getService_cate_name() {
        return service_cate_name;
    }

    public void setService_cate_name(String service_cate_name) {
        this.service_cate_name = service_cate_name;
    }

    public int getService_id() {
        return service_id;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    /**
     * Returns the status text as stored, so "1".equals(getStatus()) treats a null status as not
     * usable instead of throwing.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Every newly made coupon starts with this flag false, and only setExpalin changes it, so the
     * flag must be set again after a list is reloaded.
     */
    public boolean isExpalin() {
        return expalin;
    }

    public void setExpalin(boolean expalin) {
        this.expalin = expalin;
    }
}
