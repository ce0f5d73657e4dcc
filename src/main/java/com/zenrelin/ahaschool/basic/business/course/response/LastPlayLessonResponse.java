/*
 * Binds a business response to a single LastPlayLessonBean payload, and adds no members.
 */
package com.zenrelin.ahaschool.basic.business.course.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.LastPlayLessonBean;

public class LastPlayLessonResponse extends BusinessResponse<LastPlayLessonBean> {
}
