/*
 * Shows a help page in a WebView that is set up for UTF-8 text, JavaScript, zoom and overview-mode
 * fitting before the page loads.
 */
package com.gartelin.azheng.huaer.frg;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.gartelin.azheng.huaer.R;

public class FrgShuoming extends Fragment {

        WebView wv;
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view=inflater.inflate(R.layout.shuoming,container,false);
            wv=(WebView)view.findViewById(R.id.webview);
            // Every option is set before loadUrl, so the first load already uses them.
            WebSettings webSettings = wv.getSettings();
            //编码指定UTF-8，默认编码不是UTF-8，会导致网页中中文字符乱码
            webSettings.setDefaultTextEncodingName("UTF-8");
            // JavaScript is turned on so that scripts in the loaded page run.
            webSettings.setJavaScriptEnabled(true);

            //支持缩放
            webSettings.setSupportZoom(true);

            //将图片调整到适合webView的大小
            webSettings.setLoadWithOverviewMode(true);
            // WebView loads asynchronously, so the view is returned to the host before the page
            // has arrived.
            wv.loadUrl("http://flowerguide.example/hbhua.html");
            return view;
        }
    }
