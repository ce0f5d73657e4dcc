/*
 * Binds a business response to a List of CoursePblWorkBean payload, and adds no members.
 */
package com.zenrelin.ahaschool.basic.business.course.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.CoursePblWorkBean;

import java.util.List;

public class CoursePblWorkListResponse extends BusinessResponse<List<CoursePblWorkBean>> {
}
