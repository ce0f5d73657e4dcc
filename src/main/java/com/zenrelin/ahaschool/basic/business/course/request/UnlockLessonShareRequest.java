/*
 * Pairs a course id with a user id for a lesson-unlock share.
 */
package com.zenrelin.ahaschool.basic.business.course.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class UnlockLessonShareRequest extends BusinessRequest {
    public String course_id;
    public String user_id;
}
