/*
 * Holds one count, unlock_lesson_num, which is 0 when not set.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class UnlockLessonShareBean extends BusinessBean {

    public int unlock_lesson_num;

}
