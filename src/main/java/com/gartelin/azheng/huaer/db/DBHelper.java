/*
 * Creates the local SQLite database with two tables: scmiyu, for entries with an answer column,
 * and tbhuaer, for history rows with a url and a creation date.
 */
package com.gartelin.azheng.huaer.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper{
    
    /** 数据库名 */
    private static final String DATABASE_NAME = "scmiyu.db";

    /** 数据库版本 */
    private static final int DATABASE_VERSION = 1;

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when the database file is first created; both tables use an autoincrement myoid
     * key that callers leave null on insert.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS scmiyu(myoid INTEGER PRIMARY KEY AUTOINCREMENT,mytype INTEGER, mycode INTEGER, myinfo TEXT, myaswer TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS tbhuaer(myoid INTEGER PRIMARY KEY AUTOINCREMENT,mytype INTEGER, mycode INTEGER, myinfo TEXT, myurl TEXT, createdate TEXT)");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        
    }

}
