/*
 * Names the course whose star poster show status is updated.
 */
package com.zenrelin.ahaschool.business.request;

public class UpdateStarPosterShowStatusRequest extends BusinessRequest {
    public String course_id;
}
