package com.gartelin.azheng.huaer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * 收藏的植物：名称和介绍，由 FrgShouC 在启动前写入。
 */
public class Act_Shoucmx extends Activity {
    public static String midi;
    public static String mianswer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_shoucmx);
        ((TextView) findViewById(R.id.tvname)).setText(midi);
        ((TextView) findViewById(R.id.tvinfo)).setText(mianswer);
    }
}
