/*
 * Carries a course id and, optionally, a token stored in the field inherited from BaseEvent; a
 * constructor that omits either leaves it null.
 */
package com.zenrelin.ahaschool.eventbus;

import com.zenrelin.ahaschool.basic.event.BaseEvent;

public class UpdateSchoolbagEvent extends BaseEvent {

    public String courseId;

    public UpdateSchoolbagEvent() {
    }

    public UpdateSchoolbagEvent(String courseId) {
        this.courseId = courseId;
    }

    public UpdateSchoolbagEvent(String courseId, String token) {
        this.courseId = courseId;
        this.token = token;
    }
}
