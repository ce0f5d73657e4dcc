/*
 * Carries a single plan id string as a public BusinessRequest field.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class StartAbilityPlanRequest extends BusinessRequest {
    public String plan_id;
}
