/*
 * Title and link pair; the only constructor requires both.
 */
package com.zenrelin.ahaschool.business.bean;

public class ClassmateBean extends BusinessBean {

    public String title;
    public String url;

    public ClassmateBean(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
