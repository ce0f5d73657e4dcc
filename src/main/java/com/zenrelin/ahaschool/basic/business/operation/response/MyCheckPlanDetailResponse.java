package com.zenrelin.ahaschool.basic.business.operation.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.operation.bean.MyCheckPlanDetailBean;

import java.util.List;

/**
 * 用户我的打卡计划列表
 */
public class MyCheckPlanDetailResponse extends BusinessResponse<List<MyCheckPlanDetailBean>> {
}
