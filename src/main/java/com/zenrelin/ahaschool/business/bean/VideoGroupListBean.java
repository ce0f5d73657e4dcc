/*
 * Pairs a list of banner strings with a list of rooms; banners here are plain strings, not
 * HomePageBannerBean objects.
 */
package com.zenrelin.ahaschool.business.bean;

import java.util.List;

public class VideoGroupListBean extends BusinessBean {

    public List<String> banner;

    public List<RoomBean> rooms;

}
