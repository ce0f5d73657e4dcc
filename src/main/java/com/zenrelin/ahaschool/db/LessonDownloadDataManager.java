/*
 * Stores and reads the offline-download cache in two SQLite tables, one row per course in
 * table_download_cache_course and one row per lesson in table_download_cache_lesson. Every public
 * method is static and hands DbManager a lambda that receives the database: reads go through
 * executeQuery and writes through executeUpdate. Lesson rows become LessonDownloadBean objects
 * through the shared getLessons helper, which pairs a fixed column list with a reader that takes
 * values by position; course rows map the same way to CourseDownloadBean. addLesson and addCourse
 * write with replace and then read the row back, so callers get the stored bean with its _id.
 * Download progress is kept as text in download_status, and several queries count the value 6 as
 * completed.
 */
package com.zenrelin.ahaschool.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseDownloadBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseRoomBean;
import com.zenrelin.ahaschool.basic.business.course.bean.LessonDownloadBean;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.framework.App;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields, so the only state its methods share is the database reached through DbManager and
 * the application context.
 */
public class LessonDownloadDataManager {

    /**
     * 根据ID获取课时信息
     */
    public static LessonDownloadBean getLessonByLessonId(String lessonId) {
        // An empty or null id skips the query and yields null, just as a missing row does.
        if (!TextUtils.isEmpty(lessonId)) {
            List<LessonDownloadBean> lessonDownloadBeanList = getLessons("lesson_id = ?", new String[]{lessonId});
            if (lessonDownloadBeanList != null && !lessonDownloadBeanList.isEmpty()) {
                // Rows come back ordered by create_time, so if more than one row matches, the
                // oldest is returned.
                return lessonDownloadBeanList.get(0);
            }
        }
        return null;
    }

    /**
     * 根据ID获取课程信息
     */
    public static CourseDownloadBean getCourseByCourseId(String courseId) {
        if (!TextUtils.isEmpty(courseId)) {
            // The lambda's result is this method's result: the mapped bean for the first matching
            // row, or null when the database is null, no row matches or the query throws.
            return DbManager.getInstance().executeQuery(App.getInstance().getApplicationContext(), (db) -> {
                Cursor cursor = null;
                try {
                    if (db != null) {
                        cursor = db.query("table_download_cache_course",                //表名
                                getCourseQueryColumns(),                               //查询的字段
                                "course_id = ?",                                       //查询条件
                                new String[]{courseId},                                //参数值
                                null,                                                  //分组
                                null,                                                  //过滤
                                null);
                        // moveToNext moves to the first row here, so only one course is read even
                        // if the id matched more rows.
                        if (cursor != null && cursor.moveToNext()) {
                            return setCourseQueryColumns(cursor);
                        }
                    }
                } catch (Exception exception) {
                    // Query errors are logged and swallowed; the finally block still closes the
                    // cursor before null is returned.
                    Logger.error("sqlite", exception);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                return null;
            });
        }
        return null;
    }

    /**
     * 获取课程列表
     */
    public static List<CourseDownloadBean> getCourses() {
        // Unlike getLessons, this returns null rather than an empty list when the database is
        // null, the cursor is null or the query fails, so callers must check for both null and
        // empty.
        return DbManager.getInstance().executeQuery(App.getInstance().getApplicationContext(), (db) -> {
            Cursor cursor = null;
            List<CourseDownloadBean> coursesCacheBeanList = new ArrayList<>();
            try {
                if (db != null) {
                    // Ordered by create_time ascending, so the first course inserted comes first.
                    cursor = db.query("table_download_cache_course",            //表名
                            getCourseQueryColumns(),                                      //查询的字段
                            null,                                                  //查询条件
                            null,                                               //参数值
                            null,                                                  //分组
                            null,                                                  //过滤
                            "create_time");
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            coursesCacheBeanList.add(setCourseQueryColumns(cursor));
                        }
                        // A table with no rows gives an empty list here, not null.
                        return coursesCacheBeanList;
                    }
                }
            } catch (Exception exception) {
                Logger.error("sqlite", exception);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return null;
        });
    }

