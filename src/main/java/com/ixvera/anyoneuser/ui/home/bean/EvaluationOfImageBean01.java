package com.ixvera.anyoneuser.ui.home.bean;

import java.io.Serializable;

/**
 * One picture of the picture grid with the caption of the review it belongs to. Built on the
 * device, one per picture, and handed to the picture viewer in an Intent.
 */
public class EvaluationOfImageBean01 implements Serializable {

    private String imagesurl;
    private String nickname;
    private double score;
    private String content;
    private String createtime;

    public String getImagesurl() {
        return imagesurl;
    }

    public void setImagesurl(String imagesurl) {
        this.imagesurl = imagesurl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
