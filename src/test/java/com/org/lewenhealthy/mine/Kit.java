/*
 * Helpers shared by the mine tests: they build the main screen, switch it to the mine tab, and
 * turn taps into opened screens. A tap only records a start intent in Robolectric's shadow
 * application. open drains that queue and builds the matching activity itself, then calls
 * TestServer.settle before handing it back. entry chains a click with open, so a test reads as
 * tap, then screen.
 */
package com.org.lewenhealthy.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.records.Ui;
import com.org.lewenhealthy.testutil.TestServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the mine tests share: the mine tab of the main screen and the screens it starts. */
final class Kit {
    private Kit() {
    }

    /** The main screen switched to its mine tab; returns the tab's view. */
    static View mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.settle();
        Ui.click(main.findViewById(R.id.ll_tab_mine));
        // The fragment is found by the tag MainActivity gives the mine tab, which is the string
        // form of TAB_MINE. requireView throws if that fragment has no view yet.
        return main.getSupportFragmentManager().findFragmentByTag(String.valueOf(MainActivity.TAB_MINE)).requireView();
    }

    /** Opens the screen the app started last, as the system would (earlier ones are passed over). */
    static <T extends Activity> T open(Class<T> cls) {
        Intent intent = null;
        // The whole queue is drained, and the last match wins: with A, B, A queued, the second A's
        // intent is used. Intents that don't match are consumed too, so a later next() won't
        // return them.
        for (Intent i = next(); i != null; i = next()) {
            if (cls.getName().equals(i.getComponent().getClassName())) {
                intent = i;
            }
        }
        // Nothing matched, which includes an empty queue, so the test fails with the class name.
        if (intent == null) {
            throw new AssertionError("not started: " + cls.getSimpleName());
        }
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        TestServer.settle();
        return activity;
    }

    /** The next screen the app started (oldest first), or null. */
    static Intent next() {
        // Each call removes the intent it returns from the shadow application's queue.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps an entry of the mine tab and opens the screen it starts. */
    static <T extends Activity> T entry(View tab, int id, Class<T> cls) {
        Ui.click(tab.findViewById(id));
        return open(cls);
    }
}
