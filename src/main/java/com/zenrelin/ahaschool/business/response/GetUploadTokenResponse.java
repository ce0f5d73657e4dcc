/*
 * Response type whose data payload is a single GetUploadTokenBean.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.GetUploadTokenBean;

public class GetUploadTokenResponse extends BusinessResponse<GetUploadTokenBean> {
}
