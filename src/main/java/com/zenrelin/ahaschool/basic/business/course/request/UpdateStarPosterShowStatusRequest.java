/*
 * Carries only the id of the course whose star poster show status changes.
 */
package com.zenrelin.ahaschool.basic.business.course.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class UpdateStarPosterShowStatusRequest extends BusinessRequest {
    public String course_id;
}
