package com.ixvera.anyoneuser.ui.home.bean;

/**
 * The answer to a towing request: the id of the new request, as text.
 */
public class EmergencyServicTrailerMapBean {

    private String trailer_id;

    public String getTrailer_id() {
        return trailer_id;
    }

    public void setTrailer_id(String trailer_id) {
        this.trailer_id = trailer_id;
    }
}
