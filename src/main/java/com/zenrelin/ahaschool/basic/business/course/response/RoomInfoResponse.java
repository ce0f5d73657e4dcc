/*
 * Binds a business response to one CourseRoomBean, the element type that LessonListResponse
 * returns as a list.
 */
package com.zenrelin.ahaschool.basic.business.course.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseRoomBean;

public class RoomInfoResponse extends BusinessResponse<CourseRoomBean> {

}
