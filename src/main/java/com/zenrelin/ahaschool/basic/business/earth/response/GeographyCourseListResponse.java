package com.zenrelin.ahaschool.basic.business.earth.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.GeographyCourseListBean;

/**
 * 地理课程模块列表.
 */
public class GeographyCourseListResponse extends BusinessResponse<GeographyCourseListBean> {

}
