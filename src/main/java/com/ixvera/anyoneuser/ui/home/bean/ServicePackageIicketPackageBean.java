/*
 * Holds the detail of one service package, its ticket options and one alternative set meal, as
 * fields with plain accessors. The top-level type and all three nested types extend BasicBean.
 * Top-level data is split into scalar fields, four lists and one nested object, and each is
 * reached through its own getter. Most text fields read as null until set, but change_time, area,
 * building, street and TicketBean.return_money start as empty strings. The only logic is those
 * initializers; no other values are defaulted, checked or converted.
 */
package com.ixvera.anyoneuser.ui.home.bean;

import com.ixvera.anyoneuser.base.BasicBean;

import java.util.List;

/**
 * Extending BasicBean means an instance also carries whatever members BasicBean declares, in
 * addition to the fields below.
 */
public class ServicePackageIicketPackageBean extends BasicBean {

    /**
     * String and int fields are mixed. Unset ints read as 0 and unset strings as null, except for
     * the few strings initialized to "" further down.
     */
    private String service_area;
    private String money_score;
    /**
     * cost_discount is a String here but an int in TicketBean and OtherSetMealBean, so callers
     * moving the value between them must convert it.
     */
    private String cost_discount;
    private String introduce;
    private String service_img_one;
    private int service_id;
    /**
     * This is a single nested object, not a list. It is null until setOther_set_meal is called.
     */
    private OtherSetMealBean other_set_meal;
    private String spec_title;
    private int label;
    private String one_price;
    private int is_collect;
    private int use_type;
    private String reserve_time;
    private int is_star_expert;
    private int score_num;
    private int user_id;
    private int id;
    private String reservation_type;
    private int use_num;
    private int set_meal_type;
    private int is_has_coupon;

    public String getService_img_one() {
        return service_img_one;
    }

    public void setService_img_one(String service_img_one) {
        this.service_img_one = service_img_one;
    }

    public String getReservation_type() {
        return reservation_type;
    }

    public void setReservation_type(String reservation_type) {
        this.reservation_type = reservation_type;
    }

    public String getChange_time() {
        return change_time;
    }

    public void setChange_time(String change_time) {
        this.change_time = change_time;
    }

    /**
     * Declared after its accessors, but Java runs field initializers during construction
     * regardless of their position in the class. getChange_time therefore returns "" until it is
     * set. A later setChange_time(null) still stores null, because the setter does not check its
     * argument.
     */
    private String change_time="";

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    /**
     * These three start as empty strings, so a freshly built bean returns "" rather than null from
     * getArea, getBuilding and getStreet. Passing null to their setters overrides that.
     */
    private String area="";
    private String building="";
    private String street="";
    public String getMoney_score() {
        return money_score;
    }

    public void setMoney_score(String money_score) {
        this.money_score = money_score;
    }
    public String getCost_discount() {
        return cost_discount;
    }

    public void setCost_discount(String cost_discount) {
        this.cost_discount = cost_discount;
    }
    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getIs_has_coupon() {
        return is_has_coupon;
    }

    public void setIs_has_coupon(int is_has_coupon) {
        this.is_has_coupon = is_has_coupon;
    }

    /**
     * These four lists are null until set, and their getters return the stored reference itself. A
     * caller must check for null and should expect that changes to a returned list affect the
     * bean.
     */
    private List<ServiceImagesDescBean> service_images_desc;
    private List<TicketBean> ticket;
    private List<String> open_time;
    private List<String> service_addr;

    public OtherSetMealBean getOther_set_meal() {
        return other_set_meal;
    }

    public void setOther_set_meal(OtherSetMealBean other_set_meal) {
        this.other_set_meal = other_set_meal;
    }

    public String getSpec_title() {
        return spec_title;
    }

