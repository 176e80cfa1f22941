/*
 * Shared steps for the course tests: find a shown fragment anywhere in a screen's fragment tree,
 * repeat a tap past the app's repeat guard, and lay a list out at a fixed size so its rows are
 * bound. fragment starts at the activity's support fragment manager and searches depth-first
 * through find. list alternates measure, layout and TestServer.settle, so that data arriving while
 * rows bind shows up before the caller reads them.
 */
package com.org.lewenhealthy.course;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.org.lewenhealthy.records.Ui;
import com.org.lewenhealthy.testutil.TestServer;

/** What the course, live and search tests share: the pages a screen shows, and laying out a list. */
final class Kit {
    private Kit() {
    }

    /** The shown fragment of this type anywhere in the screen's fragments (pages included). */
    static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        T found = find(screen.getSupportFragmentManager(), type);
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName() + " shown");
        }
        return found;
    }

    /**
     * A match needs a created view, so a fragment of the right type that is not shown is passed
     * over. The search then goes into the child managers of added fragments. It returns null when
     * nothing matches, and fragment turns that null into an AssertionError.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
            if (f.isAdded()) {
                T inner = find(f.getChildFragmentManager(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /**
     * A second tap on the same button a while later: the app's repeat guard (real time) is told the
     * moment has passed.
     */
    static void tapAgain(View view) {
        TestServer.forgetTaps();
        Ui.click(view);
    }

    /** The list as the screen lays it out, its rows bound. */
    static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        // Rows holding lists of their own bind those on the next pass.
        for (int pass = 0; pass < 3; pass++) {
            // The width is exactly 720 px and the height is capped at 4000 px, so rows up to that
            // total height are laid out, not only those a device-sized window would show.
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 720, 4000);
            TestServer.settle();
        }
        return list;
    }
}
