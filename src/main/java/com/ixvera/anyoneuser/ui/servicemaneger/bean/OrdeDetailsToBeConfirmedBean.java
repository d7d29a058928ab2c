/*
 * Carries every field of one service order as parsed from the reply; no method checks, derives or
 * formats anything. Most values, money and times included, arrive as text and must be parsed by
 * the reader. Only refund and the three ids at the end are ints, so they read 0 when absent, while
 * text fields read null. The ticket package's uses come as a list of nested objects, each holding
 * one time.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.bean;

import java.util.List;

/**
 * The details of one service order (ORDER_DETAIL), shown by the order screens of every state.
 * finish_time, pay_time, comment_time and pay_time_left are seconds as text; time is "HH:mm";
 * service_type 1 is a single service, 2 a ticket package, 3 a custom service; service_addr lists
 * the location codes 1, 2 and 3; refund is the percentage refunded on a timely cancel.
 */
public class OrdeDetailsToBeConfirmedBean {
    /**
     * The order key is text here, unlike the int ids at the end; order_no is a separate value.
     */
    private String id;
    private String order_no;
    private String createtime;
    /**
     * service_name, service_son_name and scheduled_name are three distinct names; none falls back
     * to another when null.
     */
    private String service_name;
    private String service_son_name;
    private String scheduled_name;
    /**
     * date and time are separate texts. time looks like "14:30", and am_pm is yet another field,
     * so joining them is left to the reader.
     */
    private String date;
    private String time;
    private String am_pm;
    /**
     * A count as text; Integer.parseInt throws on null or an empty string, so guard before
     * parsing.
     */
    private String num;
    /**
     * Money values as text. Parse them with BigDecimal to keep cents exact: 0.10 plus 0.20 gives
     * 0.30 exactly, where double gives 0.30000000000000004. The amounts are not reconciled here,
     * and none is computed from another.
     */
    private String coupon_money;
    private String discount_code_money;
    private String integral_deduction;
    private String final_money;
    /**
     * remarks, content and expert_remarks are free texts with no format rule in this class.
     */
    private String remarks;
    private String content;
    /**
     * address and expert_address are two separate places, while service_addr holds the location
     * codes, which are read code by code rather than as one value.
     */
    private String address;
    private String expert_address;
    private String service_addr;
    private String pay_price;
    private String total_price;
    /**
     * images is one String, not a list; split it in the reply's own format before loading
     * pictures.
     */
    private String images;
    private String avatar;
    private String name;
    /**
     * tel and mobile are distinct fields; a null in one is not filled from the other.
     */
    private String tel;
    private String mobile;
    /**
     * Text, so compare it with "1", "2" or "3" as strings; use_history_time belongs to case "2".
     */
    private String service_type;
    /**
     * integral and integral_rate are text and kept apart from integral_deduction; nothing here
     * converts points to money.
     */
    private String integral;
    private String integral_rate;
    private String total_times;
    private String left_num;
    /**
     * Seconds as text: "3600" parsed and multiplied by 1000 gives 3600000 ms. Parse into a long,
     * since Integer.parseInt fails on counts above 2147483647.
     */
    private String finish_time;
    private String pay_time;
    private String comment_time;
    /**
     * For example, pay_time_left "300" means 300 seconds, which is five minutes left to pay.
     */
    private String pay_time_left;
    private String service_time;
    private String change_time;
    /**
     * An int percentage: refund 80 on an amount of 50.00 gives 40.00 back, and 100 gives the full
     * amount. A missing key also yields 0.
     */
    private int refund;
    /**
     * effective, weather3, weather8, is_adjustment and adjustment_option are stored as text, and
     * this class gives no meaning to their values.
     */
    private String effective;
    private String expert_remarks;
    private String weather3;
    private String weather8;
    private String is_adjustment;
    private String adjustment_option;
    /**
     * expert_id, service_id and service_service_id are ints, so a missing key reads 0; service_id
     * and service_service_id are two separate keys.
     */
    private int expert_id;
    private int service_id;
    private int service_service_id;
    /**
     * Null rather than empty when absent; one entry per recorded use.
     */
    private List<UseHistoryTimeBean> use_history_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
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

