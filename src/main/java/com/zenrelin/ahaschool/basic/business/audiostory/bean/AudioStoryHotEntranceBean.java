/*
 * Bean for one shortcut entrance, giving its display name, icon and target link_url.
 */
package com.zenrelin.ahaschool.basic.business.audiostory.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class AudioStoryHotEntranceBean extends BusinessBean {

    public String id;
    public String name;
    public String icon;
    public String link_url;
}
