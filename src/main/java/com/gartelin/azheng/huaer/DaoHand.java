/*
 * Hosts the main screen with bottom tabs: onCreate builds one tab per label from TabDb, each
 * showing its fragment, and tab changes recolour every tab's icon and text. On a fresh start it
 * may load an interstitial ad, and on first use it shows a consent dialog whose answer is kept in
 * shared preferences. An ad moves from loadAD to the onADReceive callback, which shows it. A shown
 * flag in shareclass is set by onCreate and cleared by onDestroy, so a new ad attempt happens only
 * after this activity has been destroyed.
 */
package com.gartelin.azheng.huaer;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.gartelin.azheng.huaer.publik.CustomDialog;
import com.gartelin.azheng.huaer.publik.CustomDialog_xieyi;
import com.gartelin.azheng.huaer.publik.shareclass;
import com.gartelin.azheng.huaer.unit.TabDb;

import java.util.Locale;
import java.util.Random;

public class DaoHand extends FragmentActivity implements UnifiedInterstitialADListener,
        UnifiedInterstitialMediaListener, TabHost.OnTabChangeListener {
    /**
     * Tag for the log lines written by the ad error callbacks.
     */
    private static final String TAG = "com.hua";
    private FragmentTabHost tabHost;
    /**
     * Created lazily by getIAD and destroyed in onDestroy; it stays null when no load was
     * attempted, which showqAD and onDestroy both check.
     */
    private UnifiedInterstitialAD iad;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dao_hand);
        tabHost = (FragmentTabHost) super.findViewById(android.R.id.tabhost);
        // setup must run before any tab is added; each tab's fragment is placed in contentLayout.
        tabHost.setup(this, super.getSupportFragmentManager(), R.id.contentLayout);
        tabHost.getTabWidget().setDividerDrawable(null);
        tabHost.setOnTabChangedListener(this);
        initTab();
        // The flag is set after the attempt even when the random draw skips the ad, so the
        // activity does not retry until onDestroy clears it.
        if(!shareclass.getAdShown()) {//仅在启动时广告
            Random random = new Random();
            // nextInt(10) yields 0 to 9, so x >= 5 holds for 5 of the 10 values: about half of
            // fresh starts go on to the ad check, e.g. x = 7 loads and x = 4 skips.
            int x = random.nextInt(10);
            if (x >= 5) {
                if (shareclass.showad()) {
                    // getIAD must run before setVideoOption, which dereferences iad; loadAD only
                    // requests the ad, and it is displayed later in onADReceive.
                    iad = getIAD();
                    setVideoOption();
                    iad.loadAD();
                }
            }
            shareclass.setAdShown(true);
        }

        // Runs on every creation; the dialog itself appears only while the stored flag is still 0.
        showsyzc();
    }

    /**
     *首次使用应用时显示使用条例和隐私政策
     */
    private void showsyzc(){
        // Key syzc in the private ZC file: 0, the default when absent, means not yet agreed, and 1
        // means agreed.
        final SharedPreferences pSharedPreferences = getSharedPreferences("ZC", MODE_PRIVATE);
        int syzcType = pSharedPreferences.getInt("syzc", 0);

        if(syzcType== 0){
            CustomDialog_xieyi.Builder builder = new CustomDialog_xieyi.Builder(this);
            String s="请你务必审慎阅读、充分理解“用户协议”和“隐私政策”各条款，包括但不限于：为了更好的向你提供服务，我们需要收集手机读写权限、操作日志等信息用于拍照图片缓存、优化应用性能。"+"<br/>"
                    +"　　你可阅读下方<a href=\\\"\\\">《服务协议》</a>和<a href=\\\"\\\">《隐私政策》</a>了解详细信息。如果你同意，请点击下面同意按钮开始接受我们的服务。";
            // The HTML is parsed into styled text and then turned back into a plain String, so the
            // link markup adds only its visible text.
            builder.setMessage(String.valueOf(Html.fromHtml(s)));
            builder.setTitle("用户协议和私隐政策");
            builder.setPositiveButton("同意",
                    new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            // commit writes synchronously, so the agreement is stored before the
                            // dialog closes and later launches skip the dialog.
                            SharedPreferences.Editor editor = pSharedPreferences.edit();
                            editor.putInt("syzc", 1);
                            editor.commit();
                            dialog.dismiss();
                        }
                    });
            builder.setNegativeButton("不同意", new android.content.DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    // Declining closes the activity without storing anything, so the dialog shows
                    // again on the next launch.
                    DaoHand.this.finish();
                }
            });
            builder.create().show();
        }
    }

    /**
     * Sets video playback for the interstitial: autoplay with sound and a maximum video duration
     * of 30, with policy values 0 and 2 passed as the SDK defines them. It needs iad to be
     * non-null already.
     */
    private  void setVideoOption(){
        VideoOption.Builder builder = new VideoOption.Builder();
        VideoOption videoOption = builder.setAutoPlayMuted(false).setAutoPlayPolicy(0).build();
        iad.setVideoOption(videoOption);
        iad.setMaxVideoDuration(30);
        iad.setVideoPlayPolicy(2);
    }

    /**
     * Creates the interstitial once, with this activity as its listener, and returns the same
     * instance on later calls.
     */
    private UnifiedInterstitialAD getIAD() {
        if (iad == null) {
            iad = new UnifiedInterstitialAD(this, "YOUR_AD_POS_ID", this);
        }
        return iad;
    }
    /**
     * Does nothing when no ad object exists.
     */
    private void showqAD() {
        if (iad != null) {
            iad.show();
        }
    }

    /**
     * Adds one tab per TabDb label, and the label also serves as the tab id. The fragment and
     * image arrays are read at the same positions, so each must be at least as long as the label
     * array. Each fragment gets its tab index under the key caimi.
     */
    private void initTab() {
        String[] tabsTxt = TabDb.getTabsTxt();

        for (int i = 0; i < tabsTxt.length; i++) {
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabsTxt[i]).setIndicator(getTabView(i));
            Bundle bundle = new Bundle();
            bundle.putInt("caimi", i);


            tabHost.addTab(tabSpec, TabDb.getFragments()[i], bundle);

            // Each pass overwrites the host's tag, so after the loop it holds the last index.
            tabHost.setTag(i);

        }

    }

    /**
     * 初始化底部tab显示样式
     */
    private View getTabView(int index) {
        // Inflated without a parent; the returned view becomes the tab's indicator.
        View view = LayoutInflater.from(this).inflate(R.layout.footer_tabs, null);
        TextView tvTab = (TextView) view.findViewById(R.id.tvTab);
        tvTab.setText(TabDb.getTabsTxt()[index]);

        ImageView ivImg = (ImageView) view.findViewById(R.id.ivImg);
        // 第一个tab初始化为点选状态；
        if (index == 0) {
            // Same highlight colour that updateTab gives the current tab, so tab 0 starts out
            // looking selected.
            tvTab.setTextColor(-14049392);
            ivImg.setImageResource(TabDb.getTabsImgLight()[index]);
        } else {
            ivImg.setImageResource(TabDb.getTabsImg()[index]);
        }

        return view;
    }

    /**
     * 底部的tab切换监听回调
     */
    @Override
    public void onTabChanged(String tabId) {
        // Ignores tabId and repaints all tabs from the current index.
        updateTab();
    }


    /**
     * Back asks for confirmation instead of closing at once; only the positive button finishes the
     * activity, and super is not called.
     */
    @Override
    public void onBackPressed() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("确认退出看图识花?");
        builder.setTitle("提示");
        builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                DaoHand.this.finish();
            }
        });
        // 取消按钮,如果不需要直接不设置即可
        builder.setNegativeButton("取消",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });
        builder.create().show();
    }

    @Override
    public void onDestroy() {
        // Clearing the flag lets the next creation of this activity make a fresh ad attempt; the
        // ad object is then destroyed if one was created.
        shareclass.setAdShown(false);
        if (iad != null) {
            iad.destroy();
        }
        super.onDestroy();
    }



    /**
     * 更新tab，使当前点选tab图标与文字高亮
     */
    private void updateTab() {
        // Child i of the widget must be the view built by getTabView(i), so that its tvTab and
        // ivImg ids resolve and index i matches the TabDb image arrays.
        TabWidget widget = tabHost.getTabWidget();
        for (int i = 0; i < widget.getChildCount(); i++) {
            View v = widget.getChildAt(i);
            TextView tv = (TextView) v.findViewById(R.id.tvTab);
            ImageView iv = (ImageView) v.findViewById(R.id.ivImg);
            // The current tab gets the highlight colour and light image, and the rest get the dim
            // colour and plain image; e.g. switching from tab 0 to tab 2 dims tab 0 and highlights
            // tab 2.
            if (i == tabHost.getCurrentTab()) {
                tv.setTextColor(-14049392);
                iv.setImageResource(TabDb.getTabsImgLight()[i]);
            } else {
                tv.setTextColor(-5263441);
                iv.setImageResource(TabDb.getTabsImg()[i]);
            }
        }

    }

    @Override
    public void onADReceive() {

        // Shows the interstitial as soon as it has loaded, completing the path started by loadAD
        // in onCreate.
        showqAD();

    }

    /**
     * This and the other empty callbacks are required by the listener interfaces and take no
     * action.
     */
    @Override
    public void onVideoCached() {
    }

    @Override
    public void onNoAD(AdError adError) {
        // A failed load is only logged; nothing retries, and the shown flag stays set.
        Log.i(TAG, String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                adError.getErrorCode(), adError.getErrorMsg()));

    }


    @Override
    public void onADOpened() {

    }

    @Override
    public void onADExposure() {
    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADClosed() {

    }

    @Override
    public void onVideoInit() {

    }

    @Override
    public void onVideoLoading() {
    }

    @Override
    public void onVideoReady(long l) {
    }

    @Override
    public void onVideoStart() {
    }

    @Override
    public void onVideoPause() {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onVideoError(AdError adError) {
        // Video errors are logged the same way, with the same message prefix.
        Log.i(TAG, String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                adError.getErrorCode(), adError.getErrorMsg()));
    }

    @Override
    public void onVideoPageOpen() {
    }

    @Override
    public void onVideoPageClose() {

    }

    @Override
    public void onRenderSuccess() {
    }

    @Override
    public void onRenderFail() {

    }

}
