/*
 * Holds one notice as flat fields, each with a getter and setter that store and return the value
 * unchanged, and it also extends BasicBean. Numeric fields start at 0 and text fields at null
 * until they are set. A notice that is never filled therefore leaves service_type at 0, which
 * matches neither listed kind.
 */
package com.ixvera.anyoneuser.ui.home.bean;

import com.ixvera.anyoneuser.base.BasicBean;

/**
 * A notice (NOTICE_LIST). mIsShow and the checked mark are the edit mode on screen.
 */
public class NotificationBean extends BasicBean {

    private int id;
    private String title;
    private String content;
    private String img;
    private String create_time;
    /**
     * 1 a direct-purchase service, 2 a quotation service.
     */
    private int service_type;
    /**
     * service_id is text here while id is an int, so matching it against a numeric id needs
     * Integer.parseInt or String.valueOf first.
     */
    private String service_id;
    private String status;
    /**
     * This flag starts false for every new notice and changes only through setmIsShow. Callers
     * read it through the getter named ismIsShow exactly as written.
     */
    private boolean mIsShow;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getService_type() {
        return service_type;
    }

    public void setService_type(int service_type) {
        this.service_type = service_type;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean ismIsShow() {
        return mIsShow;
    }

    public void setmIsShow(boolean mIsShow) {
        this.mIsShow = mIsShow;
    }
}
