/*
 * Groups three parts of an expert's page into nested holders: ServiceInfoBean for the service with
 * its captioned pictures and review totals, UserinfoBean for the expert, and a list of
 * EvaluationBean reviews. Each holder only stores and returns values; no field is checked or
 * converted, so lists and strings are null and numbers zero until set.
 */
package com.ixvera.anyoneuser.ui.home.bean;

import java.util.List;

/**
 * An expert's home page (GETUSERINFO): the service shown, the expert, and the reviews.
 */
public class ExpertHomePageBean {

    /**
     * The three parts are set independently, so any of them may be null while the others are
     * filled.
     */
    private ServiceInfoBean serviceInfo;
    private UserinfoBean userinfo;
    private List<EvaluationBean> evaluation;

    public ServiceInfoBean getServiceInfo() {
        return serviceInfo;
    }

    public void setServiceInfo(ServiceInfoBean serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * Returns the held list itself, so a caller that changes it changes this page's reviews.
     */
    public List<EvaluationBean> getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(List<EvaluationBean> evaluation) {
        this.evaluation = evaluation;
    }

    public static class ServiceInfoBean {

        private int id;
        private String service_name;
        private String service_desc;
        /**
         * Pictures of the service, each paired with its caption in DescImagesBean.
         */
        private List<DescImagesBean> desc_images;
        /**
         * An int count beside a text score: the score must be parsed before any arithmetic, the
         * count need not be.
         */
        private int evaluation_count;
        private String evaluation_score;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public List<DescImagesBean> getDesc_images() {
            return desc_images;
        }

        public void setDesc_images(List<DescImagesBean> desc_images) {
            this.desc_images = desc_images;
        }

        public int getEvaluation_count() {
            return evaluation_count;
        }

        public void setEvaluation_count(int evaluation_count) {
            this.evaluation_count = evaluation_count;
        }

        public String getEvaluation_score() {
            return evaluation_score;
        }

        public void setEvaluation_score(String evaluation_score) {
            this.evaluation_score = evaluation_score;
        }

        /**
         * Same two fields, image and desc, as DirectPurchaseBannerBean.ImagesDescBean, but a
         * separate type, so a list of one is not a list of the other.
         */
        public static class DescImagesBean {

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
     * type is compared as text and major_switch as a number, so a check written for one form will
     * not match the other.
     */
    public static class UserinfoBean {

        private String name;
        private String avatar;
        /**
         * "1" a person, otherwise a merchant.
         */
        private String type;
        private String major;
        /**
         * 1 when the speciality is shown.
         */
        private int major_switch;
        /**
         * Free introduction text, kept as given.
         */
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

        public int getMajor_switch() {
            return major_switch;
        }

        public void setMajor_switch(int major_switch) {
            this.major_switch = major_switch;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }
    }

    /**
     * One review on the page; unlike EvaluationOfImageBean its score is text and the reviewer is
     * held as username, with an avatar added.
     */
    public static class EvaluationBean {

        private String username;
        private String avatar;
        /**
         * Numeric text; parse it before comparing or averaging, and expect null when never set.
         */
        private String score;
        private String content;
        private String createtime;
        /**
         * Picture strings of this review, null rather than empty when never set.
         */
        private List<String> images;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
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
