/*
 * Holds one record of mostly text fields plus a nested ExpertAddressBdBean, with a getter and
 * setter per field and no logic between them. Counts and prices are kept as Strings that start as
 * null, except line_price_one and service_price_one, which start as "0", and one_line_price, a
 * double starting at 0.0. Callers that do arithmetic must parse the text themselves.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.bean;

public class UsingCredentialsBean {
    private String change_time;
    private String end_time;
    /**
     * A flat String kept next to the structured expert_address_bd; nothing keeps the two
     * consistent.
     */
    private String expert_address;
    /**
     * Null until set; the getter returns the same instance that was passed to the setter.
     */
    private ExpertAddressBdBean expert_address_bd;
    /**
     * Text, not a number; nothing here compares it with total_num or total_times.
     */
    private String left_num;
    private String scheduled_name;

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

    /**
     * Declared after the accessors that use them, which Java allows; both are null until set.
     */
    private String weather3;
    private String weather8;
    private String money_score;
    private String service_addr;
    private String return_money;
    private String service_name;
    private String service_son_name;
    private String service_type;
    private String start_time;

    public String getLine_price_one() {
        return line_price_one;
    }

    public void setLine_price_one(String line_price_one) {
        this.line_price_one = line_price_one;
    }

    public String getService_price_one() {
        return service_price_one;
    }

    public void setService_price_one(String service_price_one) {
        this.service_price_one = service_price_one;
    }

    /**
     * Because these start as "0", a fresh instance gives Double.parseDouble(getLine_price_one()) a
     * result of 0.0 instead of an exception, but calling the setter with null brings back the null
     * case.
     */
    private String line_price_one="0";
    private String service_price_one="0";

    public String getService_price() {
        return service_price;
    }

    public void setService_price(String service_price) {
        this.service_price = service_price;
    }

    /**
     * Starts as null, unlike service_price_one, so Double.parseDouble(getService_price()) on an
     * unset instance throws NullPointerException.
     */
    private String service_price;

    public String getRefund() {
        return refund;
    }

    public void setRefund(String refund) {
        this.refund = refund;
    }

    private String refund;

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    private String total_num;
    private String total_times;

    public double getOne_line_price() {
        return one_line_price;
    }

    public void setOne_line_price(double one_line_price) {
        this.one_line_price = one_line_price;
    }

    /**
     * Stored apart from line_price_one; for example setOne_line_price(12.5) leaves
     * getLine_price_one() returning "0", since neither setter updates the other.
     */
    private double one_line_price;

    /**
     * order_no, order_code and order_code_status are independent Strings; no status value is
     * checked against the code.
     */
    private String order_no;
    private String order_code;
    private String order_code_status;

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public String getOrder_code_status() {
        return order_code_status;
    }

    public void setOrder_code_status(String order_code_status) {
        this.order_code_status = order_code_status;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getExpert_address() {
        return expert_address;
    }

    public void setExpert_address(String expert_address) {
        this.expert_address = expert_address;
    }

    public ExpertAddressBdBean getExpert_address_bd() {
        return expert_address_bd;
    }

    public void setExpert_address_bd(ExpertAddressBdBean expert_address_bd) {
        this.expert_address_bd = expert_address_bd;
    }

    public String getLeft_num() {
        return left_num;
    }

    public void setLeft_num(String left_num) {
        this.left_num = left_num;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getMoney_score() {
        return money_score;
    }

    public void setMoney_score(String money_score) {
        this.money_score = money_score;
    }

    public String getService_addr() {
        return service_addr;
    }

    public void setService_addr(String service_addr) {
        this.service_addr = service_addr;
    }

    public String getReturn_money() {
        return return_money;
    }

    public void setReturn_money(String return_money) {
        this.return_money = return_money;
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

    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public String getTotal_times() {
        return total_times;
    }

    public void setTotal_times(String total_times) {
        this.total_times = total_times;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getChange_time() {
        return change_time;
    }

    public void setChange_time(String change_time) {
        this.change_time = change_time;
    }

    public String getScheduled_name() {
        return scheduled_name;
    }

    public void setScheduled_name(String scheduled_name) {
        this.scheduled_name = scheduled_name;
    }

    /**
     * Static nested holder for six address parts, each a String that is null until set; it never
     * joins them into one address line.
     */
    public static class ExpertAddressBdBean {

        private String area;
        private String seat;
        private String street;
        private String building;
        private String floor;
        private String room;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getSeat() {
            return seat;
        }

        public void setSeat(String seat) {
            this.seat = seat;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getBuilding() {
            return building;
        }

        public void setBuilding(String building) {
            this.building = building;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getRoom() {
            return room;
        }

        public void setRoom(String room) {
            this.room = room;
        }
    }
}
