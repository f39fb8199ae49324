/*
 * Wraps one writable connection to the DBHelper database and maps rows of its two tables to Miyu
 * and Dataobj objects. Each write runs in a transaction: add skips a row whose type and code
 * already exist, while addhua always appends. The query methods read every row, with history
 * returned newest first, and closeDB must be the last call on an instance.
 */
package com.gartelin.azheng.huaer.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.gartelin.azheng.huaer.unit.Miyu;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库管理
 */
public class DBManager {
    
    private DBHelper helper;
    private SQLiteDatabase db;
    
    /**
     * Opening the database here creates the tables on first use; the connection stays open until
     * closeDB.
     */
    public DBManager(Context context) {
        helper = new DBHelper(context);
        db = helper.getWritableDatabase();
    }
    
    /**
     * 增加操作
     */
    public void add(Miyu mydto) {
        db.beginTransaction();
        try {
            // The check and the insert share one transaction, so rows stay unique per (mytype,
            // mycode) pair: adding type 1, code 3 twice leaves one row.
            String sql = "SELECT * FROM scmiyu where mytype=? and mycode=?";
            Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(mydto.mytype),String.valueOf(mydto.mycode)});

           // Only the count is needed, so the cursor is closed before the insert.
           int count=cursor.getCount();
           cursor.close();

            //如果记录不存在则插入
            if(count==0){
                // Values follow the table's column order; null for myoid lets SQLite assign the
                // next key.
                db.execSQL("INSERT INTO scmiyu VALUES(null, ?, ?, ?, ?)", new Object[]{mydto.mytype,mydto.mycode,mydto.myinfo,mydto.myaswer});

            }

            // Without this call endTransaction rolls back, so an exception before it discards the
            // write.
            db.setTransactionSuccessful();


        } finally {
            db.endTransaction();
        }
    }
    /**
     * 删除操作
     */
    public void deleteall() {
        db.beginTransaction();
        try {
            // Clears only the tbhuaer history; scmiyu rows are kept.
            db.execSQL("delete from tbhuaer ");
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
    public void addhua(Dataobj mydto) {
        db.beginTransaction();
        try {
           // No duplicate check here: each call adds a row, and sdate fills the createdate column.
           db.execSQL("INSERT INTO tbhuaer VALUES(null, ?, ?, ?, ?, ?)", new Object[]{mydto.mytype,mydto.mycode,mydto.myinfo,mydto.myurl,mydto.sdate});

           db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

 
    /**
     * 查询数据
     */
    public List<Miyu> query() {
        ArrayList<Miyu> mylist = new ArrayList<Miyu>();
        // Row order is whatever SQLite returns, since the query has no ORDER BY.
        Cursor cursor = queryTheCursor();
        while (cursor.moveToNext()) {
            Miyu mydto = new Miyu();
            mydto.myoid = cursor.getInt(cursor.getColumnIndex("myoid"));
            mydto.mytype = cursor.getInt(cursor.getColumnIndex("mytype"));
            mydto.mycode = cursor.getInt(cursor.getColumnIndex("mycode"));
            mydto.myinfo = cursor.getString(cursor.getColumnIndex("myinfo"));
            mydto.myaswer = cursor.getString(cursor.getColumnIndex("myaswer"));
            mylist.add(mydto);
        }
        cursor.close();
       
        return mylist;
    }
    /**
     * 查询历史数据
     */
    public List<Dataobj> queryhua() {
        ArrayList<Dataobj> mylist = new ArrayList<Dataobj>();
        // myoid grows with each insert, so the descending order lists the latest history first.
        Cursor cursor = queryhuaTheCursor();
        while (cursor.moveToNext()) {
            Dataobj mydto = new Dataobj();
            mydto.myoid = cursor.getInt(cursor.getColumnIndex("myoid"));
            mydto.mytype = cursor.getInt(cursor.getColumnIndex("mytype"));
            mydto.mycode = cursor.getInt(cursor.getColumnIndex("mycode"));
            mydto.myinfo = cursor.getString(cursor.getColumnIndex("myinfo"));
            mydto.myurl = cursor.getString(cursor.getColumnIndex("myurl"));
            mydto.sdate = cursor.getString(cursor.getColumnIndex("createdate"));
            mylist.add(mydto);
        }
        cursor.close();

        return mylist;
    }

    /**
     * query all rows of scmiyu, return cursor
     * @return  Cursor
     */
    public Cursor queryTheCursor() {
        // The caller owns the returned cursor and must close it, as query and queryhua do.
        Cursor c = db.rawQuery("SELECT * FROM scmiyu", null);
        return c;
    }
    /**
     * query all rows of tbhuaer, newest first, return cursor
     * @return  Cursor
     */
    public Cursor queryhuaTheCursor() {
        Cursor c = db.rawQuery("SELECT * FROM tbhuaer order by myoid desc", null);
        return c;
    }

 
    /**
     * close database
     */
    public void closeDB() {
        // After this the connection is unusable, and a new DBManager is needed for further access.
        db.close();
    }
}
