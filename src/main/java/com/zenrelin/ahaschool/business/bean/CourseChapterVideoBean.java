/*
 * One lesson in a chapter. Its status fields arrive as strings and are read by three predicates,
 * each true only for the string "1".
 */
package com.zenrelin.ahaschool.business.bean;

import android.text.TextUtils;

public class CourseChapterVideoBean extends BusinessBean {
    public String outline_title;
    public String type;
    public String order_by;
    public String room_no;
    public String learn_status; //0未学习，1已学习
    public String online_status; //0未上线，1已上线
    public String watch_permission;//0 无权限 ， 1 有权限
    public VideoStudyProgressBean lesson_star;
    public float learn_progress;
    public boolean isDownloaded;//是否已经缓存

    /**
     * TextUtils.equals handles null, so a missing status reads as false here and in the two checks
     * below.
     */
    public boolean isLearnFinished(){
        return TextUtils.equals(learn_status,"1");
    }

    public boolean isOnline(){
        return TextUtils.equals(online_status,"1");
    }

    public boolean hasWatchPermission(){
        return TextUtils.equals(watch_permission,"1");
    }

}
