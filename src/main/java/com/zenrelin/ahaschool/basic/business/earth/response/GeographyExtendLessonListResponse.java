package com.zenrelin.ahaschool.basic.business.earth.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.GeographyLessonBean;

import java.util.List;

/**
 * 拓展题列表.
 */
public class GeographyExtendLessonListResponse extends BusinessResponse<List<GeographyLessonBean>> {

}
