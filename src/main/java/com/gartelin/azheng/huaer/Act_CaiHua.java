package com.gartelin.azheng.huaer;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.gartelin.azheng.huaer.db.DBManager;
import com.gartelin.azheng.huaer.publik.CustomDialog;
import com.gartelin.azheng.huaer.unit.Miyu;
import com.gartelin.azheng.huaer.unit.mydata;
import com.gartelin.azheng.huaer.unit.qita;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 一个栏目的植物列表。栏目由 FrgSelect 在启动前写入 itemid：1 观花，2 多肉，3 观叶，4 水培，5 木本。
 */
public class Act_CaiHua extends Activity {
    public static int itemid;
    private List<mydata> dbs;
    private DBManager mgr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shuoc);
        mgr = new DBManager(this);
        switch (itemid) {
            case 2:
                dbs = qita.getduroudata();
                break;
            case 3:
                dbs = qita.getguanyedata();
                break;
            case 4:
                dbs = qita.getshuipeidata();
                break;
            case 5:
                dbs = qita.getmubendata();
                break;
            default:
                dbs = qita.getguanhuadata();
        }
        ArrayList<HashMap<String, Object>> mlist = new ArrayList<HashMap<String, Object>>();
        for (mydata d : dbs) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            // 图片按名称取 drawable 资源
            map.put("pic", getResources().getIdentifier(d.mypic, "drawable", getPackageName()));
            map.put("name", d.myname);
            map.put("info", d.myinfo);
            mlist.add(map);
        }
        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(new SimpleAdapter(this, mlist, R.layout.caihua_item,
                new String[]{"pic", "name", "info"},
                new int[]{R.id.ivpic, R.id.tvname, R.id.tvinfo}));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showhua(dbs.get(position));
            }
        });
    }

    /**
     * 显示植物介绍，收藏按钮存入收藏夹
     */
    private void showhua(final mydata d) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle(d.myname);
        builder.setMessage(d.myinfo);
        builder.setPositiveButton("收藏", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                mgr.add(new Miyu(itemid, d.myid, d.myname, d.myinfo));
                Toast.makeText(Act_CaiHua.this, "已收藏", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mgr.closeDB();
    }
}
