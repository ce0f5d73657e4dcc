/*
 * Binds a business response to a List of CourseRoomBean, the bean that RoomInfoResponse carries
 * singly.
 */
package com.zenrelin.ahaschool.basic.business.course.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseRoomBean;

import java.util.List;

public class LessonListResponse extends BusinessResponse<List<CourseRoomBean>> {

}
