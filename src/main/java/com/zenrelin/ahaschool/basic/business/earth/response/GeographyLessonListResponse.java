package com.zenrelin.ahaschool.basic.business.earth.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.GeographyLessonBean;

import java.util.List;

/**
 * 模块下的核心题列表.
 */
public class GeographyLessonListResponse extends BusinessResponse<List<GeographyLessonBean>> {

}
