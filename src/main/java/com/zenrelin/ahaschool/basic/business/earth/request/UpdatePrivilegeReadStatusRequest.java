/*
 * Public string fields id and user_id, both null until a caller sets them.
 */
package com.zenrelin.ahaschool.basic.business.earth.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class UpdatePrivilegeReadStatusRequest extends BusinessRequest {
    public String id;
    public String user_id;
}
