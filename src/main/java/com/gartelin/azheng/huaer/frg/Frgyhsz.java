/*
 * Shows care articles in two sections, practical tips and common problems, and opens the tapped
 * one in Act_Yh. initData builds list as each section header followed by its titles. It builds
 * urllist in step, putting an empty string wherever list has a header, so one position indexes
 * both lists. MyAdapter draws and disables headers by checking each row's text against groupkey,
 * and a tap passes that row's title and address to Act_Yh through its static fields.
 */
package com.gartelin.azheng.huaer.frg;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.gartelin.azheng.huaer.Act_Yh;
import com.gartelin.azheng.huaer.R;

import java.util.ArrayList;
import java.util.List;

//养护实战
public class Frgyhsz extends Fragment implements View.OnClickListener{
    private ListView listview;
    private  View view=null;
    /**
     * list and urllist are parallel: the text of row n is list.get(n) and its page is
     * urllist.get(n), so every add to one needs a matching add to the other.
     */
    private List<String> list = null;
    private List<String> urllist = null;
    private List<String> groupkey = new ArrayList<String>();
    private List<String> aList = new ArrayList<String>();
    private List<String> bList = new ArrayList<String>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.yhsz, null);

        listview=(ListView) view.findViewById(R.id.listView_list);
        initData();
        MyAdapter adapte = new MyAdapter();
        listview.setAdapter(adapte);
        listview.setOnItemClickListener(new ItemClickListener());
        return view;
    }

    /**
     * groupkey is only appended to, so each view creation adds both keys once more; contains still
     * matches them.
     */
    public void initData() {
        list = new ArrayList<String>();
        urllist = new ArrayList<String>();
        list.clear();
        groupkey.add("实用技巧");
        groupkey.add("常见问题");
        urllist.clear();

        bList.clear();
        //1 无url
        bList.add("家庭室内养花小技巧");
        // The empty entry pairs with the first header at position 0, so the first tip and its jq1
        // page both sit at position 1.
        urllist.add("");
        urllist.add("http://flowerguide.example/hua/jq1.html");
        //2
        bList.add("客厅放什么植物最好？");
        urllist.add("http://flowerguide.example/hua/jq2.html");
        //3
        bList.add("常见的多肉植物怎么养？");
        urllist.add("http://flowerguide.example/hua/jq3.html");

        bList.add("常见的多肉植物怎么养2？");
        urllist.add("http://flowerguide.example/hua/jq4.html");

        bList.add("滴水观音的养殖方法");
        urllist.add("http://flowerguide.example/hua/jq5.html");

        bList.add("月季花的养殖方法");
        urllist.add("http://flowerguide.example/hua/jq6.html");

        bList.add("茉莉花的养殖方法");
        urllist.add("http://flowerguide.example/hua/jq7.html");

        bList.add("幸福树放在客厅好吗？");
        urllist.add("http://flowerguide.example/hua/jq8.html");

        bList.add("君子兰开花有什么兆头");
        urllist.add("http://flowerguide.example/hua/wz1.html");

        bList.add("金鱼吊兰的养殖技巧");
        urllist.add("http://flowerguide.example/hua/wz2.html");

        bList.add("水培吊兰大全");
        urllist.add("http://flowerguide.example/hua/wz3.html");

        bList.add("哪些植物可以净化空气?");
        urllist.add("http://flowerguide.example/hua/wz4.html");

        bList.add("新手也能养好花");
        urllist.add("http://flowerguide.example/hua/wz5.html");

        // After the header and the 13 tips, list holds positions 0 to 13 and urllist also holds 14
        // entries, so the next header lands at position 14 in both.
        list.add("实用技巧");
        list.addAll(bList);

        aList.clear();
        //1 无url
        aList.add("绿萝怎样才能养好呢？");
        // This empty entry pairs with the second header at position 14. The first problem and its
        // cj1 page are then at position 15, and the last, cj8, at position 22.
        urllist.add("");
        urllist.add("http://flowerguide.example/hua/cj1.html");
        //2
        aList.add("茶花和茶梅怎样区别？");
        urllist.add("http://flowerguide.example/hua/cj2.html");
        //3
        aList.add("为什么你的花老生病,答案都在这儿了");
        urllist.add("http://flowerguide.example/hua/cj3.html");
        //4
        aList.add("植物不开花,都是光照惹的祸?");
        urllist.add("http://flowerguide.example/hua/cj4.html");
        //5
        aList.add("养花8大问题，99%的人都栽在这里");
        urllist.add("http://flowerguide.example/hua/cj5.html");
        //6
        aList.add("土有问题都不知道，难怪养不好花");
        urllist.add("http://flowerguide.example/hua/cj6.html");
        //7
        aList.add("警惕，小心烂根");
        urllist.add("http://flowerguide.example/hua/cj7.html");
        //8
        aList.add("超强花卉害虫识别、防治攻略");
        urllist.add("http://flowerguide.example/hua/cj8.html");


        // The second header is appended only after all the tips, in the same place its empty url
        // went into urllist; changing either order would break the pairing by position.
        list.add("常见问题");
        list.addAll(aList);

    }

    @Override
    public void onClick(View v) {
    }

    public class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // The clicked text becomes the title, and the url is read at the same position; for
            // example, position 15 gives the cj1 page.
            String b = (String) parent.getItemAtPosition(position);
            Intent intent =new Intent();
            intent.setClass(getActivity(), Act_Yh.class);
            Act_Yh.title=b;
            Act_Yh.url=urllist.get(position);
            startActivity(intent);
        }
    }
    private class MyAdapter extends BaseAdapter {

        //返回item的总数
        @Override
        public int getCount() {
            return list.size();
        }

        //返回item的数据
        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        //返回否响应OnItemClickListener()的头部与尾部
        @Override
        public boolean isEnabled(int position) {
            // Header rows return false so the list does not treat them as clickable; other rows
            // fall back to BaseAdapter's default.
            if (groupkey.contains(getItem(position)))
                return false;
            return super.isEnabled(position);
        }

        //返回item的view
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on each call instead of reusing convertView, with the header
            // or item layout chosen by the row's text; both layouts must contain
            // addexam_list_item_text.
            View view = null;

            //布局填充器
            LayoutInflater inflater = LayoutInflater.from(getActivity().getApplicationContext());

            //如果是头部
            if (groupkey.contains(getItem(position))) {
                view = inflater.inflate
                        (R.layout.addexam_list_item_tag, null);


            } else {//非头部
                view = inflater.inflate
                        (R.layout.addexam_list_item, null);

            }

            TextView textview = (TextView) view.findViewById
                    (R.id.addexam_list_item_text);

            textview.setText((String) getItem(position));

            return view;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }
}
