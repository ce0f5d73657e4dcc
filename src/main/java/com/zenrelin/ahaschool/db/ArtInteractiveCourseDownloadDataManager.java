/*
 * Stores and reads offline-download records for art interactive courses in two tables: a key/value
 * table mapping a course id to a code version, and a resource table with one row per lesson
 * holding version, directory, size and creation time. Each method hands a DbJob to DbManager.
 * Writes go through executeUpdate inside a transaction and reads go through executeQuery, so each
 * call opens and releases the shared database itself. Lesson queries all go through
 * getLessonResourceCacheList, which pairs getLessonQueryColumns with setLessonQueryColumns to
 * build beans in create_time order.
 */
package com.zenrelin.ahaschool.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveLessonCacheBean;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.framework.App;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:艺术互动课离线课程管理类
 */
public class ArtInteractiveCourseDownloadDataManager {

    /**
     * 更新AI课程更新号
     */
    public static void updateArtAICourseCodeVersion(final String courseId, final String version) {
        // replace inserts the row, first dropping any row that clashes with a unique constraint of
        // the table; the returned row id (or -1 on failure) is discarded because the method is
        // void.
        DbManager.getInstance().executeUpdate(App.getInstance().getApplicationContext(),
                new DbJob<Long>() {
                    @Override
                    public Long doJob(SQLiteDatabase db) {
                        // A null database comes from DbManager when opening failed; the job then
                        // writes nothing and returns null.
                        if (db != null) {
                            ContentValues cv = new ContentValues();
                            cv.put("key", courseId);
                            cv.put("value", version);
                            return db.replace("table_art_art_ai_download_code", null, cv);
                        }
                        return null;
                    }
                });
    }

    /**
     * Records one downloaded lesson resource and stamps create_time with the current clock, so
     * later lookups can order rows by when they were saved.
     */
    public static void updateArtAICourseResource(final String courseId, final String lessonId, final String version, final long fileSize, final String fileDirectory) {
        DbManager.getInstance().executeUpdate(App.getInstance().getApplicationContext(),
                new DbJob<Long>() {
                    @Override
                    public Long doJob(SQLiteDatabase db) {
                        if (db != null) {
                            ContentValues cv = new ContentValues();
                            long currentTime = System.currentTimeMillis();
                            cv.put("course_id", courseId);
                            cv.put("lesson_id", lessonId);
                            cv.put("lesson_resource_version", version);
                            cv.put("lesson_resource_file_directory", fileDirectory);
                            cv.put("create_time", currentTime);
                            cv.put("lesson_resource_file_size", fileSize);
                            // Written with replace, so a row that conflicts on a unique column of
                            // the resource table is overwritten and gets the new create_time.
                            return db.replace("table_art_art_ai_download_resource", null, cv);
                        }
                        return null;
                    }
                });
    }

