/*
 * Carries only a user_id string for this token request.
 */
package com.zenrelin.ahaschool.basic.business.account.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class DoraUserTokenRequest extends BusinessRequest {
    public String user_id;
}
