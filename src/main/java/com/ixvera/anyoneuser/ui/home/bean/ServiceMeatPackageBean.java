/*
 * Pairs two nested package descriptions, one_info and more_info, each a separate holder reached
 * through its own getter. The two nested types share several field names but not their types.
 * OneInfoBean keeps everything as text, while MoreInfoBean holds meal_id, service_id, package_type
 * and cost_discount as ints, so moving values between them needs parsing or formatting. Either
 * nested object is null until it is set.
 */
package com.ixvera.anyoneuser.ui.home.bean;

public class ServiceMeatPackageBean {

    /**
     * Reads back as null when never set, so callers must check it before calling its getters.
     */
    private OneInfoBean one_info;
    private MoreInfoBean more_info;

    public OneInfoBean getOne_info() {
        return one_info;
    }

    public void setOne_info(OneInfoBean one_info) {
        this.one_info = one_info;
    }

    public MoreInfoBean getMore_info() {
        return more_info;
    }

    public void setMore_info(MoreInfoBean more_info) {
        this.more_info = more_info;
    }

    /**
     * Every field here is a String, including ids, type and discount values, so a caller needing
     * numbers must parse them and handle null.
     */
    public static class OneInfoBean {

        /**
         * effective appears only in this type. MoreInfoBean has no counterpart for it.
         */
        private String effective;
        private String meal_id;
        private String service_id;
        private String package_name;
        private String package_type;
        private String image;
        private String cost_discount;
        private String discount_price;

        public String getEffective() {
            return effective;
        }

        public void setEffective(String effective) {
            this.effective = effective;
        }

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
    }

    /**
     * Numeric fields in this type are primitive ints that default to 0, so an unset meal_id or
     * package_type cannot be told apart from a real 0.
     */
    public static class MoreInfoBean {

        private int meal_id;
        private int service_id;
        private String package_name;
        private int package_type;
        /**
         * more_option exists only in this type. OneInfoBean carries no equivalent field.
         */
        private String more_option;
        private String image;
        /**
         * This is an int here but a String in OneInfoBean, so the same name carries different
         * value types in the two holders.
         */
        private int cost_discount;
        private String discount_price;

        public int getMeal_id() {
            return meal_id;
        }

        public void setMeal_id(int meal_id) {
            this.meal_id = meal_id;
        }

        public int getService_id() {
            return service_id;
        }

        public void setService_id(int service_id) {
            this.service_id = service_id;
        }

        public String getPackage_name() {
            return package_name;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public int getPackage_type() {
            return package_type;
        }

        public void setPackage_type(int package_type) {
            this.package_type = package_type;
        }

        public String getMore_option() {
            return more_option;
        }

        public void setMore_option(String more_option) {
            this.more_option = more_option;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getCost_discount() {
            return cost_discount;
        }

        public void setCost_discount(int cost_discount) {
            this.cost_discount = cost_discount;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }
    }
}
