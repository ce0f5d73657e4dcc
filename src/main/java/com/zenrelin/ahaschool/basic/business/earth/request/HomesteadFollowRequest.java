/*
 * Public fields publisher_id and user_id, both strings left null until assigned.
 */
package com.zenrelin.ahaschool.basic.business.earth.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class HomesteadFollowRequest extends BusinessRequest {
    public String publisher_id;
    public String user_id;
}
