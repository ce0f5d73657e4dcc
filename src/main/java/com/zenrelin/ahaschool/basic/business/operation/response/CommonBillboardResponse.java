package com.zenrelin.ahaschool.basic.business.operation.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.operation.bean.CommonBillboardBean;

import java.util.List;

/**
 * 发现页FindFragment，栏目页ColumnFragment tab栏信息请求响应类
 */

public class CommonBillboardResponse extends BusinessResponse<List<CommonBillboardBean>> {
}
