/*
 * Public string fields id, user_id and introduce, each assigned directly and null until set.
 */
package com.zenrelin.ahaschool.basic.business.earth.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class UpdateHomesteadInfoRequest extends BusinessRequest {
    public String id;
    public String user_id;
    public String introduce;
}
