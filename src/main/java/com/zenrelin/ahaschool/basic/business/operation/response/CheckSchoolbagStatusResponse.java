package com.zenrelin.ahaschool.basic.business.operation.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.operation.bean.CheckSchoolbagStatusBean;

/**
 * 检测是否添加过书包
 */
public class CheckSchoolbagStatusResponse extends BusinessResponse<CheckSchoolbagStatusBean> {
}
