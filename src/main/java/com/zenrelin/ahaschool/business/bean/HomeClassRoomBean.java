/*
 * Wraps the user's classroom groups for the home page together with two long timestamps.
 */
package com.zenrelin.ahaschool.business.bean;

import java.util.List;

public class HomeClassRoomBean extends BusinessBean {

    public long follow_timestamp;//最后关注时间

    public long updateroom_timestamp;//最后更新时间

    public List<HomeClassRoomUserGroupBean> usergroups;
}
