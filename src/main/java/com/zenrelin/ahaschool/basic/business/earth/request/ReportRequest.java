/*
 * Request that names an object by type and id, with free-text content and a user id.
 */
package com.zenrelin.ahaschool.basic.business.earth.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class ReportRequest extends BusinessRequest {

    public String object_type;
    public String object_id;
    public String content;
    public String user_id;
}
