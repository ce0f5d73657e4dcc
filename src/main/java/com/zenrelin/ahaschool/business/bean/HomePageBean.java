/*
 * Gathers the home page's banners, video groups and live rooms.
 */
package com.zenrelin.ahaschool.business.bean;

import java.util.List;

public class HomePageBean extends BusinessBean {

    /**
     * Cursor string that accompanies the videogroups list.
     */
    public String videogroups_cursor;

    public List<HomePageBannerBean> banners;

    public List<HomeVideoGroupBean> videogroups;

    public List<RoomBean> liverooms;
}
