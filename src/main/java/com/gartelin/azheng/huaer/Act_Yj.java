package com.gartelin.azheng.huaer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * 意见反馈：把填写的内容交给邮件应用发送。
 */
public class Act_Yj extends Activity implements View.OnClickListener {
    private EditText etyj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_yj);
        etyj = (EditText) findViewById(R.id.etyj);
        findViewById(R.id.btntj).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String yj = etyj.getText().toString().trim();
        if (yj.isEmpty()) {
            Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@flowerguide.example"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "看图识花意见反馈");
        intent.putExtra(Intent.EXTRA_TEXT, yj);
        startActivity(intent);
    }
}
