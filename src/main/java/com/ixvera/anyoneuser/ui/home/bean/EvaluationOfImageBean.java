/*
 * Plain holder for one review: reviewer nickname, score, text, creation time and picture list,
 * with strings and the list null and the score zero until set.
 */
package com.ixvera.anyoneuser.ui.home.bean;

import java.util.List;

/**
 * One review with its pictures (GETEVALUATIONIMAGES).
 */
public class EvaluationOfImageBean {

    private String nickname;
    /**
     * A double here, while the expert page's review score is text, so the two are read
     * differently.
     */
    private double score;
    private String content;
    private String createtime;
    /**
     * Each entry is one picture string of the review; null, not empty, when never set.
     */
    private List<String> images;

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

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
