package com.ixvera.anyoneuser.ui.home.bean;

/**
 * One answer row of the paired-choice question, built on the device.
 */
public class WholeHousIsDecoratedFiveListBean {

    private String oneName;
    private String twoName;

    public String getOneName() {
        return oneName;
    }

    public void setOneName(String oneName) {
        this.oneName = oneName;
    }

    public String getTwoName() {
        return twoName;
    }

    public void setTwoName(String twoName) {
        this.twoName = twoName;
    }
}
