/*
 * Holds the profile fields the server returns for the signed-in user, one plain getter and setter
 * per field, with no checks or conversion of its own. The underscored names (first_name,
 * is_has_pass) follow the reply's keys and are kept as they stand.
 */
package com.ixvera.anyoneuser.ui.mine.bean;

/**
 * The signed-in user's profile (INFO). mobile is "areaCode-number"; gender is 1 male, 2 female, 0
 * not told; score is the bonus point balance, shown without decimals; is_has_pass tells whether a
 * password is set.
 */
public class MineInfo {
    private String avatar;
    private String username;
    private String mobile;
    private String first_name;
    /**
     * An int, so a profile that never sets gender keeps the default 0, which is the "not told"
     * value.
     */
    private int gender;
    private String email;
    private String birthday;
    private String address;
    /**
     * A double, unlike the text point values in MyBonusPointsBean, so a balance of 120 arrives as
     * 120.0 and is shown as 120.
     */
    private double score;
    /**
     * Held as text rather than a boolean, so callers compare string values.
     */
    private String is_has_pass;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getIs_has_pass() {
        return is_has_pass;
    }

    public void setIs_has_pass(String is_has_pass) {
        this.is_has_pass = is_has_pass;
    }
}
