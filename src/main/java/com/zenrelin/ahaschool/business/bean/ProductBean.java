package com.zenrelin.ahaschool.business.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * Prices are floats in fen. For example, 990 means 9.90 yuan.
 */
public class ProductBean extends BusinessBean {

    public String course_id; //课程id
    public String product_id; //商品id
    public String product_url; //小程序路径
    public String video_url; //小程序视频
    public String title; //标题
    public String brief; //简介
    public String delivery_type; //配送类型（1同城配送；2快递邮寄；3无需地址；4仅限门店核销）
    public List<ProductOptionBean> options; //商品类型及sku_id
    public List<ProductOptionBean> groupbuy_options;//拼团商品类型及sku_id
    public float group_lowest_price; //拼团最低售价 单位分
    public String group_min_num; //拼团最低人数
    public float buy_lowest_price; //原价最低售价 单位分
    public List<PictureBean> thumbnail_pics; //商品展示缩略图
    public String richtext_gift_url; //赠送说明
    public String richtext_qa_url; //常见问题
    public String act_coupon; //1 优惠券可用 其他不可用
    public String category; //商品标签
    public int sale_count; //支付订单数量
    public float bonus_amount; //优惠券金额
    public String updated_at; //最后更新时间
    public String act_start_time; //开始时间 预售特有
    public String act_buy_price; //活动购买价
    public String act_group_price; //活动拼团价
    public String left_inventory; //库存余量 部分门店

    /**
     * Any non-empty course_id marks the product as a single course.
     */
    public boolean isSingleCourse(){
        return !TextUtils.isEmpty(course_id);
    }
    public boolean isCouponAvailable(){
        return TextUtils.equals(act_coupon, "1");
    }

    //是否需要地址
    public boolean isNeedAddress(){
        return !TextUtils.equals(delivery_type, "3");
    }
}