    /**
     * 获取大课缓存版本号
     */
    public static String getCourseCodeVersionByCourseId(final String courseId) {
        return DbManager.getInstance().executeQuery(App.getInstance().getApplicationContext(),
                new DbJob<String>() {
                    @Override
                    public String doJob(SQLiteDatabase db) {
                        String version = null;
                        Cursor cursor = null;
                        try {
                            if (db != null) {
                                cursor = db.query("table_art_art_ai_download_code", new String[]{"value"},
                                        "key = ?", new String[]{courseId}, null, null, null);
                                if (cursor != null) {
                                    // Every matching row is read and the last one wins; with no
                                    // row, or when the query throws, version stays null and null
                                    // is returned.
                                    while (cursor.moveToNext()) {
                                        version = cursor.getString(0);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Logger.error("sqlite", e);
                        } finally {
                            if (cursor != null) {
                                // Closing in finally means a failed read still releases its
                                // cursor.
                                cursor.close();
                            }
                        }
                        return version;
                    }
                });
    }

    /**
     * 通过课程id获取对应的课件缓存
     */
    public static ArtInteractiveLessonCacheBean getLessonResourceCacheBeanByLessonId(String lessonId) {
        // An empty or null id returns null without touching the database.
        if (!TextUtils.isEmpty(lessonId)) {
            List<ArtInteractiveLessonCacheBean> cacheBeanList = getLessonResourceCacheList("lesson_id = ?",
                    new String[]{lessonId});
            // Rows come back sorted by create_time ascending, so with several rows for the same
            // lesson the earliest saved one is returned.
            return cacheBeanList == null || cacheBeanList.isEmpty() ? null : cacheBeanList.get(0);
        }
        return null;
    }

    /**
     * 根据大课id获取已缓存的所有课程课件
     */
    public static List<ArtInteractiveLessonCacheBean> getTotalLessonResourceCacheBeanByCourseId(String courseParentId) {
        // There is no empty-id guard here; the result is the list built by
        // getLessonResourceCacheList, empty when nothing matches.
        return getLessonResourceCacheList("course_id = ?",
                new String[]{courseParentId});
    }

    /**
     * 获取课件查询结果List
     */
    private static List<ArtInteractiveLessonCacheBean> getLessonResourceCacheList(String queryStr, String[] fields) {
        // queryStr is the WHERE clause with ? placeholders and fields supplies their values in
        // order; orderBy "create_time" sorts ascending by save time. An exception during the query
        // or row mapping is logged and the rows read so far are returned, so callers get a list
        // rather than null in that case.
        return DbManager.getInstance().executeQuery(App.getInstance().getApplicationContext(),
                new DbJob<List<ArtInteractiveLessonCacheBean>>() {
                    @Override
                    public List<ArtInteractiveLessonCacheBean> doJob(SQLiteDatabase db) {
                        Cursor cursor = null;
                        List<ArtInteractiveLessonCacheBean> list = new ArrayList<>();
                        try {
                            if (db != null) {
                                cursor = db.query("table_art_art_ai_download_resource", getLessonQueryColumns(),
                                        queryStr, fields, null, null, "create_time");
                                if (cursor != null) {
                                    while (cursor.moveToNext()) {
                                        list.add(setLessonQueryColumns(cursor));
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
                        return list;
                    }
                });
    }

    /**
     * 删除对应的课程缓存
     */
    public static int deleteLessonResourceByLessonId(String id) {
        // An empty or null id skips the database and reports 0 rows deleted; otherwise the number
        // of removed rows for that lesson is returned.
        if (!TextUtils.isEmpty(id)) {
            return DbManager.getInstance().executeUpdate(App.getInstance().getApplicationContext(),
                    new DbJob<Integer>() {
                        @Override
                        public Integer doJob(SQLiteDatabase db) {
                            if (db != null) {
                                return db.delete("table_art_art_ai_download_resource",
                                        "lesson_id = ?", new String[]{id});
                            }
                            return 0;
                        }
                    });
        }
        return 0;
    }

    /**
     * 复杂课程查询列对应
     */
    private static String[] getLessonQueryColumns() {
        // The order of these names fixes the cursor indices read in setLessonQueryColumns, so
        // adding or moving a column means changing both.
        return new String[]{
                "lesson_id",
                "course_id",
                "lesson_resource_version",
                "lesson_resource_file_directory",
                "create_time",
                "lesson_resource_file_size"
        };
    }

    /**
     * ArtInteractiveLessonCacheBean对象初始化赋值
     */
    private static ArtInteractiveLessonCacheBean setLessonQueryColumns(Cursor cursor) {
        // Index 0 is lesson_id through index 5 lesson_resource_file_size, matching
        // getLessonQueryColumns; create_time and size are read as long.
        ArtInteractiveLessonCacheBean lessonCacheBean = new ArtInteractiveLessonCacheBean();
        lessonCacheBean.lessonId = cursor.getString(0);
        lessonCacheBean.courseId = cursor.getString(1);
        lessonCacheBean.version = cursor.getString(2);
        lessonCacheBean.fileDirectory = cursor.getString(3);
        lessonCacheBean.createTime = cursor.getLong(4);
        lessonCacheBean.fileSize = cursor.getLong(5);
        return lessonCacheBean;
    }
}
