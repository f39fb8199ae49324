/*
 * Shows a sectioned list of flower-language articles and opens the tapped one in Act_Yh. initData
 * fills two parallel lists, list with the text of each row and urllist with its page address, so
 * the same position indexes both. Header rows are the entries that also appear in groupkey.
 * MyAdapter checks list against groupkey to choose a header or item layout and to disable headers,
 * and the click listener uses the row's position to pick the address from urllist.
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

//叶子们的故事列表
public class Frggushi extends Fragment implements View.OnClickListener {
    private ListView listview;
    private  View view=null;
    /**
     * list and urllist are created in initData and must keep the same length and order, because a
     * click looks up urllist at the row's position.
     */
    private List<String> list = null;
    private List<String> urllist = null;
    /**
     * Holds the header texts; any row whose text equals one of them is drawn and treated as a
     * header.
     */
    private List<String> groupkey = new ArrayList<String>();
    private List<String> aList = new ArrayList<String>();
    private List<String> bList = new ArrayList<String>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.gushi, null);

        listview=(ListView) view.findViewById(R.id.listView_list);
        initData();
        MyAdapter adapte = new MyAdapter();
        listview.setAdapter(adapte);
        listview.setOnItemClickListener(new ItemClickListener());
        return view;
    }

    /**
     * Each call recreates list and urllist but only appends to groupkey, so a second onCreateView
     * adds the same keys again; contains still gives the same answer.
     */
    public void initData() {
        list = new ArrayList<String>();
        urllist = new ArrayList<String>();
        list.clear();
        groupkey.add("花语");
        groupkey.add("故事");
        urllist.clear();

        bList.clear();
        bList.add("二十五种常见花花语大全");
        // The empty string pairs with the header row at position 0, keeping urllist in step with
        // list. The first article then sits at position 1 in both lists: position 1 gives the
        // huayu1 page and position 11 gives huayu11.
        urllist.add("");
        urllist.add("http://flowerguide.example/hua/huayu1.html");

        //2
        bList.add("象征着依依思念的紫藤");
        urllist.add("http://flowerguide.example/hua/huayu2.html");

        //3
        bList.add("爱上自己之倒影的水仙");
        urllist.add("http://flowerguide.example/hua/huayu3.html");

        //4
        bList.add("等待爱情的薰衣草");
        urllist.add("http://flowerguide.example/hua/huayu4.html");

        //5
        bList.add("诉说无法停留之爱的蒲公英");
        urllist.add("http://flowerguide.example/hua/huayu5.html");

        bList.add("残酷而美丽的双生花");
        urllist.add("http://flowerguide.example/hua/huayu6.html");

        bList.add("沉默爱意的向日葵");
        urllist.add("http://flowerguide.example/hua/huayu7.html");
        bList.add("寓意生离死别的虞美人");
        urllist.add("http://flowerguide.example/hua/huayu8.html");
        bList.add("一瞬间即永恒的昙花");
        urllist.add("http://flowerguide.example/hua/huayu9.html");
        bList.add("开在黄泉之路的彼岸花");
        urllist.add("http://flowerguide.example/hua/huayu10.html");
        bList.add("末路之美的荼蘼花");
        urllist.add("http://flowerguide.example/hua/huayu11.html");


        // The header goes first, then the 11 titles, which gives 12 rows to match the 12 entries
        // in urllist.
        list.add("花语");
        list.addAll(bList);

    }




    @Override
    public void onClick(View v) {
    }

    public class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // Header rows are disabled by isEnabled, so a click reaching here is on an article row
            // whose urllist entry is its page address.
            String b = (String) parent.getItemAtPosition(position);
            Intent intent =new Intent();
            intent.setClass(getActivity(), Act_Yh.class);
            // title and url are static fields on Act_Yh, set before startActivity so that it can
            // read them when it starts.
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
            // A header is recognised by its text, not by its position.
            if (groupkey.contains(getItem(position)))
                return false;
            return super.isEnabled(position);
        }

        //返回item的view
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is not reused. A new row is inflated on every call, with the layout
            // chosen by whether the text is a group key, so both layouts must contain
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
