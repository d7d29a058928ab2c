package com.ixvera.anyoneuser.ui.home.bean;

import java.util.List;

/**
 * A question with paired choices (type selects): each entry of question_body holds a first-level
 * and a second-level choice.
 */
public class WholeHousIsDecoratedFiveBean {

    private String question_name;
    private List<List<String>> question_body;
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

    public List<List<String>> getQuestion_body() {
        return question_body;
    }

    public void setQuestion_body(List<List<String>> question_body) {
        this.question_body = question_body;
    }

    public int getNeed() {
        return need;
    }

    public void setNeed(int need) {
        this.need = need;
    }
}
