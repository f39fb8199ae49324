/*
 * Runs the app end to end under Robolectric against the local recognition stub. Each test launches
 * the home screen past its first-use dialog, feeds a generated picture through the picker result,
 * and checks the answer text and the history list. The stub ranks flowers by average colour, so
 * each solid colour here decides which flower leads. Stopping the stub after each test frees its
 * fixed port for the next start.
 */
package com.gartelin.azheng.huaer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.imageio.ImageIO;

import aipstub.AipStubServer;

@RunWith(RobolectricTestRunner.class)
public class RecognitionTest {
    private AipStubServer service;
    private DaoHand home;

    @Before
    public void start() throws Exception {
        service = AipStubServer.start();
        home = Ui.launch();
    }

    @After
    public void stop() {
        service.stop();
    }

    @Test
    public void twoPicturesAreRecognisedAndKeptNewestFirst() throws Exception {
        // Red (200,30,50) is off the stub's 0xC8203C entry by 0, 2 and 10 per channel, a distance
        // of about 10.2. That is far nearer than any other entry, so this flower leads with a
        // score of about 0.977.
        String red = recognise(picture(new Color(200, 30, 50), "jpg"));
        assertTrue(red, red.startsWith("玫瑰  可信度："));
        // Yellow (240,200,40) is exactly 10 from 0xF0C81E, so that entry leads, and the contains
        // check shows the entry's description reaches the screen along with its name.
        String yellow = recognise(picture(new Color(240, 200, 40), "png"));
        assertTrue(yellow, yellow.startsWith("向日葵  可信度："));
        assertTrue(yellow.contains("菊科一年生草本"));

        // Row 0 holds the later pick, so the history lists newest first; text1 carries the leading
        // flower's name and text2 the day in yyyy-MM-dd form.
        ListView history = openHistory().findViewById(R.id.listView);
        assertEquals(2, history.getAdapter().getCount());
        assertEquals("向日葵", Ui.text(history.getAdapter().getView(0, null, history), R.id.text1));
        assertEquals("玫瑰", Ui.text(history.getAdapter().getView(1, null, history), R.id.text1));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                Ui.text(history.getAdapter().getView(0, null, history), R.id.text2));

        // Tapping the older row opens Act_Yh, whose static title and url hold what the row passed
        // on; the url ends with the page name the stub paired with that flower.
        Ui.tapRow(history, 1);
        Ui.follow((Activity) history.getContext(), Act_Yh.class);
        assertEquals("玫瑰", Act_Yh.title);
        assertTrue(Act_Yh.url.endsWith("/meigui.html"));
    }

    @Test
    public void notAPictureShowsTheServiceMessageAndKeepsNothing() throws Exception {
        // Plain text is neither JPEG nor PNG, so the stub answers with its error message instead
        // of a result. The screen shows that message as it is, and no history row is saved.
        assertEquals("image format error", recognise("just some text".getBytes("UTF-8")));
        ListView history = openHistory().findViewById(R.id.listView);
        assertEquals(0, history.getAdapter().getCount());
    }

    @Test
    public void clearingEmptiesTheHistory() throws Exception {
        recognise(picture(Color.WHITE, "png"));
        Act_his his = openHistory();
        ListView history = his.findViewById(R.id.listView);
        assertEquals(1, history.getAdapter().getCount());
        // After btnqk the open list empties at once, and a newly opened history screen is empty
        // too, so the clearing is stored and not only shown.
        Ui.tap(his.getWindow().getDecorView(), R.id.btnqk);
        assertEquals(0, history.getAdapter().getCount());
        assertEquals(0, ((ListView) openHistory().findViewById(R.id.listView)).getAdapter().getCount());
    }

    @Test
    public void cancelledPickChangesNothing() {
        Act_shihua shihua = openRecognition();
        ShadowActivity shadow = shadowOf(shihua);
        Ui.tap(shihua.getWindow().getDecorView(), R.id.btnxz);
        // A cancelled pick returns no data Intent; idle then runs the posted work so the toast
        // exists before it is read.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        Ui.idle();
        assertEquals("没有选择图片", ShadowToast.getTextOfLatestToast());
        assertEquals("", Ui.text(shihua.getWindow().getDecorView(), R.id.tvjg));
        assertEquals(0, ((ListView) openHistory().findViewById(R.id.listView)).getAdapter().getCount());
    }

    private Act_shihua openRecognition() {
        Ui.tap(Ui.tab(home, 0), R.id.shihua);
        return Ui.follow(home, Act_shihua.class);
    }

    private Act_his openHistory() {
        Ui.tap(Ui.tab(home, 0), R.id.btnhis);
        return Ui.follow(home, Act_his.class);
    }

    /** Picks the file in 识花 and waits for the answer; returns what the screen shows. */
    private String recognise(byte[] file) {
        Act_shihua shihua = openRecognition();
        ShadowActivity shadow = shadowOf(shihua);
        Ui.tap(shihua.getWindow().getDecorView(), R.id.btnxz);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());

        // The content resolver backs this Uri with the test bytes, so the screen reads exactly
        // these bytes when it opens the returned data Uri.
        Uri uri = Uri.parse("content://media/picked/" + SystemClock.uptimeMillis());
        shadowOf(shihua.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(file));
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // The answer needs a real HTTPS round trip. The loop keeps yielding and draining the main
        // looper until the text leaves the waiting placeholder or 20 seconds of wall time pass.
        long deadline = System.currentTimeMillis() + 20000;
        String shown = Ui.text(shihua.getWindow().getDecorView(), R.id.tvjg);
        while (shown.equals("正在识别……") && System.currentTimeMillis() < deadline) {
            Thread.yield();
            Ui.idle();
            shown = Ui.text(shihua.getWindow().getDecorView(), R.id.tvjg);
        }
        assertFalse(shown.equals("正在识别……"));
        return shown;
    }

    private static byte[] picture(Color colour, String format) throws Exception {
        // A 16 by 16 picture of one colour averages to that colour; PNG keeps it exactly, while
        // JPEG compression may shift it slightly.
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                image.setRGB(x, y, colour.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        return out.toByteArray();
    }
}
