package com.ixvera.anyoneuser.ui.home.bean;

import com.ixvera.anyoneuser.base.BasicBean;

/**
 * One entry of the user's favourites (COLLECTION_LIST): a stored service or a package to send.
 * show and the checked mark are the edit mode on screen.
 */
public class FavoritesHasBeenStoredBean extends BasicBean {

    private int service_id;
    /**
     * The package of the service, for a package to send.
     */
    private int service_son_id;
    /**
     * "1" a direct-purchase service, "2" a quotation service.
     */
    private String service_type;
    private String title;
    /**
     * The expert's name.
     */
    private String name;
    private String image;
    private String date;
    private String time;
    private String createtime;
    private boolean show;

    public int getService_id() {
        return service_id;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public int getService_son_id() {
        return service_son_id;
    }

    public void setService_son_id(int service_son_id) {
        this.service_son_id = service_son_id;
    }

    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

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

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
