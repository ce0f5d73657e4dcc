/*
 * Response type whose payload parameter is GetUploadTokenBean; the class body is empty.
 */
package com.zenrelin.ahaschool.basic.business.operation.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.operation.bean.GetUploadTokenBean;

public class GetUploadTokenResponse extends BusinessResponse<GetUploadTokenBean> {
}
