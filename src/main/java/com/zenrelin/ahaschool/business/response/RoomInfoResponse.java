/*
 * Response type whose data is one CourseRoomBean from the basic course package.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.basic.business.course.bean.CourseRoomBean;

public class RoomInfoResponse extends BusinessResponse<CourseRoomBean> {
}
