/*
 * Full detail of one art interactive lesson, including its resource version, the ordered step
 * links in step_progresses, progress counts and the art wall address.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

import java.util.List;

public class ArtInteractiveCourseLessonDetailBean extends BusinessBean {

    public AICourseResourceVersionBean version;
    public String id;
    public String title;
    public boolean complete;
    public String type; //ai课课程类型 0 创作课程 1 鉴赏课程
    public List<ArtInteractiveCourseLessonLinkBean> step_progresses;
    public int complete_step_num;
    public int total_step_num;
    public String report_id;
    public String art_wall_url;
    public String task_id;
    public String image; //ai课课程图片

    /**
     * Same "0" test as ArtInteractiveCourseLessonBean, so a lesson counts as a system lesson only
     * when its type code is exactly "0".
     */
    public boolean isSystemLesson() {
        return ObjectUtil.equals(type, "0");
    }

}
