/*
 * Response type whose data payload is a list of AssignmentListBean entries.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.AssignmentListBean;

import java.util.List;

public class AssignmentListResponse extends BusinessResponse<List<AssignmentListBean>> {
}
