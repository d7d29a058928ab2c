/*
 * Holds one order-details record as three nested plain beans, a ServiceBean, a UserinfoBean and an
 * OrderBean, each reached through its own getter and setter on the outer object. Nothing here
 * fetches, validates or converts data: every setter stores the value as given and every getter
 * returns the stored value. A nested bean returned by a getter is the same instance that was set,
 * so edits made through it are seen by everyone holding the outer object. Until set, each object
 * reference is null and each primitive field is zero.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.bean;

public class CustomerEmploymentOrderDetailsBean {

    /**
     * All three nested references start as null, so a chained read such as getService().getTel()
     * on a fresh instance throws NullPointerException until setService has been called.
     */
    private ServiceBean service;
    private UserinfoBean userinfo;
    private OrderBean order;

    public ServiceBean getService() {
        return service;
    }

    public void setService(ServiceBean service) {
        this.service = service;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * Static nested, so it can be built with new CustomerEmploymentOrderDetailsBean.OrderBean()
     * without an outer instance. Its money-like values are split across types: real_money,
     * remainder_cost, additional_cost, discount_money and score_money are float, while cost and
     * integral_rate are String.
     */
    public static class OrderBean {

        private int id;
        private String order_id;
        private int status;
        /**
         * As a float this cannot hold most decimal amounts exactly; for example 19.99f is stored
         * as about 19.9899997711, so sums of several of these fields can drift by small amounts
         * before any display rounding.
         */
        private float real_money;
        private int pay_time;
        private float remainder_cost;
        /**
         * Unlike the float fields, which read as 0.0 when never set, this String reads as null, so
         * callers that parse it must handle the unset case separately.
         */
        private String cost;
        /**
         * Kept as a plain int; the setter accepts any int, so nothing limits it to two states.
         */
        private int is_delete;
        private String integral_rate;
        /**
         * Stored as an int, whose largest value is 2147483647, while ServiceBean.createtime is a
         * long; copying a value from the service side into this field with a cast would truncate
         * anything larger.
         */
        private int createtime;
        private String arrivetime;
        private float additional_cost;
        private int user_id;
        private int urgent_id;
        private int offer_time;
        private int score_time;
        private int service_type;
        private String service_code;
        /**
         * One String rather than a list; nothing here splits it into separate images.
         */
        private String desc_images;
        private int completetime;
        /**
         * No relationship to real_money, cost or score_money is computed or enforced here; each of
         * these amounts is stored independently.
         */
        private float discount_money;
        private float score_money;
        private int estimatedtime;

        public float getReal_money() {
            return real_money;
        }

        public void setReal_money(float real_money) {
            this.real_money = real_money;
        }

        public float getDiscount_money() {
            return discount_money;
        }

        public void setDiscount_money(float discount_money) {
            this.discount_money = discount_money;
        }

        public float getScore_money() {
            return score_money;
        }

        public void setScore_money(float score_money) {
            this.score_money = score_money;
        }

        public String getDesc_images() {
            return desc_images;
        }

        public void setDesc_images(String desc_images) {
            this.desc_images = desc_images;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getIntegral_rate() {
            return integral_rate;
        }

        public void setIntegral_rate(String integral_rate) {
            this.integral_rate = integral_rate;
        }

        public int getCreatetime() {
            return createtime;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public float getRemainder_cost() {
            return remainder_cost;
        }

        public void setRemainder_cost(float remainder_cost) {
            this.remainder_cost = remainder_cost;
        }

        public String getArrivetime() {
            return arrivetime;
        }

        public void setArrivetime(String arrivetime) {
            this.arrivetime = arrivetime;
        }

        public int getPay_time() {
            return pay_time;
        }

        public void setPay_time(int pay_time) {
            this.pay_time = pay_time;
        }

        public int getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(int is_delete) {
            this.is_delete = is_delete;
        }

        public int getEstimatedtime() {
            return estimatedtime;
        }

        public void setEstimatedtime(int estimatedtime) {
            this.estimatedtime = estimatedtime;
        }

        public int getService_type() {
            return service_type;
        }

        public void setService_type(int service_type) {
            this.service_type = service_type;
        }

        public int getScore_time() {
            return score_time;
        }

        public void setScore_time(int score_time) {
            this.score_time = score_time;
        }

        public int getOffer_time() {
            return offer_time;
        }

        public void setOffer_time(int offer_time) {
            this.offer_time = offer_time;
        }

        public int getUrgent_id() {
            return urgent_id;
        }

        public void setUrgent_id(int urgent_id) {
            this.urgent_id = urgent_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public float getAdditional_cost() {
            return additional_cost;
        }

        public void setAdditional_cost(float additional_cost) {
            this.additional_cost = additional_cost;
        }

        public int getCompletetime() {
            return completetime;
        }

        public void setCompletetime(int completetime) {
            this.completetime = completetime;
        }

        public String getService_code() {
            return service_code;
        }

        public void setService_code(String service_code) {
            this.service_code = service_code;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        /**
         * Any int is accepted by setStatus with no range check and no ordering between states, so
         * a value set here is returned unchanged.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Fields are declared in several groups, some after the getters that read them, such as
     * lock_type below getLock_type; Java resolves fields regardless of textual order, so moving
     * them changes nothing.
     */
    public static class ServiceBean {

        private String change_lock;
        private String start_details;
        /**
         * Separate from UserinfoBean.tel; setting one never changes the other, even when both sit
         * in the same outer object.
         */
        private String tel;
        private int id;
        private int user_id;
        /**
         * Like car_images, a single String; any list of images inside it is left to callers to
         * split.
         */
        private String lock_images;
        /**
         * An int, while createtime below is a long, so the two timestamps-like fields do not share
         * the same range.
         */
        private int updatetime;
        private int service_status;
        /**
         * Kept as one String; nothing in this class parses it into separate numbers.
         */
        private String start_lonlat;

        public String getStart_details() {
            return start_details;
        }

        public void setStart_details(String start_details) {
            this.start_details = start_details;
        }

        public String getLicense_plate() {
            return license_plate;
        }

        public void setLicense_plate(String license_plate) {
            this.license_plate = license_plate;
        }

        public String getCar_parking() {
            return car_parking;
        }

        public void setCar_parking(String car_parking) {
            this.car_parking = car_parking;
        }

        public String getLock_images() {
            return lock_images;
        }

        public void setLock_images(String lock_images) {
            this.lock_images = lock_images;
        }

        public String getCar_auto() {
            return car_auto;
        }

        public void setCar_auto(String car_auto) {
            this.car_auto = car_auto;
        }

        /**
         * start_date and start_time are separate Strings, and appointmenttime is a long; no
         * conversion or consistency check links the three.
         */
        private String start_date;
        private String car_images;
        private long createtime;
        private String car_status;
        private String end_pos;
        private String car_license;
        /**
         * A long that reads as 0 when never set, so a zero value cannot be told apart from an
         * unset one.
         */
        private long appointmenttime;
        private String remark;
        private String car_parking;
        private String car_auto;
        private String license_plate;
        private String start_pos;
        private String car_type;
        private String start_time;

        public String getChange_lock() {
            return change_lock;
        }

        public void setChange_lock(String change_lock) {
            this.change_lock = change_lock;
        }

        public String getLock_type() {
            return lock_type;
        }

        public void setLock_type(String lock_type) {
            this.lock_type = lock_type;
        }

        /**
         * Declared after its accessors; the getter still returns null until setLock_type is
         * called.
         */
        private String lock_type;

        public String getCar_images() {
            return car_images;
        }

        public void setCar_images(String car_images) {
            this.car_images = car_images;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public String getCar_status() {
            return car_status;
        }

        public void setCar_status(String car_status) {
            this.car_status = car_status;
        }

        public String getEnd_pos() {
            return end_pos;
        }

        public void setEnd_pos(String end_pos) {
            this.end_pos = end_pos;
        }

        public String getCar_license() {
            return car_license;
        }

        public void setCar_license(String car_license) {
            this.car_license = car_license;
        }

        public long getAppointmenttime() {
            return appointmenttime;
        }

        public void setAppointmenttime(long appointmenttime) {
            this.appointmenttime = appointmenttime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getStart_pos() {
            return start_pos;
        }

        public void setStart_pos(String start_pos) {
            this.start_pos = start_pos;
        }

        public String getCar_type() {
            return car_type;
        }

        public void setCar_type(String car_type) {
            this.car_type = car_type;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getService_status() {
            return service_status;
        }

        public void setService_status(int service_status) {
            this.service_status = service_status;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(int updatetime) {
            this.updatetime = updatetime;
        }

        public String getStart_lonlat() {
            return start_lonlat;
        }

        public void setStart_lonlat(String start_lonlat) {
            this.start_lonlat = start_lonlat;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }
    }

    /**
     * Three Strings, each null until set; no formatting or checking happens on the way in or out.
     */
    public static class UserinfoBean {

        private String name;
        private String tel;
        private String avatar;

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

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
