/*
 * A plain holder for one module-6 item: business_id, title, image, end_time and forward_url, all
 * strings and null until set. Unlike the other module item beans, it is keyed by business_id
 * rather than id.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * An item of the horizontally sliding square pictures (module style 6).
 */
public class NewerHomeModule6InfoBean extends BusinessBean {

    private String business_id;
    private String title;
    private String image;
    /**
     * A string as received; nothing here parses or compares it as a time.
     */
    private String end_time;
    private String forward_url;

    public String getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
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

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getForward_url() {
        return forward_url;
    }

    public void setForward_url(String forward_url) {
        this.forward_url = forward_url;
    }
}
