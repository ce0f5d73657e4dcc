/*
 * Carries course, lesson, task, step and share ids, a type, an art URL, and complete and share
 * flags as public fields.
 */
package com.zenrelin.ahaschool.basic.business.course.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class ArtInteractiveCourseShowLinkUploadRequest extends BusinessRequest {
    public String course_id;
    public String lesson_id;
    public String task_id;
    public String step_id;
    public String share_id;
    public String type;
    public String art_url;
    public boolean complete;
    public boolean share;
}
