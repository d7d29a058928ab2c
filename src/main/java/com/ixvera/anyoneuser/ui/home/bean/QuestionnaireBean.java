/*
 * Pairs a service with the person behind it through two nested holders, each a plain set of fields
 * with getters and setters. Either part stays null until its setter runs, so callers check
 * getService() or getUser() for null before reading into it. No field is checked or converted
 * here.
 */
package com.ixvera.anyoneuser.ui.home.bean;

/**
 * The service and expert a free quotation is asked from (GET_FREE_OFFER).
 */
public class QuestionnaireBean {

    private ServiceBean service;
    private UserBean user;

    public ServiceBean getService() {
        return service;
    }

    public void setService(ServiceBean service) {
        this.service = service;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * A static nested class, so it is created without an outer instance. It shares its simple name
     * with other ServiceBean types in this package, so code names it as
     * QuestionnaireBean.ServiceBean.
     */
    public static class ServiceBean {

        /**
         * category_id is an int, so an absent value reads as 0 rather than null.
         */
        private int category_id;
        private String service_name;
        private String image;
        /**
         * "3" when the service is removed.
         */
        private String status;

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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * Returns the status text as stored, so comparing with "3".equals(getStatus()) keeps a
         * null status from throwing and counts it as not removed.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * The expert.
     */
    public static class UserBean {

        private String name;
        private String avatar;
        /**
         * email is the only contact field on this holder, and like every reference field here it
         * may be null until set.
         */
        private String email;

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

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }
}
