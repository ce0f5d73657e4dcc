/*
 * Single shared entry to the app's SQLite database "ahaschool.db". executeQuery runs a DbJob
 * directly and executeUpdate wraps it in a transaction. Both first call getDb, which raises a
 * reference count and opens the database if needed, and both end with closeDb, which lowers the
 * count and closes the helper when it reaches zero. A job that calls another manager method from
 * inside doJob therefore keeps the database open until the outer call finishes.
 */
package com.zenrelin.ahaschool.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zenrelin.ahaschool.basic.util.log.Logger;

import java.util.concurrent.atomic.AtomicInteger;

public class DbManager {

    private static DbManager instance;
    /**
     * Number of executeQuery or executeUpdate calls currently holding the database.
     */
    private final AtomicInteger dbReference = new AtomicInteger();
    private SQLiteDatabase db;
    private SqlHelper sqlHelper;

    private DbManager() {

    }

    public static DbManager getInstance() {
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null) {
                    instance = new DbManager();
                }
            }
        }
        return instance;
    }

    /**
     * 执行一段查询业务 不用开启事务
     */
    public <T> T executeQuery(Context context, DbJob<T> dbJob) {
        T result = null;
        if (dbJob != null) {
            // database is null when opening failed, so jobs must check it. Exceptions from the job
            // are logged and null is returned, and closeDb still runs because nothing escapes.
            SQLiteDatabase database = db = getDb(context);
            try {
                result = dbJob.doJob(database);
            } catch (Exception e) {
                Logger.error("sqlite", e);
            }
            closeDb();
        }
        return result;
    }

    /**
     * 执行一段增删改业务 需要开启事务
     */
    public <T> T executeUpdate(Context context, DbJob<T> dbJob) {
        T result = null;
        if (dbJob != null) {
            db = getDb(context);
            try {
                // setTransactionSuccessful is reached only when doJob returns, so a thrown
                // exception makes endTransaction roll back every write of the job.
                db.beginTransaction();
                result = dbJob.doJob(db);
                db.setTransactionSuccessful();
            } catch (Exception e) {
                Logger.error("sqlite",e);
            } finally {
                try {
                    if (db != null && db.inTransaction()) {
                        db.endTransaction();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            closeDb();
        }
        return result;
    }

    @Override
    protected void finalize() throws Throwable {
        if (instance != null) {
            sqlHelper.close();
        }
        super.finalize();
    }

    private synchronized void initDbHelper(Context context) {
        if (sqlHelper == null) {
            sqlHelper = new SqlHelper(context, "ahaschool.db", null, 11);
        }
    }

    private synchronized SQLiteDatabase getDb(Context context) {
        // Raises the count to 1 if it had fallen below zero.
        if (dbReference.incrementAndGet() < 2) {
            dbReference.set(1);
        }
        // After closeDb closes the helper the database is no longer open, so the next call reopens
        // it here.
        if (db == null || db.isOpen() == false) {
            db = prepareDb(context);
        }
        return db;
    }

    private synchronized SQLiteDatabase prepareDb(Context context) {
        SQLiteDatabase db = null;
        try {
            if (sqlHelper == null) {
                initDbHelper(context);
            }
            db = sqlHelper.getWritableDatabase();
            if (db == null) {
                initDbHelper(context);
                db = sqlHelper.getWritableDatabase();
            }
        } catch (Exception e) {
            // Open failures are printed and null is returned.
            e.printStackTrace();
        }
        return db;
    }

    private synchronized void closeDb() {
        if (sqlHelper != null) {
            int count = dbReference.decrementAndGet();
            // Example: two nested calls bring the count to 2; the inner close leaves 1 and keeps
            // the database open, and the outer close reaches 0 and closes it.
            if (count <= 0) {
                dbReference.set(0);
                sqlHelper.close();
            }
        }
    }
}
