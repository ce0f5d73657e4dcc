/*
 * Theme card of an ability plan, with its text, pictures, study counts and star progress. The
 * one-argument constructor sets only isRenew and leaves every other field at its default.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

public class IncreasingPlanThemeBean extends BusinessBean {
    public String name;
    public String theme_id;
    public String intro;
    public String gif_pic;
    public String cover_pic;
    public Integer recommend_month;
    public Integer current_study_num;
    public Integer theme_type; //1 普通主题 2 专项课程
    public Integer course_star_num;
    public Integer course_user_star_num;
    public String promotion_id;
    public boolean isRenew;

    public boolean isSpecialTheme() {
        // Only theme_type 2, a special course, gives true; 1 is an ordinary theme.
        return ObjectUtil.equals(theme_type, 2);
    }
    public IncreasingPlanThemeBean(){}

    public IncreasingPlanThemeBean(boolean isRenew){
        this.isRenew = isRenew;
    }
}
