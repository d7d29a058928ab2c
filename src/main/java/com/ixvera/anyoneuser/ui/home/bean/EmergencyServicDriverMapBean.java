/*
 * Holds a single drive_id string through a getter and setter, and it reads back as null until it
 * is set.
 */
package com.ixvera.anyoneuser.ui.home.bean;

public class EmergencyServicDriverMapBean {
    private String drive_id;

    public String getDrive_id() {
        return drive_id;
    }

    public void setDrive_id(String drive_id) {
        this.drive_id = drive_id;
    }
}