    /**
     * 插入课时
     */
    public static LessonDownloadBean addLesson(CourseRoomBean courseRoomBean, int clarityId, String fileDirectory, String fileName, String secretKey) {
        // Nothing is written, and null is returned, when the room bean is null or has no download
        // URL for the chosen clarity.
        if (courseRoomBean == null) {
            return null;
        }
        // The URL is resolved before the write so that a missing URL stops the insert rather than
        // storing an empty video_url.
        String videoUrl = courseRoomBean.getVideoDownloadUrlByClarityId(clarityId);
        if (TextUtils.isEmpty(videoUrl)) {
            return null;
        }
        // The insert reads video_group without a null check, so the room bean must carry a
        // video_group when this runs.
        DbManager.getInstance().executeUpdate(App.getInstance().getApplicationContext(), (db) -> {
            if (db != null) {
                // One timestamp serves as both create_time and update_time, so a freshly written
                // row has the two equal.
                long insertTime = System.currentTimeMillis();
                ContentValues contentValues = new ContentValues();
                // The room number becomes lesson_id, the key that every later lesson lookup,
                // update and delete matches on.
                contentValues.put("lesson_id", courseRoomBean.room_no);
                contentValues.put("course_id", courseRoomBean.video_group.id);
                contentValues.put("course_name", courseRoomBean.video_group.group_title);
                contentValues.put("course_image_url", courseRoomBean.video_group.show_pic_url);
                contentValues.put("lesson_name", courseRoomBean.title);
                contentValues.put("lesson_image_url", courseRoomBean.pic_url);
                contentValues.put("lesson_no", courseRoomBean.order_by);
                contentValues.put("video_url", videoUrl);
                contentValues.put("clarity_id", clarityId);
                contentValues.put("file_directory", fileDirectory);
                contentValues.put("file_name", fileName);
                // A new or re-added lesson always starts at status "0", whatever status an earlier
                // row for it had.
                contentValues.put("download_status", "0");
                contentValues.put("secret_key", secretKey);
                // The full room bean is kept as JSON so setLessonQueryColumns can rebuild it into
                // courseRoomBean when the row is read.
                contentValues.put("value_json", JSON.toJSONString(courseRoomBean));
                contentValues.put("create_time", insertTime);
                contentValues.put("update_time", insertTime);
                // SQLite REPLACE removes any row that clashes with this one on a unique constraint
                // before inserting, so adding a lesson again overwrites the earlier row and its
                // progress columns.
                db.replace("table_download_cache_lesson", null, contentValues);
            }
            return null;
        });
        // Reading back through the lesson id returns what was actually stored, including the _id;
        // if the write did not happen this yields null.
        return getLessonByLessonId(courseRoomBean.room_no);
    }

    /**
     * 插入课程
     */
    public static CourseDownloadBean addCourse(String courseId, String courseName, boolean isMemberCourse, String courseImageUrl, int uncompletedLessonCounts, long fileSize) {
        // No guard on courseId here, so an empty id still gets written; the read-back below then
        // returns null for it.
        DbManager.getInstance().executeUpdate(App.getInstance().getApplicationContext(), (db) -> {
            if (db != null) {
                long insertTime = System.currentTimeMillis();
                ContentValues contentValues = new ContentValues();
                contentValues.put("course_id", courseId);
                contentValues.put("course_name", courseName);
                // The boolean is stored as 1 or 0, and setCourseQueryColumns reads it back as an
                // int.
                contentValues.put("is_member_course", isMemberCourse ? 1 : 0);
                contentValues.put("course_image_url", courseImageUrl);
                // The count passed in goes into lesson_count, the same column updateCourse later
                // overwrites and setCourseQueryColumns loads into completedLessonCounts.
                contentValues.put("lesson_count", uncompletedLessonCounts);
                contentValues.put("file_size", fileSize);
                contentValues.put("create_time", insertTime);
                contentValues.put("update_time", insertTime);
                // As with lessons, REPLACE overwrites an existing row that clashes on a unique
                // constraint, resetting its create_time and is_new.
                db.replace("table_download_cache_course", null, contentValues);
            }
            return null;
        });
        // Returns the stored row, or null if nothing was written or the read failed.
        return getCourseByCourseId(courseId);
    }

