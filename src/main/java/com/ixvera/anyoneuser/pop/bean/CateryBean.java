package com.ixvera.anyoneuser.pop.bean;

/**
 * The filters that the screening popup hands to the service list (event 32): sort keys and areas
 * joined with commas, the expert type and the service location codes.
 */
public class CateryBean {
    private String sort;
    private String area;
    private String expert_type;
    private String service_location;

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getExpert_type() {
        return expert_type;
    }

    public void setExpert_type(String expert_type) {
        this.expert_type = expert_type;
    }

    public String getService_location() {
        return service_location;
    }

    public void setService_location(String service_location) {
        this.service_location = service_location;
    }
}
