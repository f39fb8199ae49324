package com.gartelin.azheng.huaer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Test
    public void eachRowOpensItsScreen() {
        DaoHand home = Ui.launch();
        View mine = Ui.tab(home, 4);
        int[] rows = {R.id.btnlogin, R.id.yijian, R.id.about, R.id.baohu, R.id.siyin};
        Class<?>[] screens = {Act_login.class, Act_Yj.class, Act_about.class, Act_userxieyi.class, Act_usersiyin.class};
        for (int i = 0; i < rows.length; i++) {
            Ui.tap(mine, rows[i]);
            Ui.follow(home, screens[i].asSubclass(Activity.class));
        }
        Ui.tap(mine, R.id.gongg);
        assertEquals("获取公告信息失败，目前暂无公告。", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void signInNeedsBothFields() {
        Act_login login = Robolectric.setupActivity(Act_login.class);
        ((EditText) login.findViewById(R.id.etzh)).setText("lily");
        Ui.tap(login.getWindow().getDecorView(), R.id.btndl);
        assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        ((EditText) login.findViewById(R.id.etmm)).setText("secret");
        Ui.tap(login.getWindow().getDecorView(), R.id.btndl);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
    }

    @Test
    public void feedbackGoesToTheMailApp() {
        Act_Yj feedback = Robolectric.setupActivity(Act_Yj.class);
        Ui.tap(feedback.getWindow().getDecorView(), R.id.btntj);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(feedback).getNextStartedActivity());

        ((EditText) feedback.findViewById(R.id.etyj)).setText("希望多一些水培植物");
        Ui.tap(feedback.getWindow().getDecorView(), R.id.btntj);
        Intent mail = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@flowerguide.example", mail.getDataString());
        assertEquals("希望多一些水培植物", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
