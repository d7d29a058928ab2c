package com.ixvera.anyoneuser.ui.home.bean;

/**
 * One choice of the service-date picker, built on the device.
 */
public class WholeHousIsDecoratedFoureBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
