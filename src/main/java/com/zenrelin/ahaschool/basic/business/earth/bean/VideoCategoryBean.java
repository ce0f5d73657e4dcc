/*
 * Holds one video category as id, icon and name strings; EarthBasicDataConfigBean looks categories
 * up by id.
 */
package com.zenrelin.ahaschool.basic.business.earth.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class VideoCategoryBean extends BusinessBean {

    public String id;
    public String icon;
    public String name;
}
