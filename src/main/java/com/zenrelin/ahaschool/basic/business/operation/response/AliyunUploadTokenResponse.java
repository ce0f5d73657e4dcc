/*
 * Response whose typed payload is a single AliyunUploadTokenBean, taken from the shared
 * BusinessResponse base.
 */
package com.zenrelin.ahaschool.basic.business.operation.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.operation.bean.AliyunUploadTokenBean;

public class AliyunUploadTokenResponse extends BusinessResponse<AliyunUploadTokenBean> {
}
