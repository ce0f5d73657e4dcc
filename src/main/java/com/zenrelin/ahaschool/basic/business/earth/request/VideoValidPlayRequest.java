/*
 * Public fields user_id and an int id, which reads 0 until set.
 */
package com.zenrelin.ahaschool.basic.business.earth.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class VideoValidPlayRequest extends BusinessRequest {
    public String user_id;
    public int id;
}
