/*
 * A plain holder for one module-10 item: an id, a title, a picture and a forward link. All are
 * strings, null until set, and nothing here checks or converts them.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * The vertical long picture (module style 10).
 */
public class NewerHomeModule10InfoBean extends BusinessBean {

    private String id;
    private String title;
    private String picture_pic;
    /**
     * Kept as given; nothing here checks that it is a well-formed link.
     */
    private String forward_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicture_pic() {
        return picture_pic;
    }

    public void setPicture_pic(String picture_pic) {
        this.picture_pic = picture_pic;
    }

    public String getForward_url() {
        return forward_url;
    }

    public void setForward_url(String forward_url) {
        this.forward_url = forward_url;
    }
}
