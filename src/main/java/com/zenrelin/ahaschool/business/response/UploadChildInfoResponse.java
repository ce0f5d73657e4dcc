/*
 * Response type whose data payload is a single ChildInfoBean.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.ChildInfoBean;

public class UploadChildInfoResponse extends BusinessResponse<ChildInfoBean> {
}
