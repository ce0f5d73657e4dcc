/*
 * Course inside an ability plan theme, with its block, cover, status, and star and work progress.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

public class IncreasingPlanThemeCourseBean extends BusinessBean {
    public String id;
    public String name;
    public String block; // 板块
    public String cover_url;
    public Integer status; // 1 进行中 2 已完成
    public int course_user_star_num;
    public int course_star_num;
    public int work_num;
    public int work_completed_num;

    public boolean isCourseComplete() {
        // Only status 2 counts as complete; status 1 means the course is in progress.
        return ObjectUtil.equals(status, 2);
    }
}
