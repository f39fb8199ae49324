package com.gartelin.azheng.huaer.unit;

/**
 * 一种植物：编号、图片资源名、名称和介绍。
 */
public class mydata {
    public int myid;
    public String mypic;
    public String myname;
    public String myinfo;

    public mydata(int id, String pic, String name, String info) {
        myid = id;
        mypic = pic;
        myname = name;
        myinfo = info;
    }
}