    public String getScheduled_name() {
        return scheduled_name;
    }

    public void setScheduled_name(String scheduled_name) {
        this.scheduled_name = scheduled_name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAm_pm() {
        return am_pm;
    }

    public void setAm_pm(String am_pm) {
        this.am_pm = am_pm;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    public String getDiscount_code_money() {
        return discount_code_money;
    }

    public void setDiscount_code_money(String discount_code_money) {
        this.discount_code_money = discount_code_money;
    }

    public String getIntegral_deduction() {
        return integral_deduction;
    }

    public void setIntegral_deduction(String integral_deduction) {
        this.integral_deduction = integral_deduction;
    }

    public String getFinal_money() {
        return final_money;
    }

    public void setFinal_money(String final_money) {
        this.final_money = final_money;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getExpert_address() {
        return expert_address;
    }

    public void setExpert_address(String expert_address) {
        this.expert_address = expert_address;
    }

    public String getService_addr() {
        return service_addr;
    }

    public void setService_addr(String service_addr) {
        this.service_addr = service_addr;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getIntegral_rate() {
        return integral_rate;
    }

    public void setIntegral_rate(String integral_rate) {
        this.integral_rate = integral_rate;
    }

    public String getTotal_times() {
        return total_times;
    }

    public void setTotal_times(String total_times) {
        this.total_times = total_times;
    }

    public String getLeft_num() {
        return left_num;
    }

    public void setLeft_num(String left_num) {
        this.left_num = left_num;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getComment_time() {
        return comment_time;
    }

    public void setComment_time(String comment_time) {
        this.comment_time = comment_time;
    }

    public String getPay_time_left() {
        return pay_time_left;
    }

    public void setPay_time_left(String pay_time_left) {
        this.pay_time_left = pay_time_left;
    }

    public String getService_time() {
        return service_time;
    }

    public void setService_time(String service_time) {
        this.service_time = service_time;
    }

    public String getChange_time() {
        return change_time;
    }

    public void setChange_time(String change_time) {
        this.change_time = change_time;
    }

    public int getRefund() {
        return refund;
    }

    public void setRefund(int refund) {
        this.refund = refund;
    }

    public String getEffective() {
        return effective;
    }

    public void setEffective(String effective) {
        this.effective = effective;
    }

    public String getExpert_remarks() {
        return expert_remarks;
    }

    public void setExpert_remarks(String expert_remarks) {
        this.expert_remarks = expert_remarks;
    }

    public String getWeather3() {
        return weather3;
    }

    public void setWeather3(String weather3) {
        this.weather3 = weather3;
    }

    public String getWeather8() {
        return weather8;
    }

    public void setWeather8(String weather8) {
        this.weather8 = weather8;
    }

    public String getIs_adjustment() {
        return is_adjustment;
    }

    public void setIs_adjustment(String is_adjustment) {
        this.is_adjustment = is_adjustment;
    }

    public String getAdjustment_option() {
        return adjustment_option;
    }

    public void setAdjustment_option(String adjustment_option) {
        this.adjustment_option = adjustment_option;
    }

    public int getExpert_id() {
        return expert_id;
    }

    public void setExpert_id(int expert_id) {
        this.expert_id = expert_id;
    }

    public int getService_id() {
        return service_id;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public int getService_service_id() {
        return service_service_id;
    }

    public void setService_service_id(int service_service_id) {
        this.service_service_id = service_service_id;
    }

    public List<UseHistoryTimeBean> getUse_history_time() {
        return use_history_time;
    }

    public void setUse_history_time(List<UseHistoryTimeBean> use_history_time) {
        this.use_history_time = use_history_time;
    }

    /**
     * One use of a ticket package; use_time is in seconds.
     */
    public static class UseHistoryTimeBean {
        /**
         * Seconds as text, like finish_time; parse it and multiply by 1000 for a millisecond date.
         */
        private String use_time;

        public String getUse_time() {
            return use_time;
        }

        public void setUse_time(String use_time) {
            this.use_time = use_time;
        }
    }
}
