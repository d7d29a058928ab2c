/*
 * Holds one service package as plain data: flags, prices, location parts, schedule text, and
 * nested image and side-offer objects, each reached through a matching getter and setter with no
 * checks or conversion. Numeric codes are boxed Integers, so any of them can be null when never
 * set, while money, score and time-window values stay as Strings that callers must parse
 * themselves. Two nested types hang off the package and carry their own accessors: a list of
 * photo-wall entries and a single side-offer object.
 */
package com.ixvera.anyoneuser.ui.home.bean;

import com.ixvera.anyoneuser.base.BasicBean;

import java.util.List;

/**
 * Getters and setters mirror the snake_case field names, for example getService_img_one for
 * service_img_one, so a rename must touch the field, its getter and its setter together.
 */
public class ServicePackageInterfaceBean extends BasicBean {

    /**
     * 是否可退：1是0否
     */
    private Integer refund;
    /**
     * 用户id
     */
    private Integer user_id;
    /**
     * 	套餐图片
     */
    private String service_img_one;
    /**
     * 	标签
     */
    private Integer label;
    /**
     * 	专家所在区域
     */
    private String service_area;
    /**
     * 	高德地图定位：经度，纬度，地址名称
     */
    private List<String> service_addr;
    /**
     * 	区
     */
    private String area = "";
    /**
     * 	楼层
     */
    private String building;
    /**
     * 	街道
     */
    private String street;
    /**
     * 	座位
     */
    private String seat;
    /**
     * 	周数
     */
    private String weather8;
    /**
     * 	月数
     */
    private String weather3;
    /**
     * 	套餐名称
     */
    private String package_name;
    /**
     * 	套餐服务名称
     */
    private String service_name;
    /**
     * 	金额得分
     */
    private String money_score;
    /**
     * Stored as a String with no default, so it is null until set and any numeric use needs a
     * guarded parse, since Double.parseDouble throws on null or non-numeric text.
     */
    private String cost;
    /**
     * 折扣价不满减
     */
    private String discount_price;
    /**
     * 服务周期
     */
    private String service_time;
    /**
     * 取消要求，取消预约提前两个小时，取消房源提前四个小时，没选中就不要了取消要求
     */
    private String cancel;
    /**
     * 	再次修改时间
     */
    private String change_time;
    /**
     * 生效时间
     */
    private String effective;
    /**
     * 备注
     */

    private String remarks;
    /**
     * 	收藏：1是
     */
    private Integer is_collect;
    /**
     * 	打分次数
     */
    private Integer score_num;
    /**
     * 	是否优选服务：1是
     */
    private Integer is_star_expert;
    /**
     * 	折扣比例（百分比）
     */
    private Integer cost_discount;
    /**
     * 				是否有种草劵：1是
     */
    private Integer is_has_coupon;
    /**
     * 	套餐类型：1自服务，2杭州套餐
     */
    private Integer set_meal_type;

    /**
     * 照片墙
     */
    private List<ServiceImagesDescBean> service_images_desc;

    /**
     * ota
     */
    private OtherSetMealBean other_set_meal;
    /**
     * Separate from service_id; the bean keeps both and never derives one from the other, so each
     * must be set on its own.
     */
    private Integer id;
    /**
     * 介绍
     */
    private String introduce;
    /**
     * An Integer here, while TheOrderReceiptBean stores its createtime as a String, so the two
     * values are not interchangeable without conversion.
     */
    private Integer createtime;
    /**
     * 营业时间
     */
    private List<String> open_time;
    private Integer service_id;
    /**
     * 修改时间
     */
    private Integer updatetime;

    public String getService_img_one() {
        return service_img_one;
    }

