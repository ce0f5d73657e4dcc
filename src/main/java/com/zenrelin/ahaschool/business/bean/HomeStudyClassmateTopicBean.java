/*
 * Topic link holding a title and a URL; the only constructor requires both.
 */
package com.zenrelin.ahaschool.business.bean;

public class HomeStudyClassmateTopicBean extends BusinessBean {
    public String title;
    public String url;

    public HomeStudyClassmateTopicBean(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
