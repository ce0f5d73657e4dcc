/*
 * Remembers a timestamp per course id in home_class_room_update_time and uses it to flag courses
 * as new. The first time a course is seen, its update_timestamp is stored and the course is marked
 * not new. On later passes the flag is true when the course's update_timestamp is later than the
 * stored value. Writes go through update, which batches pairs into one DbManager transaction, and
 * reads go through getValueByKey.
 */
package com.zenrelin.ahaschool.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Pair;

import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.framework.App;

import java.util.ArrayList;
import java.util.List;

public class CourseStudyTimeTableManager {
    /**
     * 向数据库中添加或更新上课时间
     */
    public static void update(final List<Pair<String, Long>> list) {
        // All pairs are written in one transaction; an exception inside the loop, such as one from
        // a null list, is logged and rolls back what was already written.
        DbManager.getInstance().executeUpdate(
                App.getInstance()
                        .getApplicationContext(),
                new DbJob<Object>() {
                    @Override
                    public Object doJob(SQLiteDatabase db) {
                        if (db != null) {
                            for (Pair<String, Long> pair : list) {
                                ContentValues cv = new ContentValues(2);
                                cv.put("key", pair.first);
                                cv.put("value", pair.second);
                                db.replace("home_class_room_update_time", null, cv);
                            }
                        }
                        return null;
                    }
                });
    }

    /**
     * 向数据库中添加或更新上课时间
     */
    public static void update(final String key, final Long value) {
        // An empty key is dropped before any database work.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        List<Pair<String, Long>> list = new ArrayList<>();
        list.add(new Pair<>(key, value));
        update(list);
    }

    /**
     * 从数据库中获取当前上课时间
     */
    public static Long getValueByKey(final String key) {
        // An empty key yields 0L rather than null, so callers treat it as a stored time of zero; a
        // key with no row yields null.
        if (TextUtils.isEmpty(key)) {
            return 0L;
        }
        return DbManager.getInstance().executeQuery(App.getInstance().getApplicationContext(),
                new DbJob<Long>() {
                    @Override
                    public Long doJob(SQLiteDatabase db) {
                        Long value = null;
                        Cursor cursor = null;
                        try {
                            if (db != null) {
                                cursor = db.query("home_class_room_update_time", new String[]{"value"},
                                        "key = ?", new String[]{key}, null, null, null);
                                if (cursor != null) {
                                    while (cursor.moveToNext()) {
                                        // If more than one row matches, the last one read wins.
                                        value = cursor.getLong(0);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Logger.error("sqlite", e);
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        return value;
                    }
                });
    }

    /**
     * 更新课程新旧
     */
    public static void progressMyCourseListHasNew(List<CourseBean> classBeanList) {
        if (classBeanList != null && !classBeanList.isEmpty()) {
            for (CourseBean courseBean : classBeanList) {
                progressMyCourseBeanHasNew(courseBean);
            }
        }
    }

    /**
     * 更新课程新旧
     */
    public static void progressMyCourseBeanHasNew(CourseBean courseBean) {
        if (courseBean != null) {
            // Example: with a stored 1000 and an update_timestamp of 1500, update becomes true;
            // with 1000 and 900 it becomes false. The stored value is written here only when no
            // row exists, so later calls keep comparing against the first value seen.
            Long studyTimeLong = CourseStudyTimeTableManager.getValueByKey(courseBean.id);
            if (studyTimeLong == null) {
                CourseStudyTimeTableManager.update(courseBean.id, courseBean.update_timestamp);
                courseBean.update = false;
            } else {
                // A null update_timestamp leaves the flag as it was.
                if (courseBean.update_timestamp != null) {
                    courseBean.update =  courseBean.update_timestamp > studyTimeLong;
                }
            }
        }
    }
}
