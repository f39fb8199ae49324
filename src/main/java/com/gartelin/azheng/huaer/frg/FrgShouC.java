/*
 * Shows the saved entries read from a local database as a two-line list, and opens a detail screen
 * for the tapped one. onCreateView opens a DBManager and fills the list through query, and
 * onDestroyView closes it, so query depends on mgr being open. A tap reads the row's two strings
 * back from the adapter's map and passes them through static fields of Act_Shoucmx.
 */
package com.gartelin.azheng.huaer.frg;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.gartelin.azheng.huaer.Act_Shoucmx;
import com.gartelin.azheng.huaer.R;
import com.gartelin.azheng.huaer.db.DBManager;
import com.gartelin.azheng.huaer.unit.Miyu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FrgShouC extends Fragment {
    private ListView listView;
    private DBManager mgr;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.shuoc,container,false);

        listView=(ListView)view.findViewById(R.id.listView);
        // A new DBManager is opened each time the view is created, and closed with that view.
        mgr = new DBManager(getActivity());
        query();

        return view;

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mgr.closeDB();
    }
    /**
     * Turns each Miyu from mgr.query() into a map keyed myinfo and myaswer; SimpleAdapter binds
     * those keys in order to text1 and text2. An empty result leaves an empty list, and the click
     * listener is attached again on every call.
     */
    public void query() {
        List<Miyu> accounts = mgr.query();
        ArrayList<HashMap<String, String>> mlist = new ArrayList<HashMap<String, String>>();
        for (Miyu pam:accounts) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("myinfo", pam.myinfo);
            map.put("myaswer",pam.myaswer);

            mlist.add(map);
        }
        SimpleAdapter mSimpleAdapter = new SimpleAdapter(getActivity(),
                mlist,
                R.layout.listitem,
                new String[] { "myinfo","myaswer" },
                new int[] { R.id.text1, R.id.text2});
        listView.setAdapter(mSimpleAdapter);
        listView.setOnItemClickListener(new ItemClickListener());
    }



    public class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // getItemAtPosition returns the same HashMap built in query, so the keys read here
            // must match the ones used there.
            HashMap<String, String> map= (HashMap<String, String>) parent.getItemAtPosition(position);
            String midi=map.get("myinfo");
            String mianswer=map.get("myaswer");
            Intent intent =new Intent();
            intent.setClass(getActivity(), Act_Shoucmx.class);

            // Both static fields are written before startActivity so that Act_Shoucmx can read
            // them when it starts.
            Act_Shoucmx.midi=midi;
            Act_Shoucmx.mianswer=mianswer;
            startActivity(intent);
        }
    }
}
