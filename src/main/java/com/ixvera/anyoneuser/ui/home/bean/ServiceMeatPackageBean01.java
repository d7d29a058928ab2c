/*
 * Holds one package row of a service's list as plain text fields with getters and setters. Nothing
 * here converts or checks values, so each setter stores what it is given, null included.
 * Single-use and ticket packages share this one shape.
 */
package com.ixvera.anyoneuser.ui.home.bean;

/**
 * One row of a service's package list, built on the device from either part of a
 * ServiceMeatPackageBean. All values are text.
 */
public class ServiceMeatPackageBean01 {

    private String meal_id;
    private String service_id;
    private String package_name;
    /**
     * "1" a single-use package, "2" a ticket package.
     */
    private String package_type;
    private String image;
    /**
     * Prices are kept as text, so any sum or comparison must parse them first; a value such as
     * "99.00" stays exactly as it was set.
     */
    private String cost_discount;
    private String discount_price;
    private String effective;
    /**
     * Ticket packages only: how many tickets.
     */
    private String more_option;

    public String getMeal_id() {
        return meal_id;
    }

    public void setMeal_id(String meal_id) {
        this.meal_id = meal_id;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    /**
     * Returns the type as text, so callers compare it with "1" or "2" by string equality, not as a
     * number.
     */
    public String getPackage_type() {
        return package_type;
    }

    public void setPackage_type(String package_type) {
        this.package_type = package_type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCost_discount() {
        return cost_discount;
    }

    public void setCost_discount(String cost_discount) {
        this.cost_discount = cost_discount;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public String getEffective() {
        return effective;
    }

    public void setEffective(String effective) {
        this.effective = effective;
    }

    public String getMore_option() {
        return more_option;
    }

    public void setMore_option(String more_option) {
        this.more_option = more_option;
    }
}
