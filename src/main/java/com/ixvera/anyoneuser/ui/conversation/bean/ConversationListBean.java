/*
 * Holds the parsed reply of the conversation list request, whose data list gives one DataBean per
 * row. It is filled through its setters and afterwards only read; the list fragment treats a null
 * bean or a null data list as no conversations.
 */
package com.ixvera.anyoneuser.ui.conversation.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A list of conversations with experts, one row per expert and service.
 */
public class ConversationListBean {
    /**
     * Null when the reply carries no list, so callers must check before use.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One conversation. It opens the chat screen as the extra chat_value, so it is Serializable.
     * createtime is in seconds; user_id is the peer's chat name; with service_type 0, 2 or 3 the
     * chat shows no custom-service banner; service_id is the service the conversation is about.
     */
    public static class DataBean implements Serializable {
        /**
         * avatar and name describe the peer; name is also handed to the chat as to_username.
         */
        private String avatar;
        /**
         * Handed to the chat screen unchanged as service_img.
         */
        private String service_image;
        private long createtime;
        private String service_name;
        private String name;
        /**
         * Kept as an int, but the chat screen gets it as a string through String.valueOf, so 42
         * travels as "42".
         */
        private int user_id;
        private String content;
        private String expert_reply_rate;
        private String expert_average_reply_time;
        /**
         * Also sent to the chat as a string. A reply without this key leaves the int default 0,
         * which is one of the values for which the chat shows no custom-service banner.
         */
        private int service_type;
        /**
         * Passed unchanged under the key service_id, both when the row opens the chat and when its
         * picture opens the service page.
         */
        private String service_id;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getService_image() {
            return service_image;
        }

        public void setService_image(String service_image) {
            this.service_image = service_image;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public String getService_name() {
            return service_name;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getExpert_reply_rate() {
            return expert_reply_rate;
        }

        public void setExpert_reply_rate(String expert_reply_rate) {
            this.expert_reply_rate = expert_reply_rate;
        }

        public String getExpert_average_reply_time() {
            return expert_average_reply_time;
        }

        public void setExpert_average_reply_time(String expert_average_reply_time) {
            this.expert_average_reply_time = expert_average_reply_time;
        }

        public int getService_type() {
            return service_type;
        }

        public void setService_type(int service_type) {
            this.service_type = service_type;
        }

        public String getService_id() {
            return service_id;
        }

        public void setService_id(String service_id) {
            this.service_id = service_id;
        }
    }
}
