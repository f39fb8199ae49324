/*
 * Supplies four parallel arrays for a five-tab bar: labels, normal icons, highlighted icons and
 * bound fragment classes, matched by index.
 */
package com.gartelin.azheng.huaer.unit;

import com.gartelin.azheng.huaer.R;
import com.gartelin.azheng.huaer.frg.FrgSelect;
import com.gartelin.azheng.huaer.frg.FrgShouC;
import com.gartelin.azheng.huaer.frg.Frggeren;
import com.gartelin.azheng.huaer.frg.Frggushi;
import com.gartelin.azheng.huaer.frg.Frgyhsz;

public class TabDb {
    //标题文字
    public static String[] getTabsTxt() {
        String[] tabs = {"首页", "心情分享", "花语故事", "收藏夹", "我的"};
        return tabs;
    }

    //默认图片
    public static int[] getTabsImg() {
        int[] imgs = {R.mipmap.jingx, R.mipmap.yhl, R.mipmap.yyhgushi, R.mipmap.shouc, R.mipmap.zhongx};
        return imgs;
    }

    //点中后图片
    public static int[] getTabsImgLight() {
        int[] imgs = {R.mipmap.jingxl, R.mipmap.yh, R.mipmap.yygushi, R.mipmap.shoucl, R.mipmap.zhongxl};
        return imgs;
    }

    //绑定的Fragment
    public static Class[] getFragments() {
        // Keep this order in step with the other three arrays; a new tab must go at the same index
        // in all four, or labels, icons and fragments drift apart.
        Class[] fragments = {FrgSelect.class, Frgyhsz.class, Frggushi.class, FrgShouC.class, Frggeren.class};
        return fragments;
    }
}
