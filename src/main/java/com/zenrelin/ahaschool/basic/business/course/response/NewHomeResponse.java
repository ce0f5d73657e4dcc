package com.zenrelin.ahaschool.basic.business.course.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.NewHomeModuleBean;

import java.util.List;

/**
 * 首页数据
 */
public class NewHomeResponse extends BusinessResponse<List<NewHomeModuleBean>> {
}
