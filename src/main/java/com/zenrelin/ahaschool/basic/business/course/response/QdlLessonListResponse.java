/*
 * Binds a business response to a List of QdlLessonBean payload, and adds no members.
 */
package com.zenrelin.ahaschool.basic.business.course.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.QdlLessonBean;

import java.util.List;

public class QdlLessonListResponse extends BusinessResponse<List<QdlLessonBean>> {
}
