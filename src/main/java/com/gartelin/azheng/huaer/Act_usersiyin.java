package com.gartelin.azheng.huaer;

/**
 * 隐私政策页
 */
public class Act_usersiyin extends Act_Yh {

    @Override
    protected String getPageTitle() {
        return "隐私政策";
    }

    @Override
    protected String getPageUrl() {
        return "http://flowerguide.example/yinsi.html";
    }
}
