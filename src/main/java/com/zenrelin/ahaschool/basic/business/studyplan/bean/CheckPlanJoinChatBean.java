/*
 * Holds the prompt and picture for joining a check plan's chat group, each with a plain getter and
 * setter.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * Joining a check plan's chat group: the prompt to show and the group's QR code picture.
 */
public class CheckPlanJoinChatBean extends BusinessBean {

    /**
     * Private, so it is reached only through its getter and setter, while picture_url is public as
     * well.
     */
    private String join_group_prompt;
    public String picture_url;

    public String getJoin_group_prompt() {
        return join_group_prompt;
    }

    public void setJoin_group_prompt(String join_group_prompt) {
        this.join_group_prompt = join_group_prompt;
    }

    public String getPicture_url() {
        return picture_url;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }
}
