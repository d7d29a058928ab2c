package com.ixvera.anyoneuser.ui.home.bean;

/**
 * A coupon of the user that fits the order being made (USER_FIND_COUPON). Amounts are numeric
 * text; the dates are shown as sent.
 */
public class DiscountCouponBean01 {

    private int id;
    private String name;
    private String money;
    private String min_order_money;
    private String content;
    private String service_cate_name;
    private String start_time;
    private String end_time;
    /**
     * Whether the row shows its usage notes: screen state, not sent by the server.
     */
    private boolean expalin;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getService_cate_name() {
        return service_cate_name;
    }

    public void setService_cate_name(String service_cate_name) {
        this.service_cate_name = service_cate_name;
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

    public boolean isExpalin() {
        return expalin;
    }

    public void setExpalin(boolean expalin) {
        this.expalin = expalin;
    }
}
