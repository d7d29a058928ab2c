/*
 * Holds a single unlock_id string through a getter and setter, and it reads back as null until it
 * is set.
 */
package com.ixvera.anyoneuser.ui.home.bean;

public class EmergencyServicUnlockMapBean {
    private String unlock_id;

    public String getUnlock_id() {
        return unlock_id;
    }

    public void setUnlock_id(String unlock_id) {
        this.unlock_id = unlock_id;
    }
}
