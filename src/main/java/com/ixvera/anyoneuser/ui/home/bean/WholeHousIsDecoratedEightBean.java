package com.ixvera.anyoneuser.ui.home.bean;

/**
 * A question answered with pictures (type images).
 */
public class WholeHousIsDecoratedEightBean {

    private String question_name;
    /**
     * 1 when an answer is required.
     */
    private int need;

    public String getQuestion_name() {
        return question_name;
    }

    public void setQuestion_name(String question_name) {
        this.question_name = question_name;
    }

    public int getNeed() {
        return need;
    }

    public void setNeed(int need) {
        this.need = need;
    }
}
