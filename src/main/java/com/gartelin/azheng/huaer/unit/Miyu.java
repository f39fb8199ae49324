/*
 * Plain holder for mytype, mycode, myinfo and myaswer; the no-arg constructor leaves every field
 * at its default, and no constructor sets myoid.
 */
package com.gartelin.azheng.huaer.unit;

public class Miyu {
    public int mytype;
    public int mycode;
    public String myinfo;
    public String myaswer;
    public int myoid;

    public Miyu() {

    }

    public Miyu(int mytype, int mycode, String myinfo, String myaswer) {
        this.mytype = mytype;
        this.mycode = mycode;
        this.myinfo = myinfo;
        this.myaswer = myaswer;
    }
}
