/*
 * Public request fields: an object id and type, plus is_cancel, which defaults to false.
 */
package com.zenrelin.ahaschool.basic.business.earth.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class CollectRequest extends BusinessRequest {
    public int object_id;
    public int object_type;
    public boolean is_cancel;
}
