/*
 * Holds one payment request as plain data: its id, amount, currency, status code and description,
 * callback and notification addresses, web and app links, duration, creation time and a nested set
 * of logo image variants. Every accessor only reads or writes its own field, with no validation,
 * conversion or defaults, so any field never set reads as null. Apart from the Integer duration
 * and the nested logo object, every value is kept as a String.
 */
package com.ixvera.anyoneuser.ui.mine.bean;

public class PaymeBean {

    private String paymentRequestId;
    /**
     * Kept as text, so no parsing or rounding happens here; a caller doing arithmetic must parse
     * it first and handle a null or non-numeric value.
     */
    private String totalAmount;
    private String currencyCode;
    private String statusDescription;
    private String appSuccessCallback;
    private String appFailCallback;
    private String notificationUri;
    private String webLink;
    private String appLink;
    /**
     * Boxed Integer, so it stays null when never set; assigning getEffectiveDuration() straight to
     * an int then throws NullPointerException.
     */
    private Integer effectiveDuration;
    private String createdTime;
    /**
     * Null until setBusinessLogos is called, so a chain like getBusinessLogos().getSmall() throws
     * NullPointerException on an unset bean.
     */
    private BusinessLogosBean businessLogos;
    /**
     * A String, so comparisons need equals() rather than ==.
     */
    private String statusCode;

    public String getNotificationUri() {
        return notificationUri;
    }

    public void setNotificationUri(String notificationUri) {
        this.notificationUri = notificationUri;
    }

    public String getWebLink() {
        return webLink;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }

    public String getPaymentRequestId() {
        return paymentRequestId;
    }

    public void setPaymentRequestId(String paymentRequestId) {
        this.paymentRequestId = paymentRequestId;
    }

    public BusinessLogosBean getBusinessLogos() {
        return businessLogos;
    }

    public void setBusinessLogos(BusinessLogosBean businessLogos) {
        this.businessLogos = businessLogos;
    }

    public String getAppFailCallback() {
        return appFailCallback;
    }

    public void setAppFailCallback(String appFailCallback) {
        this.appFailCallback = appFailCallback;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public String getAppSuccessCallback() {
        return appSuccessCallback;
    }

    public void setAppSuccessCallback(String appSuccessCallback) {
        this.appSuccessCallback = appSuccessCallback;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public Integer getEffectiveDuration() {
        return effectiveDuration;
    }

    public void setEffectiveDuration(Integer effectiveDuration) {
        this.effectiveDuration = effectiveDuration;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Static nested class, so it can be built and filled without a PaymeBean instance; it carries
     * five independent image variants, each null until set.
     */
    public static class BusinessLogosBean {

        private String small;
        private String normal;
        private String large;
        private String tiny;
        private String full;

        public String getSmall() {
            return small;
        }

        public void setSmall(String small) {
            this.small = small;
        }

        public String getNormal() {
            return normal;
        }

        public void setNormal(String normal) {
            this.normal = normal;
        }

        public String getLarge() {
            return large;
        }

        public void setLarge(String large) {
            this.large = large;
        }

        public String getTiny() {
            return tiny;
        }

        public void setTiny(String tiny) {
            this.tiny = tiny;
        }

        public String getFull() {
            return full;
        }

        public void setFull(String full) {
            this.full = full;
        }
    }
}
