/*
 * A plain holder for one module-11 item, with the same shape as the module-10 bean except that its
 * picture field is image. Every field is a string and null until set.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * An item of the small square pictures (module style 11).
 */
public class NewerHomeModule11InfoBean extends BusinessBean {

    private String id;
    private String title;
    private String image;
    /**
     * Stored as given, with no check of its form.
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getForward_url() {
        return forward_url;
    }

    public void setForward_url(String forward_url) {
        this.forward_url = forward_url;
    }
}
