/*
 * Holds one review with its text, score, time and pictures, plus a list of replies, each stored
 * and returned unchanged. A reply is a ChildrenBean that carries only its content. Nothing records
 * who wrote a reply or when.
 */
package com.ixvera.anyoneuser.ui.home.bean;

import java.util.List;

/**
 * A review of a service, with the expert's replies.
 */
public class ServicAllEvaluationBean {

    private String nickname;
    private String avatar;
    /**
     * score is text, so a numeric rating needs parsing first, such as Float.parseFloat("4") giving
     * 4.0.
     */
    private String score;
    private String content;
    private String createtime;
    /**
     * Returned as stored and possibly null, so it is checked before iterating.
     */
    private List<String> images;
    /**
     * The replies list may be null or empty, so both cases are checked before showing replies, and
     * getChildren hands back the stored list, not a copy.
     */
    private List<ChildrenBean> children;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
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

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    /**
     * A reply of the expert.
     */
    public static class ChildrenBean {

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
