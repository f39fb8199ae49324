package com.gartelin.azheng.huaer;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * 关于：布局中放着说明页 FrgShuoming。
 */
public class Act_about extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_about);
    }
}
