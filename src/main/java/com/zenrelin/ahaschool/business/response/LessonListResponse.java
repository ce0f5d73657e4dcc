/*
 * Response type carrying a list of CourseRoomBean from the business bean package.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.CourseRoomBean;

import java.util.List;

public class LessonListResponse extends BusinessResponse<List<CourseRoomBean>> {
}
