/*
 * Typed response wrapper whose payload is one ChildInfoBean, as in ChildInfoResponse.
 */
package com.zenrelin.ahaschool.basic.business.account.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.ChildInfoBean;

public class UploadChildInfoResponse extends BusinessResponse<ChildInfoBean> {
}
