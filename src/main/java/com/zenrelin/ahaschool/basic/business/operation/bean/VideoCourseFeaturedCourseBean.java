/*
 * Describes one module of a featured video course page. The int type is the module's kind code,
 * and banners or module_resource carry its content.
 */
package com.zenrelin.ahaschool.basic.business.operation.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

import java.util.List;

public class VideoCourseFeaturedCourseBean extends BusinessBean {

    /**
     * The codes are not consecutive: 6 and 7 have no constant, and 8 is listed after 9. Compare
     * these by name, not by their order here.
     */
    public final static int MODULE_TYPE_BANNER = 1;
    public final static int MODULE_TYPE_KING_KONG = 2;
    public final static int MODULE_TYPE_DAILY_VIDEO = 3;
    public final static int MODULE_TYPE_SHORT_VIDEO = 4;
    public final static int MODULE_TYPE_BOOKING = 5;
    public final static int MODULE_TYPE_CHECK_PLAN = 9;
    public final static int MODULE_TYPE_RECOMMEND_COURSE = 8;
    public final static int MODULE_TYPE_LOGIN_GUIDE = 10;
    public final static int MODULE_TYPE_RESOURCE = 11;
    public final static int MODULE_TYPE_EXPERIENCE_TASK = 12;

    public int type;
    public String field_name;

    public List<VideoCourseFeaturedBannerBean> banners;
    public VideoCourseFeaturedResourceBean module_resource;
}
