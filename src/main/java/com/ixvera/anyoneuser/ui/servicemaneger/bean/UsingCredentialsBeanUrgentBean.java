package com.ixvera.anyoneuser.ui.servicemaneger.bean;

/**
 * The service code of an emergency order (GETURGENTVERIFYCODE), shown as text and QR code, with the
 * order's time and places.
 */
public class UsingCredentialsBeanUrgentBean {
    private OrderBean order;
    private ServiceBean service;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public ServiceBean getService() {
        return service;
    }

    public void setService(ServiceBean service) {
        this.service = service;
    }

    /**
     * The order. service_type 1 is a tow truck, 2 a driver, 3 an unlock; the QR code is drawn in
     * one style for status 1 and 2 and in another for the rest.
     */
    public static class OrderBean {
        private int service_type;
        private String order_id;
        private String validtime;
        private String service_code;
        private int status;

        public int getService_type() {
            return service_type;
        }

        public void setService_type(int service_type) {
            this.service_type = service_type;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getValidtime() {
            return validtime;
        }

        public void setValidtime(String validtime) {
            this.validtime = validtime;
        }

        public String getService_code() {
            return service_code;
        }

        public void setService_code(String service_code) {
            this.service_code = service_code;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * The request: appointmenttime in seconds, the destination and the pickup as "lat,lng".
     */
    public static class ServiceBean {
        private long appointmenttime;
        private String end_pos;
        private String start_lonlat;

        public long getAppointmenttime() {
            return appointmenttime;
        }

        public void setAppointmenttime(long appointmenttime) {
            this.appointmenttime = appointmenttime;
        }

        public String getEnd_pos() {
            return end_pos;
        }

        public void setEnd_pos(String end_pos) {
            this.end_pos = end_pos;
        }

        public String getStart_lonlat() {
            return start_lonlat;
        }

        public void setStart_lonlat(String start_lonlat) {
            this.start_lonlat = start_lonlat;
        }
    }
}
