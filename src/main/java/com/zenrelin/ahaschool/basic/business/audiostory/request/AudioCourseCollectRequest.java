/*
 * Request body for collecting or uncollecting an audio work, identified by work_id and carrying
 * one of the two operation codes declared here.
 */
package com.zenrelin.ahaschool.basic.business.audiostory.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class AudioCourseCollectRequest extends BusinessRequest {

    public static final int COLLECT = 1;
    public static final int CANCEL_COLLECT = 0;

    /**
     * Expected to hold COLLECT (1) or CANCEL_COLLECT (0); being boxed, it can also be left null.
     */
    public Integer operation;
    public String work_id;
}
