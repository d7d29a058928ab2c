/*
 * Holds one listing entry for a service: display text and images, pricing strings, a score, and
 * integer flags and counts. Flags and counts are primitive ints, so unlike boxed fields they read
 * as 0 whenever they were never set, which makes an unset flag indistinguishable from an explicit
 * 0. Only getPrice substitutes a default, returning "0.00" for a null price; every other String
 * getter may return null.
 */
package com.ixvera.anyoneuser.ui.home.bean;

public class ToTheArrivalOfThePreferentiaBean {

    private String avatar;
    private String title;
    private String images_desc;
    /**
     * Stored as a String here, unlike the Integer and Double versions in
     * ServicePackageInterfaceBean, so callers must parse it before any percentage arithmetic.
     */
    private String cost_discount;
    private String name;
    /**
     * An int with a default of 0, so a caller testing is_collect == 1 treats a never-set value the
     * same as 0.
     */
    private int is_collect;
    private String price;
    private String score;
    private int id;
    private String service_type;
    private int is_star_expert;
    /**
     * The only camelCase field in this bean; its accessors follow that spelling,
     * getEvaluationCount, rather than the snake_case pattern of the others.
     */
    private int evaluationCount;
    private int user_id;
    private int major_switch;
    private int is_has_coupon;
    private String service_location;
    private String price_discount;

    public String getPrice_discount() {
        return price_discount;
    }

    public void setPrice_discount(String price_discount) {
        this.price_discount = price_discount;
    }

    public String getService_location() {
        return service_location;
    }

    public void setService_location(String service_location) {
        this.service_location = service_location;
    }

    public int getIs_has_coupon() {
        return is_has_coupon;
    }

    public void setIs_has_coupon(int is_has_coupon) {
        this.is_has_coupon = is_has_coupon;
    }

    public int getMajor_switch() {
        return major_switch;
    }

    public void setMajor_switch(int major_switch) {
        this.major_switch = major_switch;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getImages_desc() {
        return images_desc;
    }

    public void setImages_desc(String images_desc) {
        this.images_desc = images_desc;
    }

    public String getCost_discount() {
        return cost_discount;
    }

    public void setCost_discount(String cost_discount) {
        this.cost_discount = cost_discount;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getIs_star_expert() {
        return is_star_expert;
    }

    public void setIs_star_expert(int is_star_expert) {
        this.is_star_expert = is_star_expert;
    }

    public int getEvaluationCount() {
        return evaluationCount;
    }

    public void setEvaluationCount(int evaluationCount) {
        this.evaluationCount = evaluationCount;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getPrice() {
        // Falls back to "0.00" with two decimals, whereas TheOrderReceiptBean falls back to "0.0",
        // so the two beans produce different text for the same missing price.
        return price == null ? "0.00" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }
}
