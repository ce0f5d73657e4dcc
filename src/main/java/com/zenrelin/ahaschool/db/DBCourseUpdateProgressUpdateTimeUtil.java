/*
 * Stores one Long per string key in the table home_course_update_progress_update_time, with batch
 * and single writes through update and single reads through getValueByKey, each run as a callback
 * on DbManager.
 */
package com.zenrelin.ahaschool.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Pair;

import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * des 各课程的更新进度(更新到了第几节)
 */
public class DBCourseUpdateProgressUpdateTimeUtil {

    /**
     * Uses SQLite replace, so a key that clashes with a unique constraint overwrites its old row;
     * nothing is written when the handle is null.
     */
    public static void update(List<Pair<String, Long>> dbItemList){
        DbManager.getInstance().executeUpdate(App.getInstance(), db -> {

            if (db != null){
                for(Pair<String, Long> dbItem:dbItemList){
                    ContentValues values = new ContentValues(2);
                    values.put("key", dbItem.first);
                    values.put("value", dbItem.second);
                    db.replace("home_course_update_progress_update_time", null, values);
                }
            }

            return null;
        });
    }

    /**
     * Unlike the class room counterpart, empty ids are not filtered out here.
     */
    public static void update(String id, Long value){
        List<Pair<String, Long>> dbItemList = new ArrayList<>();
        dbItemList.add(new Pair<>(id, value));
        update(dbItemList);
    }

    public static Long getValueByKey(String key){

        // An empty key returns 0, while a key with no row returns null, so callers must handle
        // both.
        if (TextUtils.isEmpty(key)){
            return 0L;
        }
        return DbManager.getInstance().executeQuery(App.getInstance(), db -> {
            Cursor cur = null;
            Long value = null;
            try {
                if (db != null) {
                    cur = db.query("home_course_update_progress_update_time", new String[]{"value"}, "key = ?",
                            new String[]{key}, null, null, null);
                    if (cur != null) {
                        // When several rows match, the value of the last row read is returned.
                        while (cur.moveToNext()) {
                            value = cur.getLong(0);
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

            return value;
        });
    }
}
