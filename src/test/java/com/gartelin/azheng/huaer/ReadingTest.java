package com.gartelin.azheng.huaer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
    private static final String PAGES = "http://flowerguide.example/";

    @Test
    public void tipsAndQuestionsOpenTheirPages() {
        DaoHand home = Ui.launch();
        ListView list = Ui.tab(home, 1).findViewById(R.id.listView_list);
        assertPage(open(home, list, 2), "客厅放什么植物最好？", PAGES + "hua/jq2.html");
        assertPage(open(home, list, 15), "绿萝怎样才能养好呢？", PAGES + "hua/cj1.html");

        for (int header : new int[]{0, 14}) {
            Ui.tapRow(list, header);
            assertNull(shadowOf(home).getNextStartedActivity());
        }
    }

    @Test
    public void storiesOpenTheirPages() {
        DaoHand home = Ui.launch();
        ListView list = Ui.tab(home, 2).findViewById(R.id.listView_list);
        assertPage(open(home, list, 11), "末路之美的荼蘼花", PAGES + "hua/huayu11.html");
    }

    @Test
    public void aboutShowsTheDescriptionPage() {
        Activity about = Robolectric.setupActivity(Act_about.class);
        // The fragment's view, the WebView, takes the id of the fragment tag.
        WebView page = about.findViewById(R.id.frgshuoming);
        assertEquals(PAGES + "hbhua.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void agreementAndPrivacyPagesLoadTheirOwn() {
        assertPage(Robolectric.setupActivity(Act_userxieyi.class), "用户协议", PAGES + "xieyi.html");
        assertPage(Robolectric.setupActivity(Act_usersiyin.class), "隐私政策", PAGES + "yinsi.html");
    }

    private static Act_Yh open(DaoHand home, ListView list, int row) {
        Ui.tapRow(list, row);
        return Ui.follow(home, Act_Yh.class);
    }

    private static void assertPage(Activity page, String title, String url) {
        View screen = page.getWindow().getDecorView();
        assertEquals(title, Ui.text(screen, R.id.tvtitle));
        assertEquals(url, shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
