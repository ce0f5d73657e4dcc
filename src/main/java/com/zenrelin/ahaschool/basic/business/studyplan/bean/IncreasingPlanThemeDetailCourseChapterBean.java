/*
 * Chapter of a theme course, with a highlight flag and its lessons as
 * IncreasingPlanLessonDetailBean items.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

import java.util.List;

/**
 * 单个主题下课程章节详情
 */
public class IncreasingPlanThemeDetailCourseChapterBean extends BusinessBean {
    public String id;
    public String title;
    public String active_status; // 1高亮显示 其它不显示
    public List<IncreasingPlanLessonDetailBean> plan_lesson_detail_vos;

    public boolean isChapterActive() {
        // Only the string "1" highlights the chapter; any other value leaves it plain.
        return ObjectUtil.equals(active_status, "1");
    }
}