    /**
     * 更新课程
     */
    public static void updateCourse(String courseId, int completedLessonCounts, long completedFileSize) {
        // Only lesson_count, file_size and update_time change; create_time, name and image keep
        // their values.
        if (!TextUtils.isEmpty(courseId)) {
            DbManager.getInstance().executeUpdate(App.getInstance().getApplicationContext(), (db) -> {
                if (db != null) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("lesson_count", completedLessonCounts);
                    contentValues.put("file_size", completedFileSize);
                    contentValues.put("update_time", System.currentTimeMillis());
                    // Matches by course_id; if no row has that id, nothing is changed and no row
                    // is added.
                    db.update("table_download_cache_course", contentValues, "course_id = ?", new String[]{courseId});
                }
                return null;
            });
        }
    }

    /**
     * 获取未完成的课时列表
     */
    public static List<LessonDownloadBean> getUncompletedLessons() {
        // Every status other than "6" counts here, including "0" and any error status.
        return getLessons("download_status != ?", new String[]{"6"});
    }

    /**
     * 获取等待中的课时列表
     */
    public static List<LessonDownloadBean> getPendingLessons() {
        // Matches exactly the four status values "1" to "4"; any other value, "0" included, is
        // left out.
        return getLessons("download_status = ? OR download_status = ? OR download_status = ? OR download_status = ?",
                new String[]{"1", "2", "3", "4"});
    }

    /**
     * 获取未等待的课时列表
     */
    public static List<LessonDownloadBean> getNotPendingLessons() {
        // Matches only the status values "5" and "7".
        return getLessons("download_status = ? OR download_status = ?", new String[]{"5", "7"});
    }

    /**
     * 获取某个课程下已下载课时列表
     */
    public static List<LessonDownloadBean> getCompletedLessonsByCourseId(String courseId) {
        // An empty id returns null instead of an empty list, so callers must handle both.
        if (!TextUtils.isEmpty(courseId)) {
            // Combines the course filter with status "6", the same value that
            // getUncompletedLessons and getUncompletedCounts exclude.
            return getLessons("course_id = ? AND download_status = ?", new String[]{courseId, "6"});
        }
        return null;
    }

    /**
     * 获取某个课程下的课时列表
     */
    public static List<LessonDownloadBean> getLessonsByCourseId(String courseId) {
        if (!TextUtils.isEmpty(courseId)) {
            return getLessons("course_id = ?", new String[]{courseId});
        }
        return null;
    }

    /**
     * 根据ID删除课时信息
     */
    public static int deleteLessonByLessonId(String lessonId) {
        if (!TextUtils.isEmpty(lessonId)) {
            // The lambda yields the number of rows deleted, 0 when the database is null; an empty
            // id also gives 0.
            return DbManager.getInstance().executeUpdate(App.getInstance().getApplicationContext(), (db) -> {
                if (db != null) {
                    return db.delete("table_download_cache_lesson", "lesson_id = ?", new String[]{lessonId});
                }
                return 0;
            });
        }
        return 0;
    }

    /**
     * 根据ID删除课程信息
     */
    public static int deleteCourseByCourseId(String courseId) {
        if (!TextUtils.isEmpty(courseId)) {
            return DbManager.getInstance().executeUpdate(App.getInstance().getApplicationContext(), (db) -> {
                if (db != null) {
                    // Only the course row is removed; its lesson rows in
                    // table_download_cache_lesson are left in place and need
                    // deleteLessonByLessonId.
                    return db.delete("table_download_cache_course", "course_id = ?", new String[]{courseId});
                }
                return 0;
            });
        }
        return 0;
    }

    /**
     * 更新某个课时下载状态
     */
    public static void updateLessonDownloadStatus(String lessonId, String downloadStatus, Long fileSize, Long downloadedSize, String errorText) {
        if (!TextUtils.isEmpty(lessonId)) {
            DbManager.getInstance().executeUpdate(App.getInstance().getApplicationContext(), (db) -> {
                if (db != null) {
                    ContentValues contentValues = new ContentValues();
                    // A null size or error text leaves that column as it was, so a caller can
                    // change only the status; for example passing null, null, null sets just
                    // download_status and update_time.
                    if (fileSize != null) {
                        contentValues.put("file_size", fileSize);
                    }
                    if (downloadedSize != null) {
                        contentValues.put("downloaded_size", downloadedSize);
                    }
                    if (errorText != null) {
                        contentValues.put("errorText", errorText);
                    }
                    // download_status is always written, even when downloadStatus is null, which
                    // would store null in the column.
                    contentValues.put("download_status", downloadStatus);
                    contentValues.put("update_time", System.currentTimeMillis());
                    db.update("table_download_cache_lesson", contentValues, "lesson_id = ?", new String[]{lessonId});
                }
                return null;
            });
        }
    }

    /**
     * 获取未完成的课时数量
     */
    public static int getUncompletedCounts() {
        return DbManager.getInstance().executeQuery(App.getInstance().getApplicationContext(), (db) -> {
            Cursor cursor = null;
            try {
                if (db != null) {
                    String sql = "SELECT COUNT(*) FROM table_download_cache_lesson WHERE download_status != ?";
                    // Counts every lesson whose status is not "6", the same set
                    // getUncompletedLessons returns, without loading the rows.
                    cursor = db.rawQuery(sql, new String[]{"6"});
                    if (cursor != null && cursor.moveToFirst()) {
                        // COUNT(*) always yields one row, so moveToFirst fails only if the query
                        // itself goes wrong; the fallback is 0.
                        return cursor.getInt(0);
                    }
                }
            } catch (Exception exception) {
                Logger.error("sqlite", exception);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return 0;
        });
    }

    /**
     * 获取新下载的课程数量
     */
    public static int getNewCourseCounts() {
        return DbManager.getInstance().executeQuery(App.getInstance().getApplicationContext(), (db) -> {
            Cursor cursor = null;
            try {
                if (db != null) {
                    // Counts only courses whose is_new is 1, the value updateCourseNewState writes
                    // for true.
                    String sql = "SELECT COUNT(*) FROM table_download_cache_course WHERE is_new = ?";
                    cursor = db.rawQuery(sql, new String[]{"1"});
                    if (cursor != null && cursor.moveToFirst()) {
                        return cursor.getInt(0);
                    }
                }
            } catch (Exception exception) {
                Logger.error("sqlite", exception);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return 0;
        });
    }

    /**
     * 获取课程下的课时数量
     */
    public static int getLessonCountsByCourseId(String courseId) {
        // An empty id gives 0 without querying.
        if (!TextUtils.isEmpty(courseId)) {
            return DbManager.getInstance().executeQuery(App.getInstance().getApplicationContext(), (db) -> {
                Cursor cursor = null;
                try {
                    if (db != null) {
                        // Counts lessons of the course whatever their status, matching the size of
                        // getLessonsByCourseId's list.
                        String sql = "SELECT COUNT(*) FROM table_download_cache_lesson WHERE course_id = ?";
                        cursor = db.rawQuery(sql, new String[]{courseId});
                        if (cursor != null && cursor.moveToFirst()) {
                            return cursor.getInt(0);
                        }
                    }
                } catch (Exception exception) {
                    Logger.error("sqlite", exception);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                return 0;
            });
        }
        return 0;
    }

    /**
     * 更新课时的JSON数据
     */
    public static void updateLessonValueJson(CourseRoomBean courseRoomBean) {
        // Only value_json and update_time change; the separate columns copied from the bean in
        // addLesson keep their old values.
        if (courseRoomBean != null) {
            DbManager.getInstance().executeUpdate(App.getInstance().getApplicationContext(), (db) -> {
                if (db != null) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("value_json", JSON.toJSONString(courseRoomBean));
                    contentValues.put("update_time", System.currentTimeMillis());
                    // The row is found by room_no, so the bean's room_no must be the lesson_id
                    // used when the lesson was added.
                    db.update("table_download_cache_lesson", contentValues, "lesson_id = ?", new String[]{courseRoomBean.room_no});
                }
                return null;
            });
        }
    }

    /**
     * 更新课时文件加密状态
     */
    public static synchronized void updateLessonFileEncryptionStatus(String lessonId, boolean isEncrypted) {
        // This method is synchronized on the class, unlike the other updates, so two calls to it
        // never run at the same time.
        if (!TextUtils.isEmpty(lessonId)) {
            DbManager.getInstance().executeUpdate(App.getInstance().getApplicationContext(), (db) -> {
                if (db != null) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("file_is_encrypted", isEncrypted ? 1 : 0);
                    contentValues.put("update_time", System.currentTimeMillis());
                    db.update("table_download_cache_lesson", contentValues, "lesson_id = ?", new String[]{lessonId});
                }
                return null;
            });
        }
    }

    /**
     * 更新课时新课程状态
     */
    public static void updateLessonNewState(String lessonId, boolean isNewLesson) {
        if (!TextUtils.isEmpty(lessonId)) {
            DbManager.getInstance().executeUpdate(App.getInstance().getApplicationContext(), (db) -> {
                if (db != null) {
                    ContentValues contentValues = new ContentValues();
                    // Stored as 1 or 0; the lesson's is_new column is not read by
                    // getNewCourseCounts, which counts course rows only.
                    contentValues.put("is_new", isNewLesson ? 1 : 0);
                    contentValues.put("update_time", System.currentTimeMillis());
                    db.update("table_download_cache_lesson", contentValues, "lesson_id = ?", new String[]{lessonId});
                }
                return null;
            });
        }
    }

    /**
     * 更新课程新课程状态
     */
    public static void updateCourseNewState(String courseId, boolean isNewCourse) {
        if (!TextUtils.isEmpty(courseId)) {
            DbManager.getInstance().executeUpdate(App.getInstance().getApplicationContext(), (db) -> {
                if (db != null) {
                    ContentValues contentValues = new ContentValues();
                    // Writing true here is what makes the course count toward getNewCourseCounts.
                    contentValues.put("is_new", isNewCourse ? 1 : 0);
                    contentValues.put("update_time", System.currentTimeMillis());
                    db.update("table_download_cache_course", contentValues, "course_id = ?", new String[]{courseId});
                }
                return null;
            });
        }
    }

    /**
     * 获取完整的下载课时查询字段 不同的查询请传递不同的where和whereArgs
     */
    private static String[] getLessonQueryColumns() {
        // The order of these names fixes the index each one has in the cursor, and
        // setLessonQueryColumns reads by those indexes, so a column added or moved here must be
        // matched there.
        String[] columns = new String[]{
                "_id",
                "lesson_id",
                "course_id",
                "course_name",
                "course_image_url",
                "lesson_name",
                "lesson_image_url",
                "lesson_no",
                "video_url",
                "clarity_id",
                "downloaded_size",
                "file_size",
                "file_directory",
                "file_name",
                "file_is_encrypted",
                "secret_key",
                "is_new",
                "download_status",
                "value_json",
                "create_time",
                "update_time",
                "errorText",
        };
        return columns;
    }

    /**
     * 返回结构化的课时信息缓存对象
     */
    private static LessonDownloadBean setLessonQueryColumns(Cursor cursor) {
        // Each index matches the position in getLessonQueryColumns; for example index 17 is
        // download_status and 18 is value_json.
        LessonDownloadBean lessonDownloadBean = new LessonDownloadBean();
        lessonDownloadBean.id = cursor.getInt(0);
        lessonDownloadBean.lessonId = cursor.getString(1);
        lessonDownloadBean.courseId = cursor.getString(2);
        lessonDownloadBean.courseName = cursor.getString(3);
        lessonDownloadBean.courseImageUrl = cursor.getString(4);
        lessonDownloadBean.lessonName = cursor.getString(5);
        lessonDownloadBean.lessonImageUrl = cursor.getString(6);
        lessonDownloadBean.lessonNo = cursor.getString(7);
        lessonDownloadBean.videoUrl = cursor.getString(8);
        lessonDownloadBean.clarityId = cursor.getInt(9);
        lessonDownloadBean.downloadedSize = cursor.getLong(10);
        lessonDownloadBean.fileSize = cursor.getLong(11);
        lessonDownloadBean.fileDirectory = cursor.getString(12);
        lessonDownloadBean.fileName = cursor.getString(13);
        // The encryption and new flags come back as ints, 1 for true and 0 for false as the update
        // methods write them.
        lessonDownloadBean.isFileEncrypted = cursor.getInt(14);
        lessonDownloadBean.secretKey = cursor.getString(15);
        lessonDownloadBean.isNew = cursor.getInt(16);
        lessonDownloadBean.downloadStatus = cursor.getString(17);
        // Rebuilds the room bean from the JSON text written by addLesson or updateLessonValueJson.
        lessonDownloadBean.courseRoomBean = JSON.parseObject(cursor.getString(18), CourseRoomBean.class);
        lessonDownloadBean.createTime = cursor.getLong(19);
        lessonDownloadBean.updateTime = cursor.getLong(20);
        lessonDownloadBean.errorText = cursor.getString(21);
        return lessonDownloadBean;
    }

    /**
     * 获取完整的下载课程查询字段 不同的查询请传递不同的where和whereArgs
     */
    private static String[] getCourseQueryColumns() {
        // Here course_image_url comes before course_name, and setCourseQueryColumns follows this
        // order, so the two must change together.
        String[] columns = new String[]{
                "_id",
                "course_id",
                "course_image_url",
                "course_name",
                "is_member_course",
                "lesson_count",
                "file_size",
                "is_new",
                "create_time",
                "update_time"
        };
        return columns;
    }

    /**
     * 返回结构化的课程信息缓存对象
     */
    private static CourseDownloadBean setCourseQueryColumns(Cursor cursor) {
        // Reads by position in getCourseQueryColumns: index 2 is the image URL and 3 the name.
        CourseDownloadBean courseDownloadBean = new CourseDownloadBean();
        courseDownloadBean.id = cursor.getInt(0);
        courseDownloadBean.courseId = cursor.getString(1);
        courseDownloadBean.courseImageUrl = cursor.getString(2);
        courseDownloadBean.courseName = cursor.getString(3);
        courseDownloadBean.isMemberCourse = cursor.getInt(4);
        // lesson_count is loaded as completedLessonCounts, the value addCourse and updateCourse
        // last wrote.
        courseDownloadBean.completedLessonCounts = cursor.getInt(5);
        courseDownloadBean.fileSize = cursor.getLong(6);
        courseDownloadBean.isNew = cursor.getInt(7);
        courseDownloadBean.createTime = cursor.getLong(8);
        courseDownloadBean.updateTime = cursor.getLong(9);
        return courseDownloadBean;
    }

    /**
     * Shared by all lesson reads: the selection holds ? placeholders, and selectionArgs supplies
     * one value for each, in order.
     */
    private static List<LessonDownloadBean> getLessons(String selection, String[] selectionArgs) {
        return DbManager.getInstance().executeQuery(App.getInstance().getApplicationContext(), (db) -> {
            Cursor cursor = null;
            List<LessonDownloadBean> lessonDownloadBeanList = new ArrayList<>();
            try {
                if (db != null) {
                    // Sorted by create_time ascending, so the lessons added earliest come first in
                    // every list this returns.
                    cursor = db.query("table_download_cache_lesson",            //表名
                            getLessonQueryColumns(),                                      //查询的字段
                            selection,                                             //查询条件
                            selectionArgs,                                         //参数值
                            null,                                                  //分组
                            null,                                                  //过滤
                            "create_time");
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            lessonDownloadBeanList.add(setLessonQueryColumns(cursor));
                        }
                    }
                }
            } catch (Exception exception) {
                Logger.error("sqlite", exception);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Always returns a list: empty when nothing matched, the database was null or the
            // query threw, with any rows read before the error kept.
            return lessonDownloadBeanList;
        });
    }

}
