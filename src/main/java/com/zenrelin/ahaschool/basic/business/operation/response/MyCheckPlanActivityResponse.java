package com.zenrelin.ahaschool.basic.business.operation.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.operation.bean.MyCheckPlanActivityBean;

/**
 * 我的打卡计划介绍类
 */
public class MyCheckPlanActivityResponse extends BusinessResponse<MyCheckPlanActivityBean> {
}