    public void setService_img_one(String service_img_one) {
        this.service_img_one = service_img_one;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCancel() {
        return cancel;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public List<String> getOpen_time() {
        return open_time;
    }

    public void setOpen_time(List<String> open_time) {
        this.open_time = open_time;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public Integer getCost_discount() {
        return cost_discount;
    }

    public void setCost_discount(Integer cost_discount) {
        this.cost_discount = cost_discount;
    }

    public String getEffective() {
        return effective;
    }

    public void setEffective(String effective) {
        this.effective = effective;
    }

    public Integer getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(Integer is_collect) {
        this.is_collect = is_collect;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are visible
     * through the bean; the other list getters here behave the same way.
     */
    public List<String> getService_addr() {
        return service_addr;
    }

    public void setService_addr(List<String> service_addr) {
        this.service_addr = service_addr;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public Integer getService_id() {
        return service_id;
    }

    public void setService_id(Integer service_id) {
        this.service_id = service_id;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<ServiceImagesDescBean> getService_images_desc() {
        return service_images_desc;
    }

    public void setService_images_desc(List<ServiceImagesDescBean> service_images_desc) {
        this.service_images_desc = service_images_desc;
    }

    public String getChange_time() {
        return change_time;
    }

    public void setChange_time(String change_time) {
        this.change_time = change_time;
    }

    public String getWeather8() {
        return weather8;
    }

    public void setWeather8(String weather8) {
        this.weather8 = weather8;
    }

    public Integer getSet_meal_type() {
        return set_meal_type;
    }

    public void setSet_meal_type(Integer set_meal_type) {
        this.set_meal_type = set_meal_type;
    }

    public String getService_time() {
        return service_time;
    }

    public void setService_time(String service_time) {
        this.service_time = service_time;
    }

    public Integer getCreatetime() {
        return createtime;
    }

    public void setCreatetime(Integer createtime) {
        this.createtime = createtime;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getWeather3() {
        return weather3;
    }

    public void setWeather3(String weather3) {
        this.weather3 = weather3;
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public Integer getIs_has_coupon() {
        return is_has_coupon;
    }

    public void setIs_has_coupon(Integer is_has_coupon) {
        this.is_has_coupon = is_has_coupon;
    }

    public OtherSetMealBean getOther_set_meal() {
        return other_set_meal;
    }

    public void setOther_set_meal(OtherSetMealBean other_set_meal) {
        this.other_set_meal = other_set_meal;
    }

    public Integer getLabel() {
        return label;
    }

    public void setLabel(Integer label) {
        this.label = label;
    }

    public String getSeat() {
        return seat;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public Integer getIs_star_expert() {
        return is_star_expert;
    }

    public void setIs_star_expert(Integer is_star_expert) {
        this.is_star_expert = is_star_expert;
    }

    public Integer getScore_num() {
        return score_num;
    }

    public void setScore_num(Integer score_num) {
        this.score_num = score_num;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getService_area() {
        return service_area;
    }

    public void setService_area(String service_area) {
        this.service_area = service_area;
    }

    public String getMoney_score() {
        return money_score;
    }

    public void setMoney_score(String money_score) {
        this.money_score = money_score;
    }

    public Integer getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(Integer updatetime) {
        this.updatetime = updatetime;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Integer getRefund() {
        return refund;
    }

    public void setRefund(Integer refund) {
        this.refund = refund;
    }

    /**
     * One photo-wall entry: an image string and its description, with no validation on either.
     */
    public static class ServiceImagesDescBean extends BasicBean {
        private String image;
        /**
         * 描述
         */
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
     * A single side offer attached to the package; its price_total and period_time are Strings and
     * its discount is a Double, unlike the Integer discount of the outer bean.
     */
    public static class OtherSetMealBean extends BasicBean {
        /**
         * 套餐封面
         */
        private String cover_images;
        /**
         * 		折扣比例（百分比）
         */
        private Double cost_discount;
        /**
         * 被打分买家数
         */
        private String service_num;
        /**
         * 	票务名称
         */
        private String ticket_name;
        /**
         * Both this field and type are boxed, so they are null until set and throw
         * NullPointerException when unboxed in a switch or compared with an int.
         */
        private Integer other_service_id;
        private Integer type;
        /**
         * 时间段（天）
         */
        private String period_time;
        /**
         * 套餐价格
         */
        private String price_total;

        public String getCover_images() {
            return cover_images;
        }

        public void setCover_images(String cover_images) {
            this.cover_images = cover_images;
        }

        public Double getCost_discount() {
            return cost_discount;
        }

        /**
         * Accepts null, which a later unboxing to double would turn into a NullPointerException.
         */
        public void setCost_discount(Double cost_discount) {
            this.cost_discount = cost_discount;
        }

        public String getTicket_name() {
            return ticket_name;
        }

        public void setTicket_name(String ticket_name) {
            this.ticket_name = ticket_name;
        }

        public Integer getOther_service_id() {
            return other_service_id;
        }

        public void setOther_service_id(Integer other_service_id) {
            this.other_service_id = other_service_id;
        }

        public String getService_num() {
            return service_num;
        }

        public void setService_num(String service_num) {
            this.service_num = service_num;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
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
}
