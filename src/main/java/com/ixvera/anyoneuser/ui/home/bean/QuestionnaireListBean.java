package com.ixvera.anyoneuser.ui.home.bean;

/**
 * An entry of the questionnaire list. QuestionnaireActivity declares a list of it and reads no
 * member, so it has none.
 */
public class QuestionnaireListBean {

}
