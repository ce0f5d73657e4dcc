/*
 * A response whose payload is the list of featured-page modules, one VideoCourseFeaturedCourseBean
 * each.
 */
package com.zenrelin.ahaschool.basic.business.operation.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.operation.bean.VideoCourseFeaturedCourseBean;

import java.util.List;

public class VideoCourseFeaturedResponse extends BusinessResponse<List<VideoCourseFeaturedCourseBean>> {
}
