/*
 * Two public string fields, id and user_id, both null until assigned.
 */
package com.zenrelin.ahaschool.basic.business.earth.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class DeleteUploadedVideoRequest extends BusinessRequest {
    public String id;
    public String user_id;
}
