/*
 * Describes a sellable product: prices, options, linked courses, member-discount display fields,
 * stock, coupon and delivery flags, and media URLs. The is methods turn string-coded flags into
 * booleans, each comparing the raw field with a fixed code through TextUtils, so a null field
 * gives false.
 */
package com.zenrelin.ahaschool.basic.business.order.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.business.course.bean.PictureBean;

import java.util.List;

public class ProductBean extends BusinessBean {
    public String product_id;
    public String title; //普通商品为商品标题，拼团为商品套餐标
    public String brief; //商品简介
    public List<ProductOptionBean> options;//商品选项集合	商品选项列表
    public List<ProductOptionBean> groupbuy_options;//拼团商品项集合，结构基本同上
    public List<ProductGoodBean> goods_courses;//	用户购买本次商品后同时购买到的其他课程集合 商品包含货品列表
    public String category;//类目（近期课程:recent_course、大课:big_course、小课:small_course）
    public String course_id;//	关联的课程ID
    public float buy_lowest_price;//购买最低价，可能是商品价，也可能是包括商品及其关联商品的总价
    public float group_lowest_price;//拼团最低价
    public List<PictureBean> thumbnail_pics;//缩略图列表 图片集合
    public String updated_at;//	商品更新时间
    public String product_url;//商品web详情详情地址，在webview中打开的商品地址
    public float member_discount_original_price;//原价，会按照member_discount_show_value计算，如果不支持折扣的话，返回0
    public float member_discount_price;//打折后的价格，会按照member_discount_show_value计算，如果不支持折扣的话，返回0
    public float bonus_amount;//赠送体验金 若成功购买课程，能获得的体验课金额，若不能购买则返回0
    public String member_discount_type;
    /**
     * 大会员优惠展示文案，如果不能展示大会员优惠的话，返回空字符串
     * 例如：「9.5折」、「立省23元」、「享10次折扣」
     */
    public String member_discount_show_value;
    /**
     * 展示不同价格的原因，1：大会员
     */
    public String member_discount_target_user;
    /**
     * 是否使用优惠券（0：不使用 1：使用）
     */
    public String member_discount_use_coupon;
    /**
     * 折扣展示状态，与member_discount_show_value对应,如果为1展示,其它代表不展示
     */
    public String member_discount_show_status;
    /**
     * Boxed so an absent grade is null; isLegalMinGrade and isLegalMaxGrade treat null and any
     * value up to 0 as invalid.
     */
    public Integer min_grade;//最小期号
    public Integer max_grade;//最大期号
    public String group_min_num;//拼团人数
    public int sale_count;//已售
    /**
     * Stock arrives as a string, not a number, so any comparison with 3 needs parsing first.
     */
    public String left_inventory;//库存数量 已售罄为0，不能点 大于3，只显示充足，小于3，显示剩余具体个数
    public String act_coupon;// 是否享受优惠券 0不可用 1可用
    public String act_start_time;//活动开始时间，如果不需要返回空字符串
    public String delivery_type;//1:不需要物流；2:需要物流；3:人工发货需要地址；
    /**
     * 课程大纲的图文介绍的URL redirect_url
     */
    public String richtext_gift_url;
    /**
     * 课程Q&A的图文介绍的URL rich_text_url
     */
    public String richtext_qa_url;
    /**
     * 课程介绍宣传的视频
     */
    public String video_url;
    /**
     * 视频封面图接口URL
     */
    public String video_cover_url;

    /**
     * True when course_id is neither null nor empty; "" counts the same as a missing ID.
     */
    public boolean isSingleCourse() {
        return !TextUtils.isEmpty(course_id);
    }

    /**
     * Compares act_coupon with "1"; null or "0" gives false.
     */
    public boolean isCouponAvailable() {
        return TextUtils.equals(act_coupon, "1");
    }

    //是否需要收货地址
    public boolean isNeedAddress() {
        return !TextUtils.equals(delivery_type, "3");
    }

    //是否支持大会员折扣
    public boolean isMemberDiscount() {
        // Only a show status of exactly "1" returns true, matching the note on
        // member_discount_show_status.
        return TextUtils.equals(member_discount_show_status, "1");
    }

    //判断最小期号是否合法
    public boolean isLegalMinGrade() {
        // The null check comes first so unboxing in the comparison cannot throw; for example null,
        // 0 and -2 are all rejected, while 1 passes.
        return min_grade != null && min_grade > 0;
    }

    //判断最大期号是否合法
    public boolean isLegalMaxGrade() {
        return max_grade != null && max_grade > 0;
    }

    /**
     * Reads member_discount_use_coupon: "1" returns true, while "0", null or anything else returns
     * false.
     */
    public boolean isMemberDiscountCouponAvailable() {
        return TextUtils.equals(member_discount_use_coupon, "1");
    }
}