    public void setSpec_title(String spec_title) {
        this.spec_title = spec_title;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public String getOne_price() {
        return one_price;
    }

    public void setOne_price(String one_price) {
        this.one_price = one_price;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public int getIs_star_expert() {
        return is_star_expert;
    }

    public void setIs_star_expert(int is_star_expert) {
        this.is_star_expert = is_star_expert;
    }

    public int getUse_type() {
        return use_type;
    }

    public void setUse_type(int use_type) {
        this.use_type = use_type;
    }

    public String getReserve_time() {
        return reserve_time;
    }

    public void setReserve_time(String reserve_time) {
        this.reserve_time = reserve_time;
    }

    public int getScore_num() {
        return score_num;
    }

    public void setScore_num(int score_num) {
        this.score_num = score_num;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getService_id() {
        return service_id;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public String getService_area() {
        return service_area;
    }

    public void setService_area(String service_area) {
        this.service_area = service_area;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUse_num() {
        return use_num;
    }

    public void setUse_num(int use_num) {
        this.use_num = use_num;
    }

    public int getSet_meal_type() {
        return set_meal_type;
    }

    public void setSet_meal_type(int set_meal_type) {
        this.set_meal_type = set_meal_type;
    }

    /**
     * Returns the stored list of image/description pairs, or null if none was set.
     */
    public List<ServiceImagesDescBean> getService_images_desc() {
        return service_images_desc;
    }

    public void setService_images_desc(List<ServiceImagesDescBean> service_images_desc) {
        this.service_images_desc = service_images_desc;
    }

    public List<TicketBean> getTicket() {
        return ticket;
    }

    public void setTicket(List<TicketBean> ticket) {
        this.ticket = ticket;
    }

    public List<String> getOpen_time() {
        return open_time;
    }

    public void setOpen_time(List<String> open_time) {
        this.open_time = open_time;
    }

    public List<String> getService_addr() {
        return service_addr;
    }

    public void setService_addr(List<String> service_addr) {
        this.service_addr = service_addr;
    }

    /**
     * One image and description pair inside service_images_desc. Both strings are null until set.
     */
    public static class ServiceImagesDescBean extends BasicBean{

        private String image;
        private String desc;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    /**
     * One ticket option in the ticket list. Prices are mixed: discount_one_price is a double,
     * while price_total and cost are strings.
     */
    public static class TicketBean extends BasicBean{

        private String period_time;
        private String service_num;
        /**
         * As a primitive double this reads 0.0 when never set, so a zero price and a missing one
         * look the same.
         */
        private double discount_one_price;
        private String ticket_name;
        private String price_total;
        private String cost;
        /**
         * Starts as "", so getReturn_money returns an empty string on a fresh ticket instead of
         * null.
         */
        private String return_money="";
        /**
         * Primitive int, defaulting to 0 when the value was never set.
         */
        private int cost_discount ;

        public String getReturn_money() {
            return return_money;
        }

        public void setReturn_money(String return_money) {
            this.return_money = return_money;
        }

        public int getCost_discount() {
            return cost_discount;
        }

        public void setCost_discount(int cost_discount) {
            this.cost_discount = cost_discount;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }
        public String getTicket_name() {
            return ticket_name;
        }

        public void setTicket_name(String ticket_name) {
            this.ticket_name = ticket_name;
        }

        public String getService_num() {
            return service_num;
        }

        public void setService_num(String service_num) {
            this.service_num = service_num;
        }

        public double getDiscount_one_price() {
            return discount_one_price;
        }

        public void setDiscount_one_price(double discount_one_price) {
            this.discount_one_price = discount_one_price;
        }

        public String getPeriod_time() {
            return period_time;
        }

        public void setPeriod_time(String period_time) {
            this.period_time = period_time;
        }

        public String getPrice_total() {
            return price_total;
        }

        public void setPrice_total(String price_total) {
            this.price_total = price_total;
        }
    }

    /**
     * The alternative set meal attached to the package. Its ids and type are ints that default to
     * 0, and its text fields are null until set.
     */
    public static class OtherSetMealBean extends BasicBean {

        /**
         * Unlike the outer field of the same name, which is a List of ServiceImagesDescBean, this
         * is a single String. Code that handles both must treat them differently.
         */
        private String service_images_desc;
        private String cover_image;
        private String package_name;
        private String discount_price;
        private String cost;
        /**
         * Primitive int, so an unset type reads as 0.
         */
        private int type;
        private int other_service_id;
        private int cost_discount;


        public int getCost_discount() {
            return cost_discount;
        }

        public void setCost_discount(int cost_discount) {
            this.cost_discount = cost_discount;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }
        public String getService_images_desc() {
            return service_images_desc;
        }

        public void setService_images_desc(String service_images_desc) {
            this.service_images_desc = service_images_desc;
        }

        public int getOther_service_id() {
            return other_service_id;
        }

        public void setOther_service_id(int other_service_id) {
            this.other_service_id = other_service_id;
        }
        public String getPackage_name() {
            return package_name;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public String getCover_image() {
            return cover_image;
        }

        public void setCover_image(String cover_image) {
            this.cover_image = cover_image;
        }


        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
