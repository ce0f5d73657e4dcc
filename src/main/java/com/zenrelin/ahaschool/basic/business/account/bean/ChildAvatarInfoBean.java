/*
 * A plain holder for one picture link, read and written through its getter and setter, and null
 * until set.
 */
package com.zenrelin.ahaschool.basic.business.account.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * The picture of a child avatar.
 */
public class ChildAvatarInfoBean extends BusinessBean {

    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
