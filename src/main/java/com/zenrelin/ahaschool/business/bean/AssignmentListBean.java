/*
 * Homework list entry; isFinished is true only for status "1", so null or any other value reads as
 * unfinished.
 */
package com.zenrelin.ahaschool.business.bean;

import android.text.TextUtils;

public class AssignmentListBean extends BusinessBean {

    public String work_count;
    public String correct_rate;
    public String room_title;
    public String status;
    public String url;

    public boolean isFinished() {
        return TextUtils.equals(status, "1");
    }
}
