/*
 * Keeps one row per Cocos module download in table_cocos_offline_resource, looked up by module
 * type and version, and tracks its directory, file name, download link, force-update flag,
 * download status, sizes, error text and creation time. A new entry is written with status "0" and
 * read back. Later progress is written as partial updates, and lookups select rows by status, type
 * or version. All reads go through getCocosModuleBeanList, which maps each cursor row into a
 * CocosModuleCacheBean using the fixed column list of getCompleteTableQueryColumns. Writes run in
 * a DbManager transaction; reads run without one.
 */
package com.zenrelin.ahaschool.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zenrelin.ahaschool.basic.business.account.bean.CocosModuleCacheBean;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.framework.App;

import java.util.ArrayList;
import java.util.List;

public class CocosModuleDownloadDataManager {

    /**
     * 新增module_bean到db表中
     */
    public static CocosModuleCacheBean addCocosModuleBean(final int moduleReverseType, final String moduleDirectory, final String versionDirectory, final String moduleFileName, final int moduleVersion, final String downloadLink, final int upGrade) {
        // The write and the read-back below are two separate DbManager calls, so the returned bean
        // is whatever the follow-up query finds, and null if the write left no row.
        DbManager.getInstance().executeUpdate(App.getInstance().getApplicationContext(),
                new DbJob<Long>() {
                    @Override
                    public Long doJob(SQLiteDatabase db) {
                        if (db != null) {
                            ContentValues cv = new ContentValues();
                            cv.put("module_type", moduleReverseType);
                            cv.put("module_directory", moduleDirectory);
                            cv.put("version_directory", versionDirectory);
                            cv.put("module_file_name", moduleFileName);
                            cv.put("module_version", moduleVersion);
                            cv.put("download_link", downloadLink);
                            cv.put("force_update", upGrade);
                            // Every newly added or replaced row starts at status "0", which
                            // getUncompletedCacheBeanList does not select.
                            cv.put("download_status", "0");
                            cv.put("create_time", System.currentTimeMillis());
                            return db.replace("table_cocos_offline_resource", null, cv);
                        }
                        return null;
                    }
                });
        // If several rows share this type and version, the one with the earliest create_time is
        // returned.
        return getCocosModuleBeanByModuleTypeAndVersion(moduleReverseType, moduleVersion);
    }

    /**
     * 更新moduleBean
     */
    public static void updateCocosModuleBean(final int moduleReverseType, final int moduleVersion, final String downloadStatus, final Long module_file_size, final Long module_download_size, final String module_zip_error) {
        // Only non-null arguments are written, and a null leaves that column unchanged; for
        // example, passing status "2" with nulls elsewhere changes only download_status. If all
        // four are null the ContentValues is empty, which SQLiteDatabase.update rejects with an
        // exception that executeUpdate logs, so nothing changes.
        DbManager.getInstance().executeUpdate(App.getInstance().getApplicationContext(),
                new DbJob<Integer>() {
                    @Override
                    public Integer doJob(SQLiteDatabase db) {
                        if (db != null) {
                            ContentValues cv = new ContentValues();
                            if (downloadStatus != null) {
                                cv.put("download_status", downloadStatus);
                            }
                            if (module_file_size != null) {
                                cv.put("file_size", module_file_size);
                            }
                            if (module_download_size != null) {
                                cv.put("downloaded_size", module_download_size);
                            }
                            if (module_zip_error != null) {
                                cv.put("error_message", module_zip_error);
                            }
                            // The count of updated rows is dropped because the method is void; a
                            // type/version pair with no row updates nothing without error.
                            return db.update("table_cocos_offline_resource", cv,
                                    "module_type = ? AND module_version = ?", new String[]{String.valueOf(moduleReverseType), String.valueOf(moduleVersion)});
                        }
                        return null;
                    }
                });
    }

    /**
     * 获取未完成列表
     */
    public static List<CocosModuleCacheBean> getUncompletedCacheBeanList() {
        // Selects rows whose status is one of "1", "2", "3" or "4", oldest first; status "0", "6"
        // and any other value are left out.
        return getCocosModuleBeanList("download_status = ? OR download_status = ? OR download_status = ? OR download_status = ?", new String[]{
                        "1", "2", "3", "4"
                }
                , "create_time");
    }

    /**
     * 通过类型获取低于指定版本号的列表
     */
    public static List<CocosModuleCacheBean> getUncompletedListByModuleTypeAndVersion(int moduleReverseType, int moduleLasVersion) {
        // Filters only by type and a strictly lower version, whatever the download status.
        // Example: type 2 and version 5 returns type-2 rows with versions below 5, such as 3 and
        // 4, ordered by create_time.
        return getCocosModuleBeanList("module_type = ? AND module_version < ?", new String[]{
                        String.valueOf(moduleReverseType), String.valueOf(moduleLasVersion)
                }
                , "create_time");
    }

