/*
 * Holds one classroom entry as public fields with no logic of its own. It nests one unlocked
 * chapter, a list of chapters with their videos, the user's group record, a product, a live Q&A
 * entry and a list of group buys.
 */
package com.zenrelin.ahaschool.business.bean;

import java.util.List;

public class ClassRoomListBean extends BusinessBean {

    public String id;//248,

    public String product_id;//249,

    public String group_title;//轻松学小提琴第三季，

    public String age_label;//2-6岁，

    public String group_type;//report，

    public String group_onoff;//on，

    public String qa_onoff;//on，

    public String pre_video_url;

    public String pic_url;

    public String groupbuy_url;

    public String product_url;

    public String addorder_url;

    public String first_time;//0,

    public String update_timestamp;

    /**
     * course_num and video_count are ints and default to 0 when unset, while receive_num and
     * first_time hold counts as strings.
     */
    public int course_num;//5,

    public String receive_num;//0,

    public String pay_type;

    public String share_type;

    public String visible;

    public int video_count;

    public String miniapp_url;

    /**
     * Uses the same chapter type as each entry in chapters.
     */
    public ClassRoomListChapterBean unlock_chapter;

    public List<ClassRoomListChapterBean> chapters;

    public ClassRoomListUserGroupBean user_group;

    public ProductBean product;

    public LiveQABean qa;

    public List<GroupBuyBean> groupbuys;

}
