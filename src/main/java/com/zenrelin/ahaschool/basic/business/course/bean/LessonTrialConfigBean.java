/*
 * Carries a close flag and a float progress value, with no logic of its own.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * 课时试看配置类.
 */

public class LessonTrialConfigBean extends BusinessBean {
    public boolean isClose;
    public float progress;
}
