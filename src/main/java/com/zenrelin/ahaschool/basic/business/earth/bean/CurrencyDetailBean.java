/*
 * Describes one currency event: the amounts already obtained and still pending, a category
 * matching one of the TYPE_ constants, an activation state and a time window kept as raw strings.
 * Two nested beans carry per-day login rewards and recharge offers.
 */
package com.zenrelin.ahaschool.basic.business.earth.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class CurrencyDetailBean extends BusinessBean {

    //每日登录奖励
    public static final int TYPE_LOGIN = 1;

    //开启宿营地
    public static final int TYPE_ESTABLISH = 2;

    //促活观看奖励
    public static final int TYPE_VIDEO = 3;

    //AEC
    public static final int TYPE_RECHARGE = 4;

    //AEC
    public static final int TYPE_BONUS = 5;

    /**
     * 获取的货币
     */
    public int obtained_aec;

    /**
     * 等待获取的货币
     */
    public int wait_obtained_aec;

    /**
     * 货币分类
     */
    public int type;

    /**
     * 描述
     */
    public String content;

    /**
     * 状态 目前 1 激活 2 未激活
     */
    public String state;

    /**
     * 事件id
     */
    public String id;

    /**
     * 可获取货币开始时间
     */
    public String start_time;

    /**
     * 可获取货币结束时间
     */
    public String end_time;

    /**
     * 判断任务是否激活
     */
    public boolean isStateActive(){
        // This is a text comparison against "1", so a null state, "2" or any other value is
        // reported as inactive.
        return TextUtils.equals(state,"1");
    }

    /**
     * This is a per-day login reward entry, and its state is stored as an int, unlike the string
     * state of the outer class.
     */
    public static class LoginRewardBean extends BusinessBean {
        /**
         * 应领取的元素地球币数量
         */
        public int aec;

        /**
         * 领取天数
         */
        public int day;

        /**
         * 状态 目前 1 已领取 2 未领取
         */
        public int state;
    }

    /**
     * This is one purchasable recharge option keyed by product_sku_id. The price and aec are plain
     * ints, with no unit conversion done here.
     */
    public static class RechargeBean extends BusinessBean {

        public String product_sku_id;

        /**
         * 钻石数量
         */
        public int aec;

        /**
         * 价格
         */
        public int price;
    }
}
