package com.zenrelin.ahaschool.basic.business.operation.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * @描述 新用户礼品
 */
public class NewUserGiftBean extends BusinessBean {
    public String id; // 礼品id
    public String pic_url; // 弹窗图
    public String forward_url; // 跳转链接
    public String title; // 标题
    /**
     * An int defaults to 0 when absent, which matches neither 1 nor 2.
     */
    public int type; // 弹窗类型，1：APP端使用（对应教学课程），2：h5使用

    /**
     * A gift the app hands out itself (type 1); the others are taken on their h5 page.
     */
    public boolean isMembershipGift() {
        return type == 1;
    }
}
