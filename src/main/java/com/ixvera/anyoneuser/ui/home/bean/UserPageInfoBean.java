/*
 * Models an expert introduction page in two parts: the expert's own profile and a wrapped list of
 * that expert's services. Both parts are nested static classes reached through getUser_info and
 * getService_list. The service rows sit one level deeper, under getService_list().getData(). No
 * logic runs here, as every member is a plain getter or setter.
 */
package com.ixvera.anyoneuser.ui.home.bean;

import java.util.List;

/**
 * An expert's introduction page (EXPERT_INTRODUCTION): the expert and a page of services.
 */
public class UserPageInfoBean {

    /**
     * Null until set, so callers check it before reading the expert's name or avatar.
     */
    private UserInfoBean user_info;
    private ServiceListBean service_list;

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    public ServiceListBean getService_list() {
        return service_list;
    }

    public void setService_list(ServiceListBean service_list) {
        this.service_list = service_list;
    }

    public static class UserInfoBean {

        private String name;
        private String avatar;
        /**
         * Score is text here and in each service row, while the reply rate and reply time are
         * numbers.
         */
        private String score;
        /**
         * Held as text, so a test compares string values rather than reading a boolean.
         */
        private String is_star_expert;
        /**
         * Percent.
         */
        private int reply_rate;
        /**
         * Seconds.
         */
        private int average_reply_time;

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

        public String getIs_star_expert() {
            return is_star_expert;
        }

        public void setIs_star_expert(String is_star_expert) {
            this.is_star_expert = is_star_expert;
        }

        /**
         * A primitive int, so an unset rate reads 0 percent rather than null.
         */
        public int getReply_rate() {
            return reply_rate;
        }

        public void setReply_rate(int reply_rate) {
            this.reply_rate = reply_rate;
        }

        /**
         * Returns whole seconds, e.g. 150 for two and a half minutes, so a display in minutes must
         * divide by 60.
         */
        public int getAverage_reply_time() {
            return average_reply_time;
        }

        public void setAverage_reply_time(int average_reply_time) {
            this.average_reply_time = average_reply_time;
        }
    }

    public static class ServiceListBean {

        /**
         * The service rows. Null until set, so a reader checks it before iterating.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String service_name;
            private String image;
            /**
             * 0 for a personalised service.
             */
            private double price;
            private String score;
            private int comment_num;
            private String major_switch;
            private String is_star_expert;

            public String getService_name() {
                return service_name;
            }

            public void setService_name(String service_name) {
                this.service_name = service_name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            /**
             * As a double, a price that was never set reads 0, the same value that marks a
             * personalised service.
             */
            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            /**
             * An int, so a row that was never set reads 0 comments rather than null.
             */
            public int getComment_num() {
                return comment_num;
            }

            public void setComment_num(int comment_num) {
                this.comment_num = comment_num;
            }

            public String getMajor_switch() {
                return major_switch;
            }

            public void setMajor_switch(String major_switch) {
                this.major_switch = major_switch;
            }

            public String getIs_star_expert() {
                return is_star_expert;
            }

            public void setIs_star_expert(String is_star_expert) {
                this.is_star_expert = is_star_expert;
            }
        }
    }
}
