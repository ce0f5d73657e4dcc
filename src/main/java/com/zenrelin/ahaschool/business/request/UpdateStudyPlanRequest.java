/*
 * For the given course, operation_status takes STATUS_ADD (1) or STATUS_DELETE (0).
 */
package com.zenrelin.ahaschool.business.request;

public class UpdateStudyPlanRequest extends BusinessRequest {
    public String course_id;
    public Integer operation_status;
    public static final int STATUS_ADD = 1;
    public static final int STATUS_DELETE = 0;

}
