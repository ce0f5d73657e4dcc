/*
 * Response type whose data payload is a single ShortVideoConfigInfoBean.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.ShortVideoConfigInfoBean;

public class ShortVideoConfigInfoResponse extends BusinessResponse<ShortVideoConfigInfoBean> {
}
