/*
 * Keeps string key/value pairs in the SQLite table meta: it writes them with REPLACE and reads a
 * single value back by key. The single-pair and Integer overloads wrap their argument in a
 * one-element list and pass it to the list version, which writes every pair inside one
 * executeUpdate call.
 */
package com.zenrelin.ahaschool.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Pair;

import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.framework.App;

import java.util.ArrayList;
import java.util.List;

public class MetaTableManager {

    /**
     * 添加一个新的，如果存在则更新
     */
    public static void update(List<Pair<String, String>> updateKeyList) {
        DbManager.getInstance().executeUpdate(App.getInstance().getApplicationContext(), (db) -> {
            if (db != null) {
                // Pairs are written in list order, so a key listed twice ends with its later
                // value; an empty list writes nothing.
                for (Pair<String, String> pair : updateKeyList) {
                    ContentValues contentValues = new ContentValues(2);
                    contentValues.put("key", pair.first);
                    contentValues.put("value", pair.second);
                    // REPLACE removes any row that clashes with the new one on a unique constraint
                    // before inserting it.
                    db.replace("meta", null, contentValues);
                }
            }
            return null;
        });
    }

    /**
     * 添加一个新的，如果存在则更新
     */
    public static void update(String key, String value) {
        List<Pair<String, String>> updateKeyList = new ArrayList<>();
        updateKeyList.add(new Pair<>(key, value));
        MetaTableManager.update(updateKeyList);
    }

    /**
     * 添加一个新的，如果存在则更新
     */
    public static void update(String key, Integer value) {
        // value must not be null because toString is called on it; for example 5 is stored as the
        // text "5".
        MetaTableManager.update(key, value.toString());
    }

    /**
     * 根据key返回对应的一个值
     */
    public static String getValueByKey(String key) {
        return DbManager.getInstance().executeQuery(App.getInstance().getApplicationContext(), (db) -> {
            Cursor cursor = null;
            String value = null;
            try {
                if (db != null) {
                    //指定要查询的表名
                    String table = "meta";
                    //设置要查询的列名
                    String[] columns = {"value"};
                    //设置查询条件：满足条件key = ?
                    String selection = "key = ?";
                    //同样设置该语句中'?'的实际参数，是一个字符串数组
                    String[] selectionArgs = new String[]{String.valueOf(key)};
                    //查询后的临时表
                    cursor = db.query(table, columns, selection, selectionArgs, null, null, null);
                    if (cursor != null) {
                        // With several matching rows the loop keeps the last value; with none,
                        // value stays null, and after an exception whatever was read so far is
                        // returned.
                        while (cursor.moveToNext()) {
                            value = cursor.getString(0);
                        }
                    }
                }
                return value;
            } catch (Exception exception) {
                Logger.error("sqlite", exception);
                return value;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        });
    }

}
