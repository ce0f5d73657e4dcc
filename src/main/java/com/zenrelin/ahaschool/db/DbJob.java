/*
 * Unit of database work that DbManager runs against its shared, possibly null, database.
 */
package com.zenrelin.ahaschool.db;

import android.database.sqlite.SQLiteDatabase;

public interface DbJob<T> {
	public T doJob(SQLiteDatabase db);
}
