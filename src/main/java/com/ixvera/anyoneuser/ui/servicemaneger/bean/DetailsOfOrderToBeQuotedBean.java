/*
 * Holds one order that is awaiting quotes, as parsed from the reply, together with the
 * questionnaire answers the customer gave. Each AnswerBean keeps its answer as raw text whose
 * shape depends on type, so readers must branch on type before decoding anser; nothing here
 * decodes it.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.bean;

import java.util.List;

/**
 * A quotation order still waiting for quotes (GET_WAIT_OFFERORDERDETAIL), with the customer's
 * answers. user_time is the wanted service time, a date and time when it holds a "-".
 */
public class DetailsOfOrderToBeQuotedBean {
    /**
     * id, service_id and category_id are ints and read 0 when missing from the reply, whereas the
     * String fields below read null.
     */
    private int id;
    private int service_id;
    private int category_id;
    private String title;
    private String order_num;
    private String createtime;
    private String user_name;
    /**
     * Test for a "-" before splitting into date and time; a value without one must be shown as it
     * is, not parsed.
     */
    private String user_time;
    private String service_addr;
    private String service_area;
    private String name;
    private String avatar;
    private String images;
    /**
     * Null rather than empty when the reply omits it, so guard before looping over the questions.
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_time() {
        return user_time;
    }

    public void setUser_time(String user_time) {
        this.user_time = user_time;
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

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public List<AnswerBean> getAnswer() {
        return answer;
    }

    public void setAnswer(List<AnswerBean> answer) {
        this.answer = answer;
    }

    /**
     * One answer of the customer's questionnaire: question_name is the question; type is checkradio
     * or radioimg (anser is then a JSON object text), images (anser is comma-separated picture
     * URLs), textarea or plain text.
     */
    public static class AnswerBean {
        /**
         * Plain text, not an enum, so compare it with equals against the exact type spellings.
         */
        private String type;
        /**
         * Raw text. For checkradio or radioimg it must be parsed as JSON (into AnswerDateBean or
         * OfferDetalBean). For images, split it at commas: "a.jpg,b.jpg" gives two URLs. For the
         * other types, use it directly.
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
