/*
 * Carries course id and lesson id strings plus an int check type as BusinessRequest fields.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class IncreasingPlanSignRequest extends BusinessRequest {
    public String course_id;
    public String lesson_id;
    public int check_type;
}
