package com.gartelin.azheng.huaer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TabWidget;
import android.widget.TextView;

import com.gartelin.azheng.huaer.frg.FrgSelect;
import com.gartelin.azheng.huaer.frg.FrgShouC;
import com.gartelin.azheng.huaer.publik.shareclass;
import com.gartelin.azheng.huaer.unit.TabDb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DaoHandTest {
    private static final int LIGHT = -14049392;
    private static final int GREY = -5263441;

    @Test
    public void fiveTabsAndTheTappedOneIsHighlighted() {
        DaoHand home = Ui.launch();
        TabWidget tabs = home.findViewById(android.R.id.tabs);
        String[] labels = {"首页", "心情分享", "花语故事", "收藏夹", "我的"};
        assertEquals(5, tabs.getTabCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(labels[i], Ui.text(tabs.getChildTabViewAt(i), R.id.tvTab));
        }
        assertHighlighted(tabs, 0);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("首页") instanceof FrgSelect);

        Ui.tab(home, 3);
        assertHighlighted(tabs, 3);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("收藏夹") instanceof FrgShouC);
        assertNotNull(home.findViewById(R.id.listView));
    }

    private static void assertHighlighted(TabWidget tabs, int current) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView label = tabs.getChildTabViewAt(i).findViewById(R.id.tvTab);
            ImageView icon = tabs.getChildTabViewAt(i).findViewById(R.id.ivImg);
            int[] icons = i == current ? TabDb.getTabsImgLight() : TabDb.getTabsImg();
            assertEquals(i == current ? LIGHT : GREY, label.getCurrentTextColor());
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void agreeingIsStoredAndNotAskedAgain() {
        DaoHand home = Ui.launch();
        assertFalse(home.isFinishing());
        assertEquals(1, home.getSharedPreferences("ZC", Context.MODE_PRIVATE).getInt("syzc", 0));

        Dialog agreed = ShadowDialog.getLatestDialog();
        Robolectric.setupActivity(DaoHand.class);
        assertTrue(agreed == ShadowDialog.getLatestDialog());
    }

    @Test
    public void decliningFinishesAndAsksAgain() {
        DaoHand home = Robolectric.setupActivity(DaoHand.class);
        Dialog terms = ShadowDialog.getLatestDialog();
        assertEquals("用户协议和私隐政策", Ui.text(terms.getWindow().getDecorView(), R.id.title));
        Ui.press(terms, R.id.negativeButton);
        assertTrue(home.isFinishing());
        assertEquals(0, home.getSharedPreferences("ZC", Context.MODE_PRIVATE).getInt("syzc", 0));

        Robolectric.setupActivity(DaoHand.class);
        assertTrue(terms != ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backAsksBeforeLeaving() {
        DaoHand home = Ui.launch();
        home.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确认退出看图识花?", Ui.text(ask.getWindow().getDecorView(), R.id.message));
        Ui.press(ask, R.id.negativeButton);
        assertFalse(ask.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        Ui.press(ShadowDialog.getLatestDialog(), R.id.positiveButton);
        assertTrue(home.isFinishing());
    }

    @Test
    public void adIsAskedForOncePerActivityLifetime() {
        shareclass.setAdShown(false);
        ActivityController<DaoHand> first = Robolectric.buildActivity(DaoHand.class).setup();
        assertTrue(shareclass.getAdShown());
        first.destroy();
        assertFalse(shareclass.getAdShown());
    }

    @Test
    public void anUnreadableStoredDateIsNotPastTwentyDays() {
        assertFalse(shareclass.isbigger20(""));
    }
}
