package com.zenrelin.ahaschool.business.bean;

import java.util.List;

/**
 * A group of rooms with its sharing mode, group buys and linked product.
 */
public class RoomGroupBean extends BusinessBean {

    public String id;  //直播组id
    public String share_type; //分享模式（ share_to_watch分享后看,buy_to_watch 购买后观看）
    public String group_title;  //直播组标题
    /**
     * Count of rooms reported by the server, which may differ from the size of rooms.
     */
    public int video_count;  //直播间数量
    public int course_num; //拥有课程数
    public String cover_pic_url; //封面图
    public List<GroupBuyDetailBean> groupbuys; //拼团活动
    /**
     * Rooms in the group. Each RoomBean can itself point back to a group.
     */
    public List<RoomBean> rooms; //直播间列表
    public ProductBean product;//关联的商品
}
