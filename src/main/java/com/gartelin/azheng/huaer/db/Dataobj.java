/*
 * Plain holder for one tbhuaer row, filled by DBManager.queryhua and written by addhua.
 */
package com.gartelin.azheng.huaer.db;

/**
 * Entity mapped to table "tbhuaer".
 */
public class Dataobj {

    public  int myoid;
    /**
     * 数据类型
     */
    public int mytype;
    /**
     * 数据代码
     */
    public int mycode;
    /**
     * 数据文本
     */
    public String myinfo;
    /**
     * 数据说明
     */
    public String myurl;

    /**
     * 创建时间
     */
    public String sdate;

    /**
     * Leaves myoid at 0 for new rows; the database assigns the real key on insert.
     */
    public Dataobj(int mytype, int mycode, String myinfo,String myurl, String sdate) {
        this.mytype =mytype ;
        this.mycode = mycode;
        this.myinfo = myinfo;
        this.myurl = myurl;
        this.sdate=sdate;

    }

    public Dataobj() {
    }



}
