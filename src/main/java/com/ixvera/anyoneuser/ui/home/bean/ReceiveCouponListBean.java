package com.ixvera.anyoneuser.ui.home.bean;

/**
 * A coupon the user can claim for a service (USER_COUPON_LIST). Amounts are numeric text; content
 * is HTML.
 */
public class ReceiveCouponListBean {

    private int id;
    private String name;
    private String money;
    private String min_order_money;
    private String content;
    private String service_cate_name;
    private String start_time;
    private String end_time;
    /**
     * How many the user may claim.
     */
    private int get_num;
    /**
     * How many the user has claimed.
     */
    private int acquired_num;
    /**
     * "1" when the user can claim no more.
     */
    private String is_user_coupon;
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

    public int getGet_num() {
        return get_num;
    }

    public void setGet_num(int get_num) {
        this.get_num = get_num;
    }

    public int getAcquired_num() {
        return acquired_num;
    }

    public void setAcquired_num(int acquired_num) {
        this.acquired_num = acquired_num;
    }

    public String getIs_user_coupon() {
        return is_user_coupon;
    }

    public void setIs_user_coupon(String is_user_coupon) {
        this.is_user_coupon = is_user_coupon;
    }

    public boolean isExpalin() {
        return expalin;
    }

    public void setExpalin(boolean expalin) {
        this.expalin = expalin;
    }
}
