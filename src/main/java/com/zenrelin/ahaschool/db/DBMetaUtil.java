/*
 * Global key/value settings kept as text in the meta table. Every overload of update funnels into
 * the batch update, and Integer keys and values become strings first, so a value written under the
 * Integer key 5 is read back by getValueByKey(5) or getValueByKey("5").
 */
package com.zenrelin.ahaschool.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Pair;

import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * des 全局设置
 */
public class DBMetaUtil {

    /**
     * Replaces each key's row using SQLite replace; skipped entirely when the handle is null.
     */
    public static void update(List<Pair<String, String>> pairList){
        DbManager.getInstance().executeUpdate(App.getInstance(), db -> {

            if (db != null){
                for(Pair<String, String> pair:pairList){
                    ContentValues values = new ContentValues(2);
                    values.put("key", pair.first);
                    values.put("value", pair.second);
                    db.replace("meta", null, values);
                }
            }

            return null;
        });
    }

    public static void update(String key, String value){
        List<Pair<String, String>> pairList = new ArrayList<>();
        pairList.add(new Pair<>(key, value));
        update(pairList);
    }

    public static void update(String key, Integer value){
        // A null Integer value throws NullPointerException here before anything is written.
        update(key, value.toString());
    }

    /**
     * The older keys: the Integers of Constants.Table.META_CLOUMN.
     */
    public static void update(Integer key, String value){
        // String.valueOf turns a null key into the text "null".
        update(String.valueOf(key), value);
    }

    public static String getValueByKey(Integer key){
        return getValueByKey(String.valueOf(key));
    }

    public static String getValueByKey(String key){

        return DbManager.getInstance().executeQuery(App.getInstance(), db -> {
            Cursor cur = null;
            String value = null;
            try {
                if (db != null) {
                    // The key is bound as an argument rather than spliced into the SQL text; a
                    // null key is sent as "null".
                    cur = db.query("meta", new String[]{"value"}, "key = ?",
                            new String[]{String.valueOf(key)}, null, null, null);
                    if (cur != null) {
                        while (cur.moveToNext()) {
                            // No matching row leaves value null; with several, the last one wins.
                            value = cur.getString(0);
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
