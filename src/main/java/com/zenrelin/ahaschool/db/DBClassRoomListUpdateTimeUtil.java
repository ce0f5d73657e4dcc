/*
 * Keeps one update timestamp per course id in the table home_class_room_update_time and uses it to
 * flag courses that changed after first being seen. progressMyCourseListHasNew hands each course
 * to progressMyCourseBeanHasNew, which reads the stored value with getValueByKey and saves the
 * course's timestamp with update only on first sight. Reads and writes run as callbacks on
 * DbManager.
 */
package com.zenrelin.ahaschool.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Pair;

import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * des 精品课程id和更新时间
 */
public class DBClassRoomListUpdateTimeUtil {

    /**
     * SQLite replace overwrites a row that clashes on a unique constraint; nothing is written when
     * the handle is null.
     */
    public static void update(List<Pair<String, Long>> dbItemList){
        DbManager.getInstance().executeUpdate(App.getInstance(), db -> {

            if (db != null){
                for(Pair<String, Long> dbItem:dbItemList){
                    ContentValues values = new ContentValues(2);
                    values.put("key", dbItem.first);
                    values.put("value", dbItem.second);
                    db.replace("home_class_room_update_time", null, values);
                }
            }

            return null;
        });
    }

    public static void update(String id, Long value){
        if (TextUtils.isEmpty(id)){
            return;
        }
        List<Pair<String, Long>> dbItemList = new ArrayList<>();
        dbItemList.add(new Pair<>(id, value));
        update(dbItemList);
    }

    public static Long getValueByKey(String id){

        // An empty id returns 0, not null, so a course without an id is never stored and counts as
        // updated whenever its timestamp is positive.
        if (TextUtils.isEmpty(id)){
            return 0L;
        }
        return DbManager.getInstance().executeQuery(App.getInstance(), db -> {
            Cursor cur = null;
            Long date = null;
            try {
                if (db != null) {
                    cur = db.query("home_class_room_update_time", new String[]{"value"}, "key = ?",
                            new String[]{id}, null, null, null);
                    if (cur != null) {
                        // With several matching rows the last one wins; with none, date stays
                        // null, meaning not seen before.
                        while (cur.moveToNext()) {
                            date = cur.getLong(0);
                        }
                        cur.close();
                    }
                }
            } catch (Exception e) {
                LogUtil.logError("sqlite", e);
            } finally {
                if (cur != null){
                    cur.close();
                }
            }

            return date;
        });
    }

    /**
     * des 处理我的课程列表的是否有更新
     */
    public static void progressMyCourseListHasNew(List<CourseBean> courseList){
        if (courseList != null && !courseList.isEmpty()){
            for (CourseBean courseBean : courseList){
                progressMyCourseBeanHasNew(courseBean);
            }
        }
    }

    public static void progressMyCourseBeanHasNew(CourseBean courseBean){
        if (courseBean != null){
            Long dbUpdateTime = DBClassRoomListUpdateTimeUtil.getValueByKey(courseBean.id);
            // First sight: record the timestamp and mark the course not updated.
            if (dbUpdateTime == null){
                DBClassRoomListUpdateTimeUtil.update(courseBean.id, courseBean.update_timestamp);
                courseBean.update = false;
            } else {
                if (courseBean.update_timestamp != null) {
                    // For example, stored 1000 with incoming 1500 gives true, and equal values
                    // give false; a null incoming timestamp leaves the flag unchanged, and the
                    // stored value is not refreshed here.
                    courseBean.update = courseBean.update_timestamp > dbUpdateTime;
                }
            }
        }
    }
}
