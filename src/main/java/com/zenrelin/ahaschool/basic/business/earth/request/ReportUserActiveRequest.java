/*
 * Carries a single public field, user_id, which stays null until set.
 */
package com.zenrelin.ahaschool.basic.business.earth.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class ReportUserActiveRequest extends BusinessRequest {
    public String user_id;
}
