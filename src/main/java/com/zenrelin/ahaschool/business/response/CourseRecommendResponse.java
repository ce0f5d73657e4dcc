package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.CourseRecommendBean;

/**
 * des 模块推荐的返回实体
 */
public class CourseRecommendResponse extends BusinessResponse<CourseRecommendBean> {
}
