/*
 * Describes one item in the user's own list: a group record with title, image, target object and
 * counts, all kept as strings.
 */
package com.zenrelin.ahaschool.business.bean;

public class MyItemBean extends BusinessBean{

    public String id;//1429,
    public String user_id;//1092,
    public String title;//不错的视频课,
    public String image;//图片url,
    public String object_id;//112,
    public String object_type;//videogroup,
    public String left_count;//0,
    public String created_at;
    public String give_count;//1,//成功领取人数
    public String group_count;//1//拼团人数
}
