package com.zenrelin.ahaschool.basic.business.operation.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * @desc 通用榜单的接口bean
 */

public class CommonBillboardBean extends BusinessBean {
    /**
     * 轮播图ID
     */
    public String id;

    /**
     * 类型，1：课程详情，2：专辑详情，3：跳转到h5，4：大会员页
     */
    public String type;

    /**
     * 轮播图标题
     */
    public String title;

    /**
     * 跳转地址
     */
    public String config;
}
