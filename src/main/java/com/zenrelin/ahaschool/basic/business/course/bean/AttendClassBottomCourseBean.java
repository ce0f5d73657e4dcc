/*
 * Carries one course's title, room number, lesson order and type code.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class AttendClassBottomCourseBean extends BusinessBean {

    public String title;
    public String room_no;
    public Integer lesson_order_by;
    public String type;

    /**
     * TextUtils.equals accepts null, so a null type gives false instead of throwing; only the
     * exact string "1" gives true.
     */
    public boolean isFirstStudy(){
        return TextUtils.equals(type, "1");
    }

}
