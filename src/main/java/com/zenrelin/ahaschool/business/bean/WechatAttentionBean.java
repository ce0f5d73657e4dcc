/*
 * Response telling whether the user follows the WeChat account: 1 for yes, 0 for no.
 */
package com.zenrelin.ahaschool.business.bean;

import com.zenrelin.ahaschool.business.response.BusinessResponse;

public class WechatAttentionBean extends BusinessResponse {
    //微信是否关注（0：未关注，1：关注）
    public int subscribe;
}
