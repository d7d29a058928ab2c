/*
 * Holds one review as flat private fields, plus a nested static ReplyBean for the answer, each
 * with a getter and setter that store and return values unchanged. The dates and the score stay as
 * text, and nothing here parses or checks them.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.bean;

import java.util.List;

/**
 * The customer's review of an order (GET_ORDER_COMMENT) with the expert's reply, which is null
 * while there is none.
 */
public class ServiceReplayBean {
    private String avatar;
    private String nickname;
    private String createtime;
    private String score;
    private String content;
    /**
     * setImages keeps the list reference itself rather than a copy, so later changes to that list
     * show through getImages; it is null until set.
     */
    private List<String> images;
    /**
     * Readers must check for null before calling getContent or getCreatetime on it.
     */
    private ReplyBean reply;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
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

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public ReplyBean getReply() {
        return reply;
    }

    public void setReply(ReplyBean reply) {
        this.reply = reply;
    }

    /**
     * The expert's reply.
     */
    public static class ReplyBean {
        private String content;
        /**
         * Separate from the review's own createtime, so the two times can differ.
         */
        private String createtime;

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
}
