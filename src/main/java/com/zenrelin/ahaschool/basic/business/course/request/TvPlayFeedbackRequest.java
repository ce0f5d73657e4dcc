/*
 * Carries a lesson id, an int problem type with a text description, the TV, box and mobile brands,
 * an int version and a video URL.
 */
package com.zenrelin.ahaschool.basic.business.course.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class TvPlayFeedbackRequest extends BusinessRequest {
    public String lesson_id;
    public int problem_type;
    public String problem_description;
    public String tv_brand;
    public String box_brand;
    public String mobile_brand;
    public int version;
    public String video_url;
}
