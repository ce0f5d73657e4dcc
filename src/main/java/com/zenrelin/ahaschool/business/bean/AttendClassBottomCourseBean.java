/*
 * Last-learned lesson info; isFirstStudy is true only when type is the string "1".
 */
package com.zenrelin.ahaschool.business.bean;

import android.text.TextUtils;

public class AttendClassBottomCourseBean extends BusinessBean {
    public String type;
    public String lesson_order_by;
    public String room_no;
    public String title;

    public boolean isFirstStudy() {
        return TextUtils.equals(type, "1");
    }
}
