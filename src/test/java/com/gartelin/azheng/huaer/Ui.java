/*
 * Helpers that act as a user: every action clicks a view and then drains the main looper through
 * idle, so listeners, dialogs and activity starts posted by the click have run before the test
 * reads the screen. follow turns the intent Robolectric recorded into a running activity, since a
 * start is only recorded and not launched.
 */
package com.gartelin.azheng.huaer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TabWidget;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** What a user does in the tests: start, tap, answer a dialog. */
final class Ui {

    private Ui() {
    }

    /** Starts the app and agrees to the terms, as on a first use. */
    static DaoHand launch() {
        DaoHand home = Robolectric.setupActivity(DaoHand.class);
        // launch expects the first-use dialog to be the latest dialog once the activity is set up.
        press(ShadowDialog.getLatestDialog(), R.id.positiveButton);
        return home;
    }

    /** Taps tab i and returns the screen it shows. */
    static View tab(DaoHand home, int i) {
        ((TabWidget) home.findViewById(android.R.id.tabs)).getChildTabViewAt(i).performClick();
        idle();
        // The chosen tab's content fills contentLayout, so tab returns that container whichever
        // tab was tapped.
        return home.findViewById(R.id.contentLayout);
    }

    static void press(Dialog dialog, int button) {
        dialog.findViewById(button).performClick();
        idle();
    }

    static void tap(View screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    /** Taps a row; like the list's own touch handling, a disabled row takes no tap. */
    static void tapRow(ListView list, int position) {
        if (!list.getAdapter().isEnabled(position)) {
            return;
        }
        // The row view is built fresh from the adapter, so the row need not be laid out.
        list.performItemClick(list.getAdapter().getView(position, null, list), position,
                list.getItemIdAtPosition(position));
        idle();
    }

    /** The activity that the last tap started, now running. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // If nothing was started, next is null and this line throws NullPointerException instead.
        if (!expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("started " + next.getComponent().getClassName());
        }
        // setup drives the new activity through create, start and resume.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
