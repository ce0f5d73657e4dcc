/*
 * Binds a business response to a single QdlLessonDetailBean payload, and adds no members.
 */
package com.zenrelin.ahaschool.basic.business.course.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.QdlLessonDetailBean;

public class QdlLessonDetailResponse extends BusinessResponse<QdlLessonDetailBean> {
}
