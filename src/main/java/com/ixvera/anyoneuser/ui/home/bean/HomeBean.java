/*
 * Holds the home page as six independent lists, one nested holder type per section: banners,
 * urgent services, categories, hot categories, discounted services and groups of recommended
 * services. Every part is only stored and returned; nothing is validated, so a list that is never
 * set stays null rather than empty. Prices, discounts and scores are kept as text and must be
 * parsed by whoever reads them, while ids, counts and flags are ints.
 */
package com.ixvera.anyoneuser.ui.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The home page (HOME_INDEX): banner, urgent services, categories, discounted and recommended
 * services.
 */
public class HomeBean {

    /**
     * Each list getter below returns the held list itself, so a caller sorting or trimming it
     * changes this bean.
     */
    private List<BannerBean> banner;
    private List<UrgentCategoryBean> urgentCategory;
    private List<CategoryBean> category;
    private List<HotCategoryBean> hotCategory;
    private List<OffServiceBean> offService;
    private List<RecommendServiceBean> recommendService;

    public List<BannerBean> getBanner() {
        return banner;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<UrgentCategoryBean> getUrgentCategory() {
        return urgentCategory;
    }

    public void setUrgentCategory(List<UrgentCategoryBean> urgentCategory) {
        this.urgentCategory = urgentCategory;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    public void setCategory(List<CategoryBean> category) {
        this.category = category;
    }

    public List<HotCategoryBean> getHotCategory() {
        return hotCategory;
    }

    public void setHotCategory(List<HotCategoryBean> hotCategory) {
        this.hotCategory = hotCategory;
    }

    public List<OffServiceBean> getOffService() {
        return offService;
    }

    public void setOffService(List<OffServiceBean> offService) {
        this.offService = offService;
    }

    /**
     * Returns the groups in the order held; each group carries its own service list.
     */
    public List<RecommendServiceBean> getRecommendService() {
        return recommendService;
    }

    public void setRecommendService(List<RecommendServiceBean> recommendService) {
        this.recommendService = recommendService;
    }

    /**
     * One banner slide: an image string and a target whose meaning depends on url_type.
     */
    public static class BannerBean {

        private String image;
        /**
         * 1: url is a link; 2: url is a service id.
         */
        private int url_type;
        /**
         * Holds either form as text, so a service id here has to be parsed to a number before use.
         */
        private String url;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * Returns url_type as given; values other than the two listed are not rejected.
         */
        public int getUrl_type() {
            return url_type;
        }

        public void setUrl_type(int url_type) {
            this.url_type = url_type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One urgent-service shortcut: a title, an image and the value that picks the kind of help.
     */
    public static class UrgentCategoryBean {

        private String title;
        private String image;
        /**
         * 1 towing, 2 driving, 3 unlocking.
         */
        private int value;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * A value other than the three listed is not rejected here; readers decide what to do with
         * it.
         */
        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * A category of the paged grid. Handed to a fragment as an argument, hence Serializable.
     */
    public static class CategoryBean implements Serializable {

        /**
         * Every field must itself be serializable for the object to be serialized; int and String
         * are.
         */
        private int id;
        private String title;
        private String image;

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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * Same id, title and image as CategoryBean but not Serializable, so unlike it this cannot be
     * put in a Bundle or Intent as a Serializable.
     */
    public static class HotCategoryBean {

        private int id;
        private String title;
        private String image;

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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * A discounted service. Prices and the discount are numeric text.
     */
    public static class OffServiceBean {

        private int id;
        private String title;
        /**
         * The first picture of the service.
         */
        private String images_desc;
        /**
         * The expert's name.
         */
        private String name;
        private String avatar;
        /**
         * Score is text while evaluationCount is an int; only the count can be used in arithmetic
         * without parsing.
         */
        private String score;
        private int evaluationCount;
        /**
         * price, price_discount and cost_discount are all numeric text; a reader must parse them,
         * and a null or non-numeric value fails at that point rather than here.
         */
        private String price;
        private String price_discount;
        private String cost_discount;
        /**
         * Service type and location are kept as text without any check.
         */
        private String service_type;
        private String service_location;
        /**
         * The three is_ fields are int flags; no range is enforced, so any int given is kept.
         */
        private int is_star_expert;
        private int is_collect;
        private int is_has_coupon;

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

        public String getImages_desc() {
            return images_desc;
        }

        public void setImages_desc(String images_desc) {
            this.images_desc = images_desc;
        }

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

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getEvaluationCount() {
            return evaluationCount;
        }

        public void setEvaluationCount(int evaluationCount) {
            this.evaluationCount = evaluationCount;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Returns the discounted price text untouched; formatting and arithmetic are left to the
         * caller.
         */
        public String getPrice_discount() {
            return price_discount;
        }

        public void setPrice_discount(String price_discount) {
            this.price_discount = price_discount;
        }

        /**
         * A second discount value kept as text, separate from price_discount; this class does not
         * relate the two.
         */
        public String getCost_discount() {
            return cost_discount;
        }

        public void setCost_discount(String cost_discount) {
            this.cost_discount = cost_discount;
        }

        public String getService_type() {
            return service_type;
        }

        public void setService_type(String service_type) {
            this.service_type = service_type;
        }

        /**
         * Returns the location text as given; nothing here parses it.
         */
        public String getService_location() {
            return service_location;
        }

        public void setService_location(String service_location) {
            this.service_location = service_location;
        }

        public int getIs_star_expert() {
            return is_star_expert;
        }

        public void setIs_star_expert(int is_star_expert) {
            this.is_star_expert = is_star_expert;
        }

        /**
         * is_collect is only read and set here; changing it does not reach the server from this
         * class.
         */
        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public int getIs_has_coupon() {
            return is_has_coupon;
        }

        public void setIs_has_coupon(int is_has_coupon) {
            this.is_has_coupon = is_has_coupon;
        }
    }

    /**
     * A group of recommended services under one category.
     */
    public static class RecommendServiceBean {

        /**
         * Id and title of the group's category.
         */
        private int id;
        private String title;
        /**
         * The services of this group; null, not empty, when never set.
         */
        private List<InBean> in;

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

        /**
         * Returns the held service list itself; edits show in this group.
         */
        public List<InBean> getIn() {
            return in;
        }

        public void setIn(List<InBean> in) {
            this.in = in;
        }

        /**
         * A recommended service; price is numeric text.
         */
        public static class InBean {

            /**
             * Mirrors OffServiceBean minus its two discount fields and plus tag; the types are
             * unrelated, so code written for one does not accept the other.
             */
            private int id;
            private String title;
            /**
             * The first picture of the service.
             */
            private String images_desc;
            /**
             * The expert's name.
             */
            private String name;
            private String avatar;
            /**
             * Score as text and evaluation count as int, as in OffServiceBean.
             */
            private String score;
            private int evaluationCount;
            private String price;
            /**
             * 1 popular, 2 best selling, 3 recommended.
             */
            private int tag;
            private String service_type;
            private String service_location;
            /**
             * Same int flags as in OffServiceBean, kept with no range check.
             */
            private int is_star_expert;
            private int is_collect;
            private int is_has_coupon;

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

            /**
             * A single picture string, not a list like the expert page's desc_images.
             */
            public String getImages_desc() {
                return images_desc;
            }

            public void setImages_desc(String images_desc) {
                this.images_desc = images_desc;
            }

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

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public int getEvaluationCount() {
                return evaluationCount;
            }

            public void setEvaluationCount(int evaluationCount) {
                this.evaluationCount = evaluationCount;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * Returns tag exactly as given; values outside the three listed are not mapped here.
             */
            public int getTag() {
                return tag;
            }

            public void setTag(int tag) {
                this.tag = tag;
            }

            public String getService_type() {
                return service_type;
            }

            public void setService_type(String service_type) {
                this.service_type = service_type;
            }

            public String getService_location() {
                return service_location;
            }

            public void setService_location(String service_location) {
                this.service_location = service_location;
            }

            /**
             * Returns the star-expert flag as given; it is not turned into a boolean here.
             */
            public int getIs_star_expert() {
                return is_star_expert;
            }

            public void setIs_star_expert(int is_star_expert) {
                this.is_star_expert = is_star_expert;
            }

            /**
             * Returns the favourite flag as an int rather than a boolean.
             */
            public int getIs_collect() {
                return is_collect;
            }

            public void setIs_collect(int is_collect) {
                this.is_collect = is_collect;
            }

            public int getIs_has_coupon() {
                return is_has_coupon;
            }

            /**
             * Stores any int as given.
             */
            public void setIs_has_coupon(int is_has_coupon) {
                this.is_has_coupon = is_has_coupon;
            }
        }
    }
}
