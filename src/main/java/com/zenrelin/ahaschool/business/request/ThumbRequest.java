/*
 * A user's thumbs-up action on an object identified by its id and type.
 */
package com.zenrelin.ahaschool.business.request;

public class ThumbRequest extends BusinessRequest {
    public int thumbup_type;
    public String object_id;
    public String object_type;
    public String user_id;
}