    /**
     * 通过类型获取已完成列表
     */
    public static List<CocosModuleCacheBean> getCompletedListByModuleType(final int moduleReverseType) {
        // Sorted by module_version ascending, which getCompletedModuleBeanByModuleType relies on
        // when it takes the last element as the highest version.
        return getCocosModuleBeanList("module_type = ? AND download_status = ?",
                new String[]{String.valueOf(moduleReverseType), "6"}, "module_version");
    }


    /**
     * 通过类型和版本号获取MOdeBean
     */
    public static CocosModuleCacheBean getCocosModuleBeanByModuleTypeAndVersion(final int moduleReverseType, final int moduleVersion) {
        List<CocosModuleCacheBean> cacheBeanList = getCocosModuleBeanList("module_type = ? AND module_version = ? ", new String[]{String.valueOf(moduleReverseType), String.valueOf(moduleVersion)}, "create_time");
        return cacheBeanList == null || cacheBeanList.isEmpty() ? null : cacheBeanList.get(0);
    }

    /**
     * 获取该类型已完成的最高版本
     */
    public static CocosModuleCacheBean getCompletedModuleBeanByModuleType(final int moduleReverseType) {
        List<CocosModuleCacheBean> completedListByModuleType = getCompletedListByModuleType(moduleReverseType);
        // Example: status-"6" versions 3, 5 and 7 come back in that order, so index size-1 yields
        // the version 7 bean; the result is null when no row has status "6".
        return completedListByModuleType == null || completedListByModuleType.isEmpty() ? null : completedListByModuleType.get(completedListByModuleType.size() - 1);
    }

    /**
     * 通过类型和版本号删除ModeBean
     */
    public static void deleteModuleBeanByModuleTypeAndVersion(int moduleReverseType, int moduleVersion) {
        // Removes every row with this type and version; the deleted count is discarded.
        DbManager.getInstance().executeUpdate(App.getInstance().getApplicationContext(),
                new DbJob<Integer>() {
                    @Override
                    public Integer doJob(SQLiteDatabase db) {
                        if (db != null) {
                            return db.delete("table_cocos_offline_resource",
                                    "module_type = ? AND module_version = ?", new String[]{String.valueOf(moduleReverseType), String.valueOf(moduleVersion)});
                        }
                        return 0;
                    }
                });
    }


    /**
     * 获取MOdeBean查询结果List
     */
    public static List<CocosModuleCacheBean> getCocosModuleBeanList(String queryStr, String[] fields, String sortorder) {
        // Public so callers can pass their own WHERE clause, its ? arguments in order, and an
        // ORDER BY string (null leaves the order unspecified). Exceptions are logged and the rows
        // read so far are returned.
        return DbManager.getInstance().executeQuery(App.getInstance().getApplicationContext(),
                new DbJob<List<CocosModuleCacheBean>>() {
                    @Override
                    public List<CocosModuleCacheBean> doJob(SQLiteDatabase db) {
                        Cursor cursor = null;
                        List<CocosModuleCacheBean> list = new ArrayList<>();
                        try {
                            if (db != null) {
                                cursor = db.query("table_cocos_offline_resource", getCompleteTableQueryColumns(),
                                        queryStr, fields, null, null, sortorder);
                                if (cursor != null) {
                                    while (cursor.moveToNext()) {
                                        list.add(setCompleteTableQueryColumns(cursor));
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
     * 模块查询列对应
     */
    private static String[] getCompleteTableQueryColumns() {
        // These 13 names, from _id at index 0 to create_time at index 12, set the indices read in
        // setCompleteTableQueryColumns, so the two must change together.
        return new String[]{
                "_id",
                "module_type",
                "module_directory",
                "version_directory",
                "module_file_name",
                "module_version",
                "download_link",
                "force_update",
                "download_status",
                "downloaded_size",
                "file_size",
                "error_message",
                "create_time",
        };
    }

    /**
     * MOdeBean对象初始化赋值
     */
    private static CocosModuleCacheBean setCompleteTableQueryColumns(Cursor cursor) {
        // Index 9 is downloaded_size and index 10 is file_size, so the order of the column list,
        // not the table layout, decides which setter gets which value.
        CocosModuleCacheBean cacheBean = new CocosModuleCacheBean();
        cacheBean.setId(cursor.getInt(0));
        cacheBean.setModule_type(cursor.getInt(1));
        cacheBean.setModule_director(cursor.getString(2));
        cacheBean.setVersion_directory(cursor.getString(3));
        cacheBean.setModule_name(cursor.getString(4));
        cacheBean.setVersion(cursor.getInt(5));
        cacheBean.setModule_download_link(cursor.getString(6));
        cacheBean.setUp_grade(cursor.getInt(7));
        cacheBean.setDownload_status(cursor.getString(8));
        cacheBean.setDownload_size(cursor.getLong(9));
        cacheBean.setFile_size(cursor.getLong(10));
        cacheBean.setError_msg(cursor.getString(11));
        cacheBean.setCreate_time(cursor.getLong(12));
        return cacheBean;
    }
}
