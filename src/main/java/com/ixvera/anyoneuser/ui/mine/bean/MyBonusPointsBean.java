package com.ixvera.anyoneuser.ui.mine.bean;

import java.util.List;

/**
 * The bonus point balance with its cash worth, the points that expire next (timeout_score at
 * timeout) and one page of the point record.
 */
public class MyBonusPointsBean {
    private String score;
    private String discount_money;
    private String timeout;
    private String timeout_score;
    private List<RecordBean> record;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getDiscount_money() {
        return discount_money;
    }

    public void setDiscount_money(String discount_money) {
        this.discount_money = discount_money;
    }

    public String getTimeout() {
        return timeout;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    public String getTimeout_score() {
        return timeout_score;
    }

    public void setTimeout_score(String timeout_score) {
        this.timeout_score = timeout_score;
    }

    public List<RecordBean> getRecord() {
        return record;
    }

    public void setRecord(List<RecordBean> record) {
        this.record = record;
    }

    /**
     * One entry of the point record, a row of the record list: what it was for (title), the
     * points it added or took, signed ("+20", "-10"), and when (createtime).
     */
    public static class RecordBean {
        private String title;
        private String score;
        private String createtime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }
    }
}
