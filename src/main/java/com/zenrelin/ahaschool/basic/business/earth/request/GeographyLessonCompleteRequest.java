/*
 * Public fields: an int id, a user_id and is_complete, which defaults to false.
 */
package com.zenrelin.ahaschool.basic.business.earth.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class GeographyLessonCompleteRequest extends BusinessRequest {
    public int id;
    public String user_id;
    public boolean is_complete;
}
