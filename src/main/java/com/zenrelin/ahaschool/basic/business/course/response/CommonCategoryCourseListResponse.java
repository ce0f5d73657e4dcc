package com.zenrelin.ahaschool.basic.business.course.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.CommonCategoryCourseBean;

import java.util.List;

/**
 * 公共分类列表课程数据
 */
public class CommonCategoryCourseListResponse extends BusinessResponse<List<CommonCategoryCourseBean>> {
}
