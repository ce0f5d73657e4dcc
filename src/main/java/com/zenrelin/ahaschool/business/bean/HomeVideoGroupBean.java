/*
 * Describes one video group shown on the home page, sharing many fields with ClassRoomListBean but
 * with no chapters, user group, product, Q&A or group buys.
 */
package com.zenrelin.ahaschool.business.bean;

public class HomeVideoGroupBean extends BusinessBean {

    public String id;//1,

    public String group_title;//《每日跟练必修曲目合集（一），

    public String product_id;//110507,

    /**
     * The explicit 0 matches Java's default for an int.
     */
    public int course_num=0;

    public String age_label;//6-12岁，

    public String pic_url;

    public String group_type;

    public String order_by;//0,

    public String product_url;

    public String first_time;

    public String receive_num;//1170,

    public String pay_type;//vip_and_buy,

    public String visible;

    public int video_count;

    public String share_type;//normal,

}
