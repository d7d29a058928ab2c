/*
 * Carries the data for one payment page: id, service type, cost, status, points and money
 * conversions, discounts, amount to pay, the user's points, the remaining time and an order
 * number. The fields mix types: ids, status, scores, pay_money and last_time are int; cost,
 * score_money, money_score and order_sn are String; discount_money is a double. The int and double
 * fields default to 0 when never set, while the String fields default to null, so a 0 status or
 * score cannot be told apart from an absent one. Accessors only read or write their own field.
 */
package com.ixvera.anyoneuser.ui.mine.bean;

public class ThePaymentPageBean01 {


    /**
     * id : 20
     * service_type : 1
     * cost : 12800.00
     * status : 2
     * score_money : 积分可抵扣的金额
     * money_score : 金额可置换的积分
     * discount_money : 0.00
     * discount_score : 0
     * pay_money : 12800
     * user_score : 145600
     * last_time : 倒数剩余时间戳
     */
    private int id;
    private int service_type;
    /**
     * Text keeps the two decimals, as in 12800.00, whereas pay_money below is an int and can hold
     * only whole units such as 12800.
     */
    private String cost;
    private int status;
    private String score_money;
    private String money_score;
    /**
     * A binary double: sums can pick up tiny errors, for example 0.1 + 0.2 gives
     * 0.30000000000000004, so round or format before showing or comparing it.
     */
    private double discount_money;
    private int discount_score;
    /**
     * Any fractional part cannot be stored in this int.
     */
    private int pay_money;
    /**
     * An int, so its range ends at 2,147,483,647; larger values do not fit.
     */
    private int user_score;
    /**
     * An int rather than a String, so it reads 0 when never set.
     */
    private int last_time;
    /**
     * order_sn : E20221128184920885M
     */

    private String order_sn;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getService_type() {
        return service_type;
    }

    public void setService_type(int service_type) {
        this.service_type = service_type;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getDiscount_money() {
        return discount_money;
    }

    public void setDiscount_money(double discount_money) {
        this.discount_money = discount_money;
    }

    public int getDiscount_score() {
        return discount_score;
    }

    public void setDiscount_score(int discount_score) {
        this.discount_score = discount_score;
    }

    public String getScore_money() {
        return score_money;
    }

    public void setScore_money(String score_money) {
        this.score_money = score_money;
    }

    public String getMoney_score() {
        return money_score;
    }

    public void setMoney_score(String money_score) {
        this.money_score = money_score;
    }

    public int getPay_money() {
        return pay_money;
    }

    public void setPay_money(int pay_money) {
        this.pay_money = pay_money;
    }

    public int getUser_score() {
        return user_score;
    }

    public void setUser_score(int user_score) {
        this.user_score = user_score;
    }

    public int getLast_time() {
        return last_time;
    }

    public void setLast_time(int last_time) {
        this.last_time = last_time;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }
}
