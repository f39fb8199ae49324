package com.gartelin.azheng.huaer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.gartelin.azheng.huaer.db.DBManager;
import com.gartelin.azheng.huaer.db.Dataobj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 识花历史，最新的在前；清空按钮删除全部。
 */
public class Act_his extends Activity {
    private ListView listView;
    private DBManager mgr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_his);
        listView = (ListView) findViewById(R.id.listView);
        mgr = new DBManager(this);
        query();
        findViewById(R.id.btnqk).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mgr.deleteall();
                query();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HashMap<String, String> map = (HashMap<String, String>) parent.getItemAtPosition(position);
                Act_Yh.title = map.get("myinfo");
                Act_Yh.url = map.get("myurl");
                startActivity(new Intent(Act_his.this, Act_Yh.class));
            }
        });
    }

    private void query() {
        List<Dataobj> his = mgr.queryhua();
        ArrayList<HashMap<String, String>> mlist = new ArrayList<HashMap<String, String>>();
        for (Dataobj d : his) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("myinfo", d.myinfo);
            map.put("sdate", d.sdate);
            map.put("myurl", d.myurl);
            mlist.add(map);
        }
        listView.setAdapter(new SimpleAdapter(this, mlist, R.layout.listitem,
                new String[]{"myinfo", "sdate"}, new int[]{R.id.text1, R.id.text2}));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mgr.closeDB();
    }
}
