/*
 * Extends BusinessRequest with two public fields: an int object id and a cancel flag.
 */
package com.zenrelin.ahaschool.basic.business.earth.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class CollectEarthVideoRequest extends BusinessRequest {
    public int object_id;
    public boolean is_cancel;
}
