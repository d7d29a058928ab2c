/*
 * Holds one quoted order with its questionnaire answers and the expert who quoted it, parsed from
 * one reply as two nested objects. OrderBean mixes the customer's request (user_time,
 * service_addr, answer) with the quote (cost, service_time and the contact fields). Readers decode
 * each answer by its type, since nothing here decodes anser. Either nested object, and any list,
 * is null when absent.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.bean;

import java.util.List;

/**
 * A quoted order with the customer's answers and the quoting expert (GET_OFFERORDER).
 */
public class NoPhoneFoDetailsOfPendingOrderBean {
    private OrderBean order;
    private UseinfoBean useinfo;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public UseinfoBean getUseinfo() {
        return useinfo;
    }

    public void setUseinfo(UseinfoBean useinfo) {
        this.useinfo = useinfo;
    }

    /**
     * The order and the expert's quote. service_time and contact_time are in seconds; contact_mode
     * 1 is a phone call, 2 WhatsApp; service_addr lists the location codes 1, 2 and 3.
     */
    public static class OrderBean {
        /**
         * id, service_id and category_id read 0 when missing; order_num is a separate text value,
         * not the same as id.
         */
        private int id;
        private int service_id;
        private int category_id;
        private String service_name;
        private String order_num;
        /**
         * offer_time and user_time are text and are not parsed here, unlike service_time and
         * contact_time, which are longs.
         */
        private String offer_time;
        private String user_time;
        /**
         * Seconds: 5400 is an hour and a half. For millisecond APIs multiply by 1000, which stays
         * in long range because the field is already a long.
         */
        private long service_time;
        /**
         * Text holding the location codes; read each code on its own rather than matching the
         * whole string, since one order may list several.
         */
        private String service_addr;
        private String service_area;
        private String image;
        /**
         * Money as text; parse it before arithmetic. cost, reply and refuse each read null when
         * the reply has no such key.
         */
        private String cost;
        private String reply;
        private String refuse;
        /**
         * This order has its own tel, apart from UseinfoBean's tel; read the one the screen needs,
         * since the two need not match.
         */
        private String tel;
        /**
         * A real list of URLs, unlike image, which is one String; null when absent.
         */
        private List<String> service_images;
        /**
         * Seconds, like service_time. contact_mode reads 0 when its key is missing, a value that
         * is neither 1 nor 2.
         */
        private long contact_time;
        private int contact_mode;
        /**
         * Null rather than empty when absent; each entry is decoded by its own type.
         */
        private List<AnswerBean> answer;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getService_id() {
            return service_id;
        }

        public void setService_id(int service_id) {
            this.service_id = service_id;
        }

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public String getService_name() {
            return service_name;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public String getOffer_time() {
            return offer_time;
        }

        public void setOffer_time(String offer_time) {
            this.offer_time = offer_time;
        }

        public String getUser_time() {
            return user_time;
        }

        public void setUser_time(String user_time) {
            this.user_time = user_time;
        }

        public long getService_time() {
            return service_time;
        }

        public void setService_time(long service_time) {
            this.service_time = service_time;
        }

        public String getService_addr() {
            return service_addr;
        }

        public void setService_addr(String service_addr) {
            this.service_addr = service_addr;
        }

        public String getService_area() {
            return service_area;
        }

        public void setService_area(String service_area) {
            this.service_area = service_area;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getReply() {
            return reply;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public String getRefuse() {
            return refuse;
        }

        public void setRefuse(String refuse) {
            this.refuse = refuse;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public List<String> getService_images() {
            return service_images;
        }

        public void setService_images(List<String> service_images) {
            this.service_images = service_images;
        }

        public long getContact_time() {
            return contact_time;
        }

        public void setContact_time(long contact_time) {
            this.contact_time = contact_time;
        }

        public int getContact_mode() {
            return contact_mode;
        }

        public void setContact_mode(int contact_mode) {
            this.contact_mode = contact_mode;
        }

        public List<AnswerBean> getAnswer() {
            return answer;
        }

        public void setAnswer(List<AnswerBean> answer) {
            this.answer = answer;
        }

        /**
         * One answer of the customer's questionnaire: question_name is the question; type is
         * checkradio or radioimg (anser is then a JSON object text), images (anser is
         * comma-separated picture URLs), textarea or plain text.
         */
        public static class AnswerBean {
            /**
             * Text, compared by exact spelling against the type names.
             */
            private String type;
            /**
             * For images, split at commas: "a.jpg,b.jpg" yields two URLs. With String.split(",") a
             * trailing comma adds no empty entry, but a leading one, as in ",a.jpg", gives an
             * empty first entry.
             */
            private String anser;
            private String question_name;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getAnser() {
                return anser;
            }

            public void setAnser(String anser) {
                this.anser = anser;
            }

            public String getQuestion_name() {
                return question_name;
            }

            public void setQuestion_name(String question_name) {
                this.question_name = question_name;
            }
        }
    }

    /**
     * The expert who quoted.
     */
    public static class UseinfoBean {
        private String name;
        private String avatar;
        /**
         * The expert's number; it may be null, so check it before starting a call.
         */
        private String tel;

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

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }
}
