/*
 * Carries only the id of the course whose star poster is requested.
 */
package com.zenrelin.ahaschool.basic.business.course.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class GetStarPosterRequest extends BusinessRequest {
    public String course_id;
}
