/*
 * One task inside a task package, holding either a banner or a survey entry by its int type, its
 * lessons, media and jump addresses, and a nullable activation flag.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

import java.util.List;

public class ArtInteractiveCourseTaskBean extends BusinessBean {

    /**
     * These are the values of type; a primitive int type defaults to 0, which matches neither
     * constant.
     */
    public static final int TYPE_BANNER = 1;
    public static final int TYPE_SURVEY = 2;

    public String id;
    public int type; //1为banner;2为调查问卷
    public Boolean activate;
    public String title;
    public boolean attend_class;
    public List<ArtInteractiveCourseLessonBean> lesson_arts;
    public String video_group_id;
    public String audio_url;
    public String guide_img;
    public String jump_link;
    public String date_remark;

    /**
     * The lesson counts as active only when activate equals true, compared without unboxing the
     * nullable Boolean.
     */
    public boolean isLessonActive() {
        return ObjectUtil.equals(activate, true);
    }
}
