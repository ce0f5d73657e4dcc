/*
 * Names a user and an array of medal ids whose status is updated.
 */
package com.zenrelin.ahaschool.basic.business.account.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class UpdateMedalStatusRequest extends BusinessRequest {

    public String user_id;
    public String[] medal_ids;
}
