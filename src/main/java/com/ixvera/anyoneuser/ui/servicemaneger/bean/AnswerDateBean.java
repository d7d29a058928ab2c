package com.ixvera.anyoneuser.ui.servicemaneger.bean;

/**
 * A checkradio or radioimg answer read from its anser JSON text: the chosen title, or a date with
 * its time and hours. date is null when the answer is not a date.
 */
public class AnswerDateBean {
    private String date;
    private String time;
    private String hour;
    private String title;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
