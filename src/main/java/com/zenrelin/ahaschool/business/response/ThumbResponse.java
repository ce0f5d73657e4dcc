/*
 * Response whose data is a plain string rather than a bean.
 */
package com.zenrelin.ahaschool.business.response;

/**
 * 通用的点赞接口
 */
public class ThumbResponse extends BusinessResponse {
    public String data;

}
