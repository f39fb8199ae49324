package com.gartelin.azheng.huaer;

/**
 * 用户协议页
 */
public class Act_userxieyi extends Act_Yh {

    @Override
    protected String getPageTitle() {
        return "用户协议";
    }

    @Override
    protected String getPageUrl() {
        return "http://flowerguide.example/xieyi.html";
    }
}
