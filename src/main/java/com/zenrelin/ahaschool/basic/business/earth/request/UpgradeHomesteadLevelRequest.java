/*
 * Two public string fields, id and user_id, written directly by callers.
 */
package com.zenrelin.ahaschool.basic.business.earth.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class UpgradeHomesteadLevelRequest extends BusinessRequest {
    public String id;
    public String user_id;
}
