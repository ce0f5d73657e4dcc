/*
 * Sends hobby labels, age and gender to ask for recommended courses.
 */
package com.zenrelin.ahaschool.business.request;

public class GetRecommendCourseRequest extends BusinessRequest {
    public String[] hobby_labels;
    public Integer age;
    public Integer gender;
}
