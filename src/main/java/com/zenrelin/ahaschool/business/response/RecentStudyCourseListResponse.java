/*
 * Response type whose data payload is a list of RecentStudyCourseBean entries.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.RecentStudyCourseBean;

import java.util.List;

public class RecentStudyCourseListResponse extends BusinessResponse<List<RecentStudyCourseBean>> {
}
