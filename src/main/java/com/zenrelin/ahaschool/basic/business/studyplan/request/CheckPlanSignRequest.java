/*
 * Carries plan id, date, plan round id and a repair flag as public BusinessRequest fields.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class CheckPlanSignRequest extends BusinessRequest {
    public String plan_id;
    public String date;
    public String plan_round_id;
    public boolean repair;
}
