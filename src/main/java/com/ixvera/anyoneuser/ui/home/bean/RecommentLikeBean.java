/*
 * Carries one recommended service record as plain fields, each with a get/set pair and no other
 * logic. Values go in through the setters and come back unchanged through the getters, with
 * nothing checked or converted on the way. Every field except is_has_coupon is a reference type,
 * so any value that was never set reads back as null.
 */
package com.ixvera.anyoneuser.ui.home.bean;

import java.util.List;

public class RecommentLikeBean {
    private String avatar;
    /**
     * Boxed Integer fields like this one can be null. Assigning a getter's result straight to an
     * int then throws NullPointerException, so callers must check for null first.
     */
    private Integer evaluation_num;
    private String expert_name;
    private Integer id;
    private String image;
    private Integer is_collect;
    /**
     * This is the only primitive field in the class. When unset it reads as 0, while the boxed
     * flags around it read as null.
     */
    private int is_has_coupon;
    private Integer is_many;
    private Integer is_star_expert;
    private Integer label;
    private Integer major_switch;
    private String more_id;
    /**
     * Price and score are stored as text, so any arithmetic needs the caller to parse them and
     * deal with null or malformed values.
     */
    private String price;
    private String score;
    /**
     * The list is stored and returned as the same reference, so a caller that changes the returned
     * list changes this bean's contents as well.
     */
    private List<String> service_addr;
    private String service_name;
    private String service_type;
    private Integer user_id;

    public int getIs_has_coupon() {
        return is_has_coupon;
    }

    public void setIs_has_coupon(int is_has_coupon) {
        this.is_has_coupon = is_has_coupon;
    }

    /**
     * Returns the stored reference directly. If no list was ever set, the result is null, not an
     * empty list.
     */
    public List<String> getService_addr() {
        return service_addr;
    }

    public void setService_addr(List<String> service_addr) {
        this.service_addr = service_addr;
    }

    public Integer getEvaluation_num() {
        return evaluation_num;
    }

    public void setEvaluation_num(Integer evaluation_num) {
        this.evaluation_num = evaluation_num;
    }

    public Integer getIs_many() {
        return is_many;
    }

    public void setIs_many(Integer is_many) {
        this.is_many = is_many;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Integer getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(Integer is_collect) {
        this.is_collect = is_collect;
    }

    public Integer getMajor_switch() {
        return major_switch;
    }

    public void setMajor_switch(Integer major_switch) {
        this.major_switch = major_switch;
    }

    public Integer getIs_star_expert() {
        return is_star_expert;
    }

    public void setIs_star_expert(Integer is_star_expert) {
        this.is_star_expert = is_star_expert;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getMore_id() {
        return more_id;
    }

    public void setMore_id(String more_id) {
        this.more_id = more_id;
    }

    public String getExpert_name() {
        return expert_name;
    }

    public void setExpert_name(String expert_name) {
        this.expert_name = expert_name;
    }

    public Integer getLabel() {
        return label;
    }

    public void setLabel(Integer label) {
        this.label = label;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

}
