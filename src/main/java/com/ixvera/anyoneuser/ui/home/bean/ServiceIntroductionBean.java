/*
 * Holds a whole service page in one object: the service with its pictures, shop tags and provider,
 * a favourite flag, a review count and a list of reviews. Every nested class also implements
 * Serializable, because Java serialization walks the whole object graph and throws
 * NotSerializableException at the first part that does not. The List fields are declared as
 * interfaces, so serialization works only when the actual list objects are serializable, as
 * ArrayList is. The JVM derives each class's serialVersionUID from its shape, so adding, removing
 * or retyping a field makes a form written before the change unreadable.
 */
package com.ixvera.anyoneuser.ui.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A direct-purchase service's detail page (SERVICE_DETAIL). Handed on in an Intent, hence
 * Serializable with all its parts.
 */
public class ServiceIntroductionBean implements Serializable {

    /**
     * Null until set, and everything about the service itself is read through it. is_collect sits
     * at this outer level here, while QuotationServiceDetailsPageBean keeps it inside its service.
     */
    private ServiceBean service;
    /**
     * "1" when the user stores it as a favourite.
     */
    private String is_collect;
    /**
     * An int kept apart from the list, and nothing here keeps it equal to evaluation.size().
     */
    private int evaluation_sum;
    /**
     * getEvaluation returns the stored list, not a copy, so changes made through it reach this
     * bean.
     */
    private List<EvaluationBean> evaluation;

    public ServiceBean getService() {
        return service;
    }

    public void setService(ServiceBean service) {
        this.service = service;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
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
     * Compared with the ServiceBean in QuotationServiceDetailsPageBean, id, is_star_expert and
     * label are Strings here. Price, point ratio, category, shop tags and provider also sit inside
     * this service.
     */
    public static class ServiceBean implements Serializable {

        /**
         * id is a String here, so it is compared with equals, and matching an int id needs
         * Integer.parseInt or String.valueOf first.
         */
        private String id;
        /**
         * user_id is an int, so it reads 0 when absent.
         */
        private int user_id;
        /**
         * "1" a person, otherwise a merchant.
         */
        private String type;
        /**
         * Text, unlike the int service_type of NotificationBean.
         */
        private String service_type;
        /**
         * category_parent_id is an int and category_name is text. Nothing here checks that the two
         * belong together.
         */
        private int category_parent_id;
        private String category_name;
        private String service_name;
        private String service_desc;
        /**
         * Each entry pairs a picture with its caption. The list may be null or empty, so it is
         * checked before iterating.
         */
        private List<ImagesDescBean> images_desc;
        private String video_link;
        /**
         * Numeric text.
         */
        private String price;
        /**
         * score is text, so Double.parseDouble("4.5") gives 4.5, and a null score makes that call
         * throw NullPointerException.
         */
        private String score;
        /**
         * Whole number as text: points per amount paid.
         */
        private String score_proportion;
        /**
         * Text here but an int in QuotationServiceDetailsPageBean, so it is tested with
         * "1".equals(...) here and with == 1 there.
         */
        private String is_star_expert;
        /**
         * Whole number as text: the label shown on the service.
         */
        private String label;
        /**
         * Each tag pairs a name with an icon url. The list may be null, so it is checked before
         * showing tags.
         */
        private List<StoreTagBean> store_tag;
        /**
         * The provider sits inside the service here, so reading it goes through
         * getService().getExpert_info(), and each step may be null.
         */
        private ExpertInfoBean expert_info;
        /**
         * Opening hours, one entry a day.
         */
        private List<String> service_time;
        /**
         * Entries are strings, so contains("1") can match while contains(1) never does.
         */
        private List<String> service_addr;
        /**
         * area, street, building and service_area are separate strings, each possibly null, so any
         * full address is joined by the caller.
         */
        private String area;
        private String street;
        private String building;
        private String service_area;
        /**
         * 1 when the speciality is shown.
         */
        private int major_switch;
        /**
         * major and major_images keep their values whatever major_switch holds, and this class
         * does not clear them.
         */
        private String major;
        /**
         * Picture urls, joined by commas.
         */
        private String major_images;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getService_type() {
            return service_type;
        }

        public void setService_type(String service_type) {
            this.service_type = service_type;
        }

        public int getCategory_parent_id() {
            return category_parent_id;
        }

        public void setCategory_parent_id(int category_parent_id) {
            this.category_parent_id = category_parent_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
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

        /**
         * Price comes as text, and new BigDecimal("19.90") keeps exact cents where
         * Double.parseDouble gives a binary approximation. A null price makes either call throw.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        /**
         * Integer.parseInt("10") gives 10, but a null value or a decimal such as "1.5" throws
         * NumberFormatException, so callers guard the parse.
         */
        public String getScore_proportion() {
            return score_proportion;
        }

        public void setScore_proportion(String score_proportion) {
            this.score_proportion = score_proportion;
        }

        public String getIs_star_expert() {
            return is_star_expert;
        }

        public void setIs_star_expert(String is_star_expert) {
            this.is_star_expert = is_star_expert;
        }

        /**
         * The label is text, so Integer.parseInt(getLabel()) turns it into an int like the label
         * of QuotationServiceDetailsPageBean. A null label makes that call throw
         * NumberFormatException.
         */
        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public List<StoreTagBean> getStore_tag() {
            return store_tag;
        }

        public void setStore_tag(List<StoreTagBean> store_tag) {
            this.store_tag = store_tag;
        }

        public ExpertInfoBean getExpert_info() {
            return expert_info;
        }

        public void setExpert_info(ExpertInfoBean expert_info) {
            this.expert_info = expert_info;
        }

        public List<String> getService_time() {
            return service_time;
        }

        public void setService_time(List<String> service_time) {
            this.service_time = service_time;
        }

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
         * Serializable so that pictures travel with the service. Otherwise it matches the
         * non-serializable holder of the same name in QuotationServiceDetailsPageBean.
         */
        public static class ImagesDescBean implements Serializable {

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
         * A feature of the shop, with its icon.
         */
        public static class StoreTagBean implements Serializable {

            /**
             * Both fields are plain text, and a tag with a null image still keeps its name.
             */
            private String name;
            private String image;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        /**
         * Four text fields, with no type field. Here the person-or-merchant type lives on the
         * enclosing ServiceBean instead.
         */
        public static class ExpertInfoBean implements Serializable {

            private String name;
            private String avatar;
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
    }

    /**
     * Same fields as the review in QuotationServiceDetailsPageBean but Serializable, so the two
     * classes cannot stand in for each other even though their data match.
     */
    public static class EvaluationBean implements Serializable {

        private String nickname;
        private String avatar;
        private String score;
        private String content;
        private String createtime;
        /**
         * Returned as stored and possibly null. The actual list must be serializable for the outer
         * bean to serialize.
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
