/*
 * Describes one geography lesson: name, label, description, icon, completion flag, and the linked
 * video as both an id and its full detail. The ids are boxed Integers that may be null, and the
 * label is kept as a string.
 */
package com.zenrelin.ahaschool.basic.business.earth.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class GeographyLessonBean extends BusinessBean {
    /**
     * 课程id
     */
    public Integer id;

    /**
     * 课程名
     */
    public String name;

    /**
     * 0 核心课、1 拓展课
     */
    public String label;

    /**
     * 课程描述
     */
    public String describe;

    /**
     * 课程图标
     */
    public String icon;

    /**
     * 是否完播
     */
    public boolean is_complete;

    /**
     * 视频id
     */
    public Integer poiv_id;

    /**
     * poiv详情
     */
    public EarthVideoBean poiv_detail;
}
