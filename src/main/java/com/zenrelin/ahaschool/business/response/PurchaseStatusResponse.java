/*
 * Response wrapping one PurchaseStatusBean in data and adding nothing else to BusinessResponse.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.PurchaseStatusBean;

/**
 * 用户对应分类是否已购买（包括等级和视频类型判断） 接口
 */
public class PurchaseStatusResponse extends BusinessResponse {
    public PurchaseStatusBean data;
}
