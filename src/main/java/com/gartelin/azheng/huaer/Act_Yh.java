package com.gartelin.azheng.huaer;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * 文章页：标题和网页。列表在启动前写入 title 和 url。
 */
public class Act_Yh extends Activity {
    public static String title;
    public static String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_yh);
        ((TextView) findViewById(R.id.tvtitle)).setText(getPageTitle());
        WebView wv = (WebView) findViewById(R.id.webview);
        WebSettings webSettings = wv.getSettings();
        //编码指定UTF-8，避免中文乱码
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        wv.loadUrl(getPageUrl());
    }

    protected String getPageTitle() {
        return title;
    }

    protected String getPageUrl() {
        return url;
    }
}
