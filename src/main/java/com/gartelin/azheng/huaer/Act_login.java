package com.gartelin.azheng.huaer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import signin.SignInService;

/**
 * 登录：账号和密码都填写后交给登录服务，成功后关闭。
 */
public class Act_login extends Activity implements View.OnClickListener {
    private EditText etzh;
    private EditText etmm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_login);
        etzh = (EditText) findViewById(R.id.etzh);
        etmm = (EditText) findViewById(R.id.etmm);
        findViewById(R.id.btndl).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String zh = etzh.getText().toString().trim();
        String mm = etmm.getText().toString();
        if (zh.isEmpty() || mm.isEmpty()) {
            Toast.makeText(this, "请输入账号和密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (SignInService.signIn(zh, mm)) {
            Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show();
        }
    }
}
