/*
 * Models a question whose choices are pictures: the question text, its list of choices and the
 * required flag. Each choice is a QuestionBodyBean that holds a name and an image and extends
 * BasicBean.
 */
package com.ixvera.anyoneuser.ui.home.bean;

import com.ixvera.anyoneuser.base.BasicBean;

import java.util.List;

/**
 * A question with picture choices (type radioimg).
 */
public class WholeHousIsDecoratedTwoBean {

    private String question_name;
    /**
     * Null until set. Choices keep the order in which they were given.
     */
    private List<QuestionBodyBean> question_body;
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

    public List<QuestionBodyBean> getQuestion_body() {
        return question_body;
    }

    public void setQuestion_body(List<QuestionBodyBean> question_body) {
        this.question_body = question_body;
    }

    /**
     * Returns 0 when never set, which is not the required value 1.
     */
    public int getNeed() {
        return need;
    }

    public void setNeed(int need) {
        this.need = need;
    }

    /**
     * A choice; the checked mark is the choice made on screen.
     */
    public static class QuestionBodyBean extends BasicBean {

        private String name;
        private String image;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
