/*
 * Binds a business response to a List of RecentStudyCourseBean payload, and adds no members of its
 * own.
 */
package com.zenrelin.ahaschool.basic.business.course.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.RecentStudyCourseBean;

import java.util.List;

public class RecentStudyCourseListResponse extends BusinessResponse<List<RecentStudyCourseBean>> {
}
