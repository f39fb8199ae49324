/*
 * Builds the personal-center screen. Each row and the login button is found in the inflated layout
 * and given this fragment as its click listener, and onClick dispatches on the clicked view's id.
 * Most ids start an activity from a shared Intent, while the notice row only shows a short toast.
 */
package com.gartelin.azheng.huaer.frg;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.gartelin.azheng.huaer.Act_Yj;
import com.gartelin.azheng.huaer.Act_about;
import com.gartelin.azheng.huaer.Act_login;
import com.gartelin.azheng.huaer.Act_usersiyin;
import com.gartelin.azheng.huaer.Act_userxieyi;
import com.gartelin.azheng.huaer.R;

public class Frggeren extends Fragment implements View.OnClickListener {
    LinearLayout gongg;
    LinearLayout haop;
    LinearLayout about;
    LinearLayout baohu;
    LinearLayout siyin;
    LinearLayout yij;
    WebView wv;
    Button btnlogin;
    ImageView ivback;//返回
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.act_geren,container,false);

        // A view given this listener does something only if onClick has a case for its id; haop is
        // registered but has no case, so its clicks fall through the switch.
        yij=(LinearLayout)view.findViewById(R.id.yijian);
        yij.setOnClickListener(this);

        gongg=(LinearLayout)view.findViewById(R.id.gongg);
        gongg.setOnClickListener(this);

        haop=(LinearLayout)view.findViewById(R.id.haop);
        haop.setOnClickListener(this);

        about=(LinearLayout)view.findViewById(R.id.about);
        about.setOnClickListener(this);

        btnlogin=(Button)view.findViewById(R.id.btnlogin);
        btnlogin.setOnClickListener(this);

        //协议
        baohu=(LinearLayout)view.findViewById(R.id.baohu);
        baohu.setOnClickListener(this);

        //隐私
        siyin=(LinearLayout)view.findViewById(R.id.siyin);
        siyin.setOnClickListener(this);

        return view;
    }
    @Override
    public void onClick(View v) {
        // A new Intent is created on each click and only its target class varies by case; no
        // extras are put on it.
        Intent intent=new Intent();
        switch (v.getId()){
            case R.id.btnlogin:
                intent.setClass(getActivity(),Act_login.class);
                startActivity(intent);
                break;
            case R.id.about:
                intent.setClass(getActivity(),Act_about.class);
                startActivity(intent);
                break;
            case R.id.yijian:
                intent.setClass(getActivity(),Act_Yj.class);
                startActivity(intent);
                break;
            //公告通知
            case R.id.gongg:
                // No request is made here: the notice row shows this fixed failure message every
                // time and stays on the current screen.
                Toast toast = Toast.makeText(getActivity() ,"获取公告信息失败，目前暂无公告。" , Toast.LENGTH_SHORT);
                toast.show();
                break;
            case  R.id.siyin://隐私
                intent.setClass(getActivity(), Act_usersiyin.class);
                startActivity(intent);
                break;
            case  R.id.baohu://协议
                intent.setClass(getActivity(),Act_userxieyi.class);
                startActivity(intent);
                break;


        }

    }

}
