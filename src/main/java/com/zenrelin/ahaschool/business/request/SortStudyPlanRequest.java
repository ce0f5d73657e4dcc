/*
 * Sets the rank of one course within the study plan.
 */
package com.zenrelin.ahaschool.business.request;

public class SortStudyPlanRequest extends BusinessRequest {
    public String course_id;
    public int rank;
}
