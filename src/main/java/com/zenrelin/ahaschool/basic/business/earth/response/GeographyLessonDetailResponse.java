package com.zenrelin.ahaschool.basic.business.earth.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.GeographyLessonBean;

/**
 * 核心题详情.
 */
public class GeographyLessonDetailResponse extends BusinessResponse<GeographyLessonBean> {

}
