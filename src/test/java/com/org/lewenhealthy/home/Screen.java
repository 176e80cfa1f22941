/*
 * Provides on-screen text and views for UI assertions in Robolectric tests. `texts` and `shows`
 * walk one view tree depth-first and collect what visible TextViews display. `inWindows` reaches
 * beyond the activity: it reads every window root the window manager holds through reflection. It
 * then searches those roots by hand, starting from the last one, so views in dialogs and pop-ups
 * can be found and clicked.
 */
package com.org.lewenhealthy.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** What the user sees: the shown texts of a view tree, and the windows on screen (pop-ups). */
final class Screen {
    /** The texts of the shown TextViews under root, in layout order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /**
     * Matches whole texts only. A TextView showing "a b" counts for "a b", not for "a".
     */
    static boolean shows(View root, String text) {
        return texts(root).contains(text);
    }

    private static void collect(View v, List<String> out) {
        // An invisible or gone view ends the walk for its whole subtree, so a visible child under
        // a hidden parent is never collected.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so a blank label never appears in the list. EditText is a
        // TextView, so typed input counts as shown text too.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Searched by hand: a pop-up's decor view does not pass findViewById on to its content. */
    private static View find(View v, int id) {
        // Pre-order and first match wins. With duplicate ids in one window, the earliest view in
        // layout order is returned.
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view with this id in the top-most window that has one (dialogs and pop-ups included). */
    @SuppressWarnings("unchecked")
    static View inWindows(int id) {
        try {
            // mViews is a hidden field of WindowManagerGlobal, reached by reflection. Any lookup
            // failure surfaces as IllegalStateException rather than a checked exception.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> roots = (List<View>) views.get(instance);
            // Walks from the last root back to the first. When a page and a pop-up both hold the
            // id, the root nearer the end of the list decides.
            for (int i = roots.size() - 1; i >= 0; i--) {
                View found = find(roots.get(i), id);
                if (found != null) {
                    return found;
                }
            }
            // No window has the id. Callers that click the result at once will then fail with a
            // NullPointerException.
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
