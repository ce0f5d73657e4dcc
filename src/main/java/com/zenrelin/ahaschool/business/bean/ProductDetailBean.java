package com.zenrelin.ahaschool.business.bean;

import com.alibaba.fastjson.JSON;
import com.zenrelin.ahaschool.basic.business.course.bean.NewProductDetailBean;
import com.zenrelin.ahaschool.basic.business.course.bean.SkuDetailBean;

import java.util.List;

/**
 * A product detail response that combines product, course, purchase state and buyers. It is the
 * older form of NewProductDetailBean, whose processors read it as the current detail.
 */
public class ProductDetailBean extends NewProductDetailBean {

    public VideoGroupProductBean product; //商品信息
    public VideoGroupInfoBean course; //课程信息
    public PurchaseStatusBean purchase; //购买状态
    public List<CourseApplyUserBean> users;
    public List<GroupBuyDetailBean> groupbuys;

    /**
     * The product and its course as the current SKU and course introductions, which hold the same
     * fields under the same names.
     */
    @Override
    public CourseProductBean getCourse_pay_introduce() {
        CourseProductBean courseProductBean = new CourseProductBean();
        courseProductBean.setProduct_introduce(JSON.parseObject(JSON.toJSONString(product), SkuDetailBean.class));
        courseProductBean.setVideo_group_introduce(JSON.parseObject(JSON.toJSONString(course), CourseDetailBean.class));
        return courseProductBean;
    }
}
