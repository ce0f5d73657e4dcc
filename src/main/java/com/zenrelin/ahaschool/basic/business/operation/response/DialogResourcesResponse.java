package com.zenrelin.ahaschool.basic.business.operation.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.operation.bean.DialogResourcesBean;

/**
 * 对话资源接口
 */
public class DialogResourcesResponse extends BusinessResponse<DialogResourcesBean> {

}
