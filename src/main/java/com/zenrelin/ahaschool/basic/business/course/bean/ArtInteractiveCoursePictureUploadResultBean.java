/*
 * Result of uploading a picture, reporting whether the first lesson and the first step are
 * complete.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class ArtInteractiveCoursePictureUploadResultBean extends BusinessBean {

    public boolean first_lesson_complete;
    public boolean first_step_complete;
}
