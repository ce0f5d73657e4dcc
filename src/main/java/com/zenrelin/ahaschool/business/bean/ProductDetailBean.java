package com.zenrelin.ahaschool.business.bean;

import java.util.List;

/**
 * A product detail response that combines product, course, purchase state and buyers.
 */
public class ProductDetailBean extends BusinessBean {

    public VideoGroupProductBean product; //商品信息
    public VideoGroupInfoBean course; //课程信息
    public PurchaseStatusBean purchase; //购买状态
    public List<CourseApplyUserBean> users;
}
