/*
 * Extends CourseBean with a business id and a numeric business type that can be matched against
 * the seven type constants, plus a forward url, an avatar list, a countdown, an image and a color
 * string.
 */
package com.zenrelin.ahaschool.basic.business.operation.bean;

import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

import java.util.List;

/**
 * @desc 精品课程
 */

public class VideoCourseFeaturedResourceCourseBean extends CourseBean {

    public static final int TYPE_LEARN_COURSE = 1;
    public static final int TYPE_COURSE = 2;
    public static final int TYPE_PBL_COURSE = 3;
    public static final int TYPE_PBL_GAME_COURSE = 4;
    public static final int TYPE_TRAINING_COURSE = 5;
    public static final int TYPE_SYSTEMATIC_COURSE = 6;
    public static final int TYPE_AUDIO_COURSE = 7;

    public String business_id;
    public int business_type;
    public String forward_url;
    public List<String> avatars;
    public long count_down;
    public String image;
    public String color_num;

    /**
     * Overrides the course check so that the result comes from business_type alone. Only 7 gives
     * true, and for example 2 (TYPE_COURSE) gives false.
     */
    @Override
    public boolean isAudioCourse() {
        return ObjectUtil.equals(business_type, TYPE_AUDIO_COURSE);
    }
}
