/*
 * Describes the step that follows the current one, carrying the ids of its course, lesson and task
 * along with its media and page addresses.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

public class ArtInteractiveCourseNextLinkDetailBean extends BusinessBean {

    public String id;
    public String title;
    public String type;
    public Boolean complete;
    public String icon;
    public String url;
    public String task_id;
    public String lesson_id;
    public String video_url;
    public String app_url;
    public String course_id;

    /**
     * Type "7" here matches the code that ArtInteractiveCourseLessonLinkBean.isDisplayLink tests.
     */
    public boolean isShowLink() {
        return ObjectUtil.equals(type, "7");
    }
}
