/*
 * Entry point for setting up an SQLite database: build logs a message, then runs buildTables
 * before buildIndexes, which is the order an index on a table needs. clean takes the same database
 * handle to clear its tables.
 */
package com.quavotra.ccplus.ccpuls.ui.utils;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/**
 * 数据库辅助工具类
 * 
 *
 */
public final class DbBuilder {
	private DbBuilder() {

	}

	/**
	 * 创建table与index
	 * 
	 * @param db
	 */
	public static void build(SQLiteDatabase db) {
            Log.i("test","carate database");
		buildTables(db);
		buildIndexes(db);
	}

	private static void buildTables(SQLiteDatabase db) {

	}

	private static void buildIndexes(SQLiteDatabase db) {

	}

	/**
	 * 清空table
	 * 
	 * @param db
	 */
	public static void clean(SQLiteDatabase db) {

	}

}
