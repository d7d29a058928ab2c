/*
 * Carries the figures for one payment page: an id, the total, points and their money value, coupon
 * amount, amount to pay and the time left to pay. Every field is a String with a plain getter and
 * setter, so nothing is parsed or checked here and any unset field reads as null. The underscored
 * field names are kept in the accessor names too, such as getPay_price.
 */
package com.ixvera.anyoneuser.ui.mine.bean;

public class ThePaymentPageBean {

    /**
     * coupon_money : 使用优惠券金额
     * score : 可抵扣的积分
     * score_to_money :  积分评分金额
     * money_to_score : 实际可使用的积分
     * total_price : 403.50
     * pay_price : 支付金额
     * pay_time_left 待支付时间倒计时(s)
     * */

    private String id;
    /**
     * Text keeps trailing zeros such as 403.50, which parsing to a double and printing back would
     * show as 403.5.
     */
    private String total_price;
    private String score;
    private String score_to_money;
    private String coupon_money;
    private String pay_price;
    private String money_to_score;
    /**
     * A countdown must parse this first: Integer.parseInt("90") gives 90, while a null or
     * non-numeric value makes parseInt throw NumberFormatException.
     */
    private String pay_time_left;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getScore_to_money() {
        return score_to_money;
    }

    public void setScore_to_money(String score_to_money) {
        this.score_to_money = score_to_money;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getMoney_to_score() {
        return money_to_score;
    }

    public void setMoney_to_score(String money_to_score) {
        this.money_to_score = money_to_score;
    }

    public String getPay_time_left() {
        return pay_time_left;
    }

    public void setPay_time_left(String pay_time_left) {
        this.pay_time_left = pay_time_left;
    }
}
