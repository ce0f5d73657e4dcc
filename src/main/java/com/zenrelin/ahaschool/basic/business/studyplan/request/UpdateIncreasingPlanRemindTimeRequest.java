/*
 * Carries a promotion id with remind week and hour strings as public BusinessRequest fields.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class UpdateIncreasingPlanRemindTimeRequest extends BusinessRequest {
    public String promotion_id;
    public String remind_week;
    public String time_hour;
}
