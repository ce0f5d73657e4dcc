/*
 * Request type whose only own field is a public user_id string.
 */
package com.zenrelin.ahaschool.basic.business.earth.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class UpdatePrivilegeTimeReadStatusRequest extends BusinessRequest {
    public String user_id;
}
