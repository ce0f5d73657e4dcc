/*
 * Request body that carries a lesson id and a star id.
 */
package com.zenrelin.ahaschool.business.request;

public class AddCourseStarRequest extends BusinessRequest {

    public String lesson_id;
    public String star_id;

}
