/*
 * Lesson summary inside an art interactive task, holding step progress counts, report id, images
 * and a string type code that the predicates compare.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

public class ArtInteractiveCourseLessonBean extends BusinessBean {

    public boolean complete;
    public String id;
    public String title;
    public String type;
    public int complete_step_num;
    public int total_step_num;
    public String report_id;
    public String image;
    public String lock_image;

    /**
     * Type "0" marks a system lesson and type "1" an appreciate lesson; any other type, null
     * included, matches neither predicate.
     */
    public boolean isSystemLesson() {
        return ObjectUtil.equals(type, "0");
    }

    public boolean isAppreciateLesson() {
        return ObjectUtil.equals(type, "1");
    }
}
