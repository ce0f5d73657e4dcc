package com.zenrelin.ahaschool.basic.business.order.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.business.course.bean.VideoGroupInfoBean;

import java.util.List;

/**
 * Combines a product's data, the course info used for its poster, its purchase status and a list
 * of applied users' avatars.
 */
public class ProductDetailBean extends BusinessBean {
    public VideoGroupProductBean product;//视频产品信息
    public VideoGroupInfoBean course;//用作海报的课程信息
    public PurchaseStatusBean purchase;//购买状态信息
    public List<CourseApplyUserBean> users;
}
