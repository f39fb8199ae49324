/*
 * Builds the home screen's column grid: it inflates the select layout, gives six tiles and a
 * history button this fragment as their click listener, and sends each click to an activity. Five
 * tiles open the same Act_CaiHua screen and tell it which list to show by writing a number into
 * its static itemid field before starting it. The sixth tile starts Act_shihua and the button
 * starts Act_his. Each click also plays a scale animation on the tapped view.
 */
package com.gartelin.azheng.huaer.frg;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartelin.azheng.huaer.Act_CaiHua;
import com.gartelin.azheng.huaer.Act_his;
import com.gartelin.azheng.huaer.Act_shihua;
import com.gartelin.azheng.huaer.R;

//主界面栏目列表
public class FrgSelect extends Fragment implements View.OnClickListener{
    String ifshow;
    String json;
    private Button btnhis;
    private LinearLayout imgguanh;
    private LinearLayout imgguanye;
    private LinearLayout imgdrou;
    private LinearLayout imgshuip;
    private LinearLayout imgmuben;
    private LinearLayout imgshihua;
    private  TextView wz1;
    private  TextView wz2;


    private  TextView wz3;
    private  TextView wz4;
    private  TextView wz5;
    private  View view=null;
    TextView hongbapTextureView;
    String guangString;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so its root's layout parameters are not
        // resolved against the container; the view is kept in a field and returned to the host.
        view = inflater.inflate(R.layout.select,null);

        // Each tile is looked up once and kept in a field so that onClick can animate that exact
        // view; all of them share this fragment as their listener.
        imgguanh=(LinearLayout) view.findViewById(R.id.guanh);
        imgguanh.setOnClickListener(this);

        imgdrou=(LinearLayout) view.findViewById(R.id.dour);
        imgdrou.setOnClickListener(this);

        imgguanye=(LinearLayout) view.findViewById(R.id.guanye);
        imgguanye.setOnClickListener(this);

        imgshuip=(LinearLayout) view.findViewById(R.id.shuip);
        imgshuip.setOnClickListener(this);

        imgmuben=(LinearLayout) view.findViewById(R.id.muben1);
        imgmuben.setOnClickListener(this);

        imgshihua=(LinearLayout) view.findViewById(R.id.shihua);
        imgshihua.setOnClickListener(this);

        btnhis=(Button) view.findViewById(R.id.btnhis);
        btnhis.setOnClickListener(this);


        return view;
    }
    @Override
    public void onClick(View v) {
        //按钮点击动画
        Animation anim= AnimationUtils.loadAnimation(getActivity(), R.anim.scale_anim_out);

        // One empty Intent is filled in by whichever case matches, and only its target class
        // differs per case. Ids that match no case play no animation and open nothing.
        Intent intent=new Intent();
        switch (v.getId()){
            case R.id.guanh:
                imgguanh.startAnimation(anim);
                intent.setClass(getActivity(), Act_CaiHua.class);
                // itemid is a static field that Act_CaiHua reads, so it must be set before
                // startActivity. The tiles map to 1 to 5 in the order guanh, dour, guanye, shuip,
                // muben1; for example, tapping dour sets 2.
                Act_CaiHua.itemid=1;
                startActivity(intent);

                break;
            case R.id.dour:
                imgdrou.startAnimation(anim);
                intent.setClass(getActivity(), Act_CaiHua.class);
                Act_CaiHua.itemid=2;
                startActivity(intent);
                break;
            case R.id.guanye://观叶
                imgguanye.startAnimation(anim);
                intent.setClass(getActivity(), Act_CaiHua.class);
                Act_CaiHua.itemid=3;
                startActivity(intent);
                break;
            case R.id.shuip://水培
                imgshuip.startAnimation(anim);
                intent.setClass(getActivity(), Act_CaiHua.class);
                Act_CaiHua.itemid=4;
                startActivity(intent);
                break;
            case R.id.muben1://木本
                imgmuben.startAnimation(anim);
                intent.setClass(getActivity(), Act_CaiHua.class);
                Act_CaiHua.itemid=5;
                startActivity(intent);
                break;
            // This tile and the history button start their own activities and leave
            // Act_CaiHua.itemid at whatever value it last had.
            case R.id.shihua:
                imgshihua.startAnimation(anim);
                intent.setClass(getActivity(), Act_shihua.class);
                startActivity(intent);
                break;
            case R.id.btnhis:
                btnhis.startAnimation(anim);
                intent.setClass(getActivity(), Act_his.class);
                startActivity(intent);
                break;

        }


    }

}
