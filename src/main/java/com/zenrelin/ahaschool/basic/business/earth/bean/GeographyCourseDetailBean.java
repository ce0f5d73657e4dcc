/*
 * Describes one geography course module: name, cover images, a paid flag, totals of core and
 * completed core questions, and its child subjects. The id is a boxed Integer and may be null,
 * while the counts default to 0.
 */
package com.zenrelin.ahaschool.basic.business.earth.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

import java.util.List;

public class GeographyCourseDetailBean extends BusinessBean {
    /**
     * 模块id
     */
    public Integer id;

    /**
     * 模块年级名称
     */
    public String name;

    /**
     * 模块封面大图
     */
    public String icon;

    /**
     * 模块封面logo
     */
    public String logo;

    /**
     * 模块是否付费
     */
    public boolean is_free;

    /**
     * 核心课程数
     */
    public int core_question_count;

    /**
     * 完成核心课程数
     */
    public int core_question_complete_count;

    /**
     * 子知识点
     */
    public List<GeographySubjectBean> child_modules;
}
