/*
 * A group-buy order: title, cover, seconds left, group size, members still needed, price and
 * status, all boxed so each may be null.
 */
package com.zenrelin.ahaschool.business.bean;

public class UserGroupBuysBean extends BusinessBean {
    //拼团goods
    public String title;
    //拼团封面图片地址
    public String pic_url;
    //剩余时间
    public Long left_seconds;
    //几人团
    public Integer group_min_num;
    //剩余几个人成团
    public Integer left_num;
    //拼团订单id
    public Integer groupbuy_id;
    //拼团价格
    public Float price;
    // 订单拼团状态(30成功，40失败，10进行中)
    public Integer accomplish_status;
}
