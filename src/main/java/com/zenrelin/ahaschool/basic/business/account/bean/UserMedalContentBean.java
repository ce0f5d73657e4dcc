/*
 * Describes a medal's display data: name, description, type, param, and picture and audio URLs,
 * all as strings.
 */
package com.zenrelin.ahaschool.basic.business.account.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class UserMedalContentBean extends BusinessBean {

    public String name;
    public String description;
    public String type;
    public String param;
    public String pic_url;
    public String audio_url;
}
