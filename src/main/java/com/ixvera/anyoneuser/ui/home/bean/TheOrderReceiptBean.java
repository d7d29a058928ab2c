/*
 * Carries the fields of an order receipt as Strings, including the order number, names, quantity
 * and three prices. Only the three price getters change what they return: a null price comes back
 * as "0.0", so display code never sees null for them, while every other getter can still return
 * null.
 */
package com.ixvera.anyoneuser.ui.home.bean;

public class TheOrderReceiptBean {

    private String id;
    private String createtime;
    private String order_no;
    private String scheduled_name;
    private String service_name;
    private String service_son_name;
    /**
     * The quantity is text like every field here, so a caller multiplying it by a price must parse
     * both values.
     */
    private String num;
    private String total_price;
    private String pay_price;
    private String service_price;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getScheduled_name() {
        return scheduled_name;
    }

    public void setScheduled_name(String scheduled_name) {
        this.scheduled_name = scheduled_name;
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public String getService_son_name() {
        return service_son_name;
    }

    public void setService_son_name(String service_son_name) {
        this.service_son_name = service_son_name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTotal_price() {
        // Only null is replaced, and the field itself stays null: after setTotal_price(null) this
        // returns "0.0" but the stored value is still null. The other two price getters work the
        // same way.
        return total_price == null ? "0.0" : total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getPay_price() {
        return pay_price == null ? "0.0" : pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getService_price() {
        return service_price == null ? "0.0" : service_price;
    }

    public void setService_price(String service_price) {
        this.service_price = service_price;
    }
}
