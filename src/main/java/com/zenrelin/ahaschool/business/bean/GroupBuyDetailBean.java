/*
 * Describes a group-buy for a product: the product, the user who started it, the joined users,
 * member counts, end time and tracking tags, with every status code kept as a string.
 */
package com.zenrelin.ahaschool.business.bean;

import com.zenrelin.ahaschool.basic.business.account.bean.UserInfoBean;
import android.text.TextUtils;

import java.util.List;

/**
 * @description 商品拼团详情数据
 */
public class GroupBuyDetailBean extends BusinessBean {

    public static final String GROUP_BUY_OPEN = "1";//待开团
    public static final String GROUP_BUY_GOING = "2";//开团中
    public static final String GROUP_BUY_FINISH = "3";//拼团成功
    public static final String GROUP_BUY_CANCEL = "4";//拼团失败

    public String title;//拼团商品标题
    public String sku;//sku
    public String groupbuy_end_type;//拼团状态（1未开始拼团）
    public String left_num;//差多少人拼团
    public String group_min_num;//3人拼团
    public String accomplish_status;//拼团状态（1开团中，2拼团成功；3拼团失败）
    public String group_end_time;//拼团结束时间
    public String groupbuy_id;//哪种产品可参与拼团活动
    public String utm_campaign;//渠道分析
    public String utm_source;//渠道分析
    public List<UserInfoBean> applyusers; //拼团列表
    public ProductBean product;//拼团商品
    public UserInfoBean post_user;//发起拼团用户

    /**
     * Returns true only when groupbuy_end_type is exactly "1"; TextUtils.equals gives false for
     * null, so a missing field reads as false.
     */
    public boolean isGroupBuy(){ //拼团中
        return TextUtils.equals(groupbuy_end_type,"1");
    }
}
