package com.gartelin.azheng.huaer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    @Test
    public void eachTileOpensItsOwnCategory() {
        DaoHand home = Ui.launch();
        int[] tiles = {R.id.guanh, R.id.dour, R.id.guanye, R.id.shuip, R.id.muben1};
        String[] plants = {"羊蹄甲", "石莲花", "绿萝", "富贵竹", "桂花"};
        int[] pictures = {R.drawable.pic28, R.drawable.pic29, R.drawable.pic30, R.drawable.pic31, R.drawable.pic32};
        for (int i = 0; i < tiles.length; i++) {
            Ui.tap(Ui.tab(home, 0), tiles[i]);
            Act_CaiHua category = Ui.follow(home, Act_CaiHua.class);
            ListView list = category.findViewById(R.id.listView);
            View row = list.getAdapter().getView(0, null, list);
            assertEquals(plants[i], Ui.text(row, R.id.tvname));
            ImageView picture = row.findViewById(R.id.ivpic);
            assertEquals(pictures[i], shadowOf(picture.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void favouritesListEachPlantOnceAndOpenIt() {
        DaoHand home = Ui.launch();
        favourite(home, R.id.guanh);
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
        favourite(home, R.id.guanye);
        favourite(home, R.id.guanh);

        ListView favourites = Ui.tab(home, 3).findViewById(R.id.listView);
        assertEquals(2, favourites.getAdapter().getCount());
        assertEquals("羊蹄甲", Ui.text(favourites.getAdapter().getView(0, null, favourites), R.id.text1));
        assertEquals("绿萝", Ui.text(favourites.getAdapter().getView(1, null, favourites), R.id.text1));

        Ui.tapRow(favourites, 1);
        Act_Shoucmx detail = Ui.follow(home, Act_Shoucmx.class);
        assertEquals("绿萝", Ui.text(detail.getWindow().getDecorView(), R.id.tvname));
        assertEquals(Ui.text(favourites.getAdapter().getView(1, null, favourites), R.id.text2),
                Ui.text(detail.getWindow().getDecorView(), R.id.tvinfo));
    }

    /** Opens a category and adds its first plant through the plant's dialog. */
    private static void favourite(DaoHand home, int tile) {
        Ui.tap(Ui.tab(home, 0), tile);
        Act_CaiHua category = Ui.follow(home, Act_CaiHua.class);
        Ui.tapRow((ListView) category.findViewById(R.id.listView), 0);
        Ui.press(ShadowDialog.getLatestDialog(), R.id.positiveButton);
        category.finish();
    }
}
