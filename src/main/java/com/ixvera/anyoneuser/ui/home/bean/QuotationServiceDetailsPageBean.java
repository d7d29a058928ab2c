/*
 * Gathers one service page into four parts: the service, its provider, a review count and a list
 * of reviews, each with its own getter. The nested classes only hold values, and nothing here
 * formats, parses or checks them. Any conversion from text to numbers is done by the code that
 * reads the page. evaluation_sum is kept apart from the list, and this class never keeps the two
 * in step.
 */
package com.ixvera.anyoneuser.ui.home.bean;

import java.util.List;

/**
 * A quotation service's detail page (GETSERVICEDETAIL).
 */
public class QuotationServiceDetailsPageBean {

    private ServiceBean service;
    private ExpertInfoBean expert_info;
    /**
     * An int, so a missing count reads as 0 and may differ from evaluation.size().
     */
    private int evaluation_sum;
    /**
     * getEvaluation returns the stored list itself, not a copy, so adding to or clearing it
     * changes the bean. It is null until set.
     */
    private List<EvaluationBean> evaluation;

    public ServiceBean getService() {
        return service;
    }

    public void setService(ServiceBean service) {
        this.service = service;
    }

    public ExpertInfoBean getExpert_info() {
        return expert_info;
    }

    public void setExpert_info(ExpertInfoBean expert_info) {
        this.expert_info = expert_info;
    }

    public int getEvaluation_sum() {
        return evaluation_sum;
    }

    public void setEvaluation_sum(int evaluation_sum) {
        this.evaluation_sum = evaluation_sum;
    }

    public List<EvaluationBean> getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(List<EvaluationBean> evaluation) {
        this.evaluation = evaluation;
    }

    /**
     * Shares its name with the ServiceBean in ServiceIntroductionBean but is a different type.
     * Here id, is_star_expert and label are ints, while that class stores all three as text, so
     * copying values across needs conversion.
     */
    public static class ServiceBean {

        private int id;
        private int user_id;
        /**
         * service_type is text here but an int in NotificationBean, so here it is compared with
         * equals on a String, not with ==.
         */
        private String service_type;
        private String service_name;
        private String service_desc;
        /**
         * Each entry pairs one picture with its caption. The list may be null or empty, so a
         * caller checks it before iterating.
         */
        private List<ImagesDescBean> images_desc;
        private String video_link;
        /**
         * An int flag, so an unset value reads as 0.
         */
        private int is_star_expert;
        /**
         * 1, 2 or 3: the label shown on the service.
         */
        private int label;
        /**
         * score is text, so Double.parseDouble("4.5") gives 4.5, and a null score makes that call
         * throw NullPointerException.
         */
        private String score;
        /**
         * "1" when the user stores it as a favourite.
         */
        private String is_collect;
        /**
         * Opening hours, one entry a day.
         */
        private List<String> service_time;
        /**
         * Where the service is given: "1", "2", "3".
         */
        private List<String> service_addr;
        /**
         * area, street, building and service_area are separate strings, each possibly null. A full
         * address is joined by the caller.
         */
        private String area;
        private String street;
        private String building;
        private String service_area;
        /**
         * 1 when the speciality is shown.
         */
        private int major_switch;
        private String major;
        /**
         * Picture urls, joined by commas.
         */
        private String major_images;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getService_type() {
            return service_type;
        }

        public void setService_type(String service_type) {
            this.service_type = service_type;
        }

        public String getService_name() {
            return service_name;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public String getService_desc() {
            return service_desc;
        }

        public void setService_desc(String service_desc) {
            this.service_desc = service_desc;
        }

        public List<ImagesDescBean> getImages_desc() {
            return images_desc;
        }

        public void setImages_desc(List<ImagesDescBean> images_desc) {
            this.images_desc = images_desc;
        }

        public String getVideo_link() {
            return video_link;
        }

        public void setVideo_link(String video_link) {
            this.video_link = video_link;
        }

        public int getIs_star_expert() {
            return is_star_expert;
        }

        public void setIs_star_expert(int is_star_expert) {
            this.is_star_expert = is_star_expert;
        }

        /**
         * Being an int, an unset label reads 0, outside the three listed values, so a switch over
         * it lands in its default branch.
         */
        public int getLabel() {
            return label;
        }

        public void setLabel(int label) {
            this.label = label;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        /**
         * "1".equals(getIs_collect()) treats a null flag as not stored rather than throwing.
         */
        public String getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(String is_collect) {
            this.is_collect = is_collect;
        }

        /**
         * Returns the stored list as is, with no copy or sorting, so its order is whatever was
         * set.
         */
        public List<String> getService_time() {
            return service_time;
        }

        public void setService_time(List<String> service_time) {
            this.service_time = service_time;
        }

        /**
         * Entries are strings, so contains("1") finds code 1, while contains(1) boxes an Integer
         * and never matches any element.
         */
        public List<String> getService_addr() {
            return service_addr;
        }

        public void setService_addr(List<String> service_addr) {
            this.service_addr = service_addr;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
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

        public String getService_area() {
            return service_area;
        }

        public void setService_area(String service_area) {
            this.service_area = service_area;
        }

        /**
         * This class does not tie major or major_images to major_switch, so both may still hold
         * values while the switch is not 1.
         */
        public int getMajor_switch() {
            return major_switch;
        }

        public void setMajor_switch(int major_switch) {
            this.major_switch = major_switch;
        }

        public String getMajor() {
            return major;
        }

        public void setMajor(String major) {
            this.major = major;
        }

        /**
         * split(",") turns "a.png,b.png" into two urls, and calling split on a null value throws
         * NullPointerException.
         */
        public String getMajor_images() {
            return major_images;
        }

        public void setMajor_images(String major_images) {
            this.major_images = major_images;
        }

        /**
         * Same shape as ServiceIntroductionBean.ServiceBean.ImagesDescBean but not Serializable,
         * so writing it with Java serialization throws NotSerializableException.
         */
        public static class ImagesDescBean {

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
    }

    /**
     * Unlike the provider holder nested in ServiceIntroductionBean, this one carries a type field,
     * and it is not Serializable.
     */
    public static class ExpertInfoBean {

        private String name;
        private String avatar;
        /**
         * "1" a person, otherwise a merchant.
         */
        private String type;
        private String major;
        private String introduce;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * "1".equals(getType()) sends a null type to the other branch instead of throwing.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMajor() {
            return major;
        }

        public void setMajor(String major) {
            this.major = major;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }
    }

    /**
     * Holds the same fields as ServicAllEvaluationBean minus its replies. Score and time stay
     * text.
     */
    public static class EvaluationBean {

        private String nickname;
        private String avatar;
        private String score;
        private String content;
        private String createtime;
        /**
         * Returned as stored and possibly null, so it is checked before iterating.
         */
        private List<String> images;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
