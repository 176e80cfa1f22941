/*
 * Helpers the records tests use to act like a user and read the screen under Robolectric. click
 * and pick move the shadow clock forward before acting, so the app's time-based repeat guards let
 * the action through, and then settle the stub server's pending work. texts, withText and row walk
 * a view tree depth first. waitUntil polls a condition while background threads and the main
 * looper run. picture and textPicture write a PNG into the cache directory and wrap it as a
 * gallery LocalMedia.
 */
package com.org.lewenhealthy.records;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.testutil.TestServer;

import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the records and notice tests share: reading a screen, picking pictures, waiting. */
public final class Ui {
    private Ui() {
    }

    /**
     * A tap as a user makes it: a moment after the last one (the app drops quick repeats), then
     * whatever it starts runs.
     */
    public static void click(View view) {
        // 1100 ms is just over one second, so a guard that drops a repeat within a second sees a
        // new tap. The clock has to move before performClick, not after.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100));
        TestServer.forgetTaps();
        view.performClick();
        // Settling after the click lets whatever request the tap started finish before the caller
        // checks the result.
        TestServer.settle();
    }

    /** The texts of the shown TextViews (EditTexts included) under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Both GONE and INVISIBLE views are skipped along with all their children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            // An EditText is a TextView, so typed text is collected as well.
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The shown TextView under root whose text is the given one. */
    public static TextView withText(View root, String text) {
        // Matching is on the exact, whole text. The first match in depth-first order wins, and
        // null comes back when nothing matches.
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown row of a list that holds the text. */
    public static View row(RecyclerView list, String text) {
        // Only the rows currently laid out are searched, so a row scrolled out of view is not
        // found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // A row matches when any of its shown texts contains the text as a substring, so
            // searching for a name also finds a row that shows the name inside a longer line.
            if (texts(child).stream().anyMatch(t -> t.contains(text))) {
                return child;
            }
        }
        // The message lists every shown text of the list, so a failure shows what was there
        // instead.
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }

    /** Lets background work (loaders, requests) finish, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        // The ten seconds are wall-clock time, not shadow time, because the background work runs
        // on real threads.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            TestServer.settle();
            try {
                // The short real sleep gives background threads time to run; idling the main
                // looper afterwards runs whatever they posted back.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is set again and the loop keeps polling until the condition
                // holds or the deadline passes.
                Thread.currentThread().interrupt();
            }
            shadowOf(getMainLooper()).idle();
        }
    }

    /** A small picture file on the device, as the gallery hands it over. */
    public static LocalMedia picture(String name) {
        // An 8 by 8 blank bitmap, enough for screens that only need some picture to be there.
        return picture(name, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
    }

    /** A photo of a line of text, black on white (drawn for real under native graphics). */
    public static LocalMedia textPicture(String name, String text) {
        Bitmap bitmap = Bitmap.createBitmap(640, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(64);
        // At text size 64 with the baseline at 100 in a 160 pixel high bitmap, the line sits
        // inside the picture with room above and below.
        new Canvas(bitmap).drawText(text, 40, 100, paint);
        return picture(name, bitmap);
    }

    private static LocalMedia picture(String name, Bitmap bitmap) {
        // The file is named after name, so picking the same name twice overwrites the earlier
        // file.
        File file = new File(App.mContext.getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            // A write failure becomes an unchecked exception, so the public helpers need no throws
            // clause.
            throw new IllegalStateException(e);
        }
        LocalMedia media = LocalMedia.generateLocalMedia(App.mContext, file.getAbsolutePath());
        // The real path is set to the same absolute file path.
        media.setRealPath(file.getAbsolutePath());
        return media;
    }

    /** The user picks these pictures in the gallery the screen opened. */
    public static void pick(LocalMedia... media) {
        // Calls the result listener that the picture selector registered when the screen opened
        // it, as if the user had confirmed a choice. The listener is only there after the screen
        // has opened the gallery, so this must follow the tap that opens it.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new ArrayList<>(Arrays.asList(media)));
        // The gallery ignores a second opening within a moment of the first.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        TestServer.settle();
    }
}
