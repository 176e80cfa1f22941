/*
 * Helpers for the content tests that act on screens as a user would and then let pending work
 * settle, so the next assertion sees the result. Robolectric does not open started screens by
 * itself: the app's start requests queue up, started() takes them off the queue, and open() builds
 * the matching activity from the intent. row() lays lists out by hand, because a RecyclerView that
 * is never measured binds no rows.
 */
package com.org.lewenhealthy.content;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.org.lewenhealthy.testutil.TestServer;
import com.org.lewenhealthy.utils.OtherUtils;
import com.org.lewenhealthy.views.top_app.AntiShake;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** Steps the content tests share: tap, type, open the screen the app started, find list rows. */
final class Ui {
    /**
     * Taps a view. The app drops a tap that follows another within a second (AntiShake per view,
     * OtherUtils for all); a test taps faster than a person, so those clocks start over first.
     */
    static void tap(View v) {
        TestServer.forgetTaps();
        v.performClick();
        // Settling after the click lets the server reply and any toast land before the caller
        // asserts.
        TestServer.settle();
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static void type(View v, String text) {
        ((EditText) v).setText(text);
    }

    static String text(View root, int id) {
        // Throws if the id is missing from root or is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The screen the app started last and not yet taken, or null. */
    static Intent next() {
        // Each call consumes one intent, so it is not returned again.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next screen the app started of that class, passing over others; fails if none. */
    static Intent started(Class<? extends Activity> cls) {
        // Intents of other classes are consumed along the way, so a later started() call cannot
        // find them.
        for (Intent intent = next(); intent != null; intent = next()) {
            if (cls.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError("not started: " + cls.getSimpleName());
    }

    /** Opens the screen the app started, as the system would. */
    static <T extends Activity> T open(Class<T> cls) {
        return start(cls, started(cls));
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start and resume before its first requests
        // are settled.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        TestServer.settle();
        return activity;
    }

    /** A dialog's view; the dialog is the one on screen. */
    static View dialogView(int id) {
        // Null when no dialog has been shown, so findViewById would throw.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.findViewById(id);
    }

    /** The row of a list at an adapter position, laid out. */
    static View row(RecyclerView rv, int position) {
        // Idling first applies pending adapter updates before the layout.
        shadowOf(getMainLooper()).idle();
        // A height of 20000 lets rows far down the list be laid out and found; a row beyond that
        // still yields null and the AssertionError.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position);
        }
        return holder.itemView;
    }
}
