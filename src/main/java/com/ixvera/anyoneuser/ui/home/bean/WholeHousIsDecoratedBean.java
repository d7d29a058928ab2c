package com.ixvera.anyoneuser.ui.home.bean;

import java.util.List;

/**
 * A question with text choices (types radio, select and checkradio of GETQUESTIONLIST).
 */
public class WholeHousIsDecoratedBean {

    private String question_name;
    private List<String> question_body;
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

    public List<String> getQuestion_body() {
        return question_body;
    }

    public void setQuestion_body(List<String> question_body) {
        this.question_body = question_body;
    }

    public int getNeed() {
        return need;
    }

    public void setNeed(int need) {
        this.need = need;
    }
}
