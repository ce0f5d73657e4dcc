/*
 * Response type whose data payload is a single WechatAttentionBean.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.WechatAttentionBean;

public class WechatAttentionResponse extends BusinessResponse<WechatAttentionBean> {
}
