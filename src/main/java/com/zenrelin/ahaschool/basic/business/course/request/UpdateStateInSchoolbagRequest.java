/*
 * Carries a single int id for a schoolbag state update.
 */
package com.zenrelin.ahaschool.basic.business.course.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class UpdateStateInSchoolbagRequest extends BusinessRequest {
    public int id;
}
