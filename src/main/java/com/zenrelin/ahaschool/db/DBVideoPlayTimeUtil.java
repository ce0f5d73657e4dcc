/*
 * Keeps video play records as string values keyed by string in the video_play_time table. Writes
 * go through the batch update, whose single-pair and Integer overloads convert and wrap their
 * arguments, reads return the last matching value or null, and drop clears the whole table.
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
 * des 视频播放的记录
 */
public class DBVideoPlayTimeUtil {

    /**
     * SQLite replace overwrites a row that clashes on a unique constraint; nothing happens when
     * the handle is null.
     */
    public static void update(List<Pair<String, String>> pairList){
        DbManager.getInstance().executeUpdate(App.getInstance(), db -> {

            if (db != null){
                for(Pair<String, String> pair:pairList){
                    ContentValues values = new ContentValues(2);
                    values.put("key", pair.first);
                    values.put("value", pair.second);
                    db.replace("video_play_time", null, values);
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
        // A null Integer throws NullPointerException before the write.
        update(key, value.toString());
    }

    public static String getValueByKey(String key){

        return DbManager.getInstance().executeQuery(App.getInstance(), db -> {
            Cursor cur = null;
            String value = null;
            try {
                if (db != null) {
                    cur = db.query("video_play_time", new String[]{"value"}, "key = ?",
                            new String[]{key}, null, null, null);
                    if (cur != null) {
                        while (cur.moveToNext()) {
                            // Stays null when no row matches, so a missing record is
                            // distinguishable from any stored text.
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

    public static void drop(){
        DbManager.getInstance().executeUpdate(App.getInstance(), db -> {
            if (db != null){
                // A null where clause deletes every row, not just one key.
                db.delete("video_play_time", null, null);
            }
            return null;
        });
    }

}
