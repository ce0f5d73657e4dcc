/*
 * Carries course id, lesson id and source type strings as public BusinessRequest fields.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class IncreasingPlanGetGoldCoinRequest extends BusinessRequest {
    public String course_id;
    public String lesson_id;
    public String source_type;
}
