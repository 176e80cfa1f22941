/*
 * Helpers that act as the user. picture and video write real files to the cache directory and wrap
 * them as LocalMedia. choose hands a list of them straight to the picture selector's result
 * callback instead of driving its pages. tap waits a second before clicking, and chooseInSheet
 * lays out a bottom sheet's list and taps the row with a given label. choose must follow whatever
 * tap opened the selector.
 */
package com.org.lewenhealthy.community;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.testutil.TestServer;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * What the user does in these tests: picks in the picture selector (files made for the test,
 * handed to the callback the screen gave the selector) and taps.
 */
final class Kit {
    /** A small picture file, as the camera or the gallery leaves one. */
    static LocalMedia picture(String name) throws IOException {
        // The caller names the file, so reusing a name overwrites the earlier file.
        File file = new File(App.mContext.getCacheDir(), name);
        // 40×30 matches the width and height stored on the media below.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return media(file, "image/png", 40, 30);
    }

    /** A video file (its bytes are not a playable video: only its upload is seen). */
    static LocalMedia video(String name, int size) throws IOException {
        File file = new File(App.mContext.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Exactly size zero bytes are written, so the file length equals size.
            // PublishVideoTest later compares the uploaded bytes with new byte[size].
            out.write(new byte[size]);
        }
        return media(file, "video/mp4", 720, 1280);
    }

    /**
     * Path and real path both point to the same absolute file, and the size is read from disk, so
     * the media agrees with the file's actual contents.
     */
    private static LocalMedia media(File file, String mimeType, int width, int height) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setSize(file.length());
        media.setMimeType(mimeType);
        media.setWidth(width);
        media.setHeight(height);
        return media;
    }

    /**
     * Delivers the pick to the selector the screen shows: the one placed in its page, or else the
     * one it opened as a screen of its own.
     */
    static void choose(FragmentActivity screen, LocalMedia... media) {
        // Idling the main looper first lets a pending fragment transaction that shows the selector
        // finish before it is looked up by tag.
        shadowOf(getMainLooper()).idle();
        ArrayList<LocalMedia> result = new ArrayList<>(Arrays.asList(media));
        // The shared config from SelectorProviders is used when no selector fragment is found on
        // the screen.
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        Fragment shown = screen.getSupportFragmentManager().findFragmentByTag(PictureSelectorFragment.TAG);
        if (shown != null) {
            try {
                // A selector fragment placed in the page keeps its own config in a private field
                // of PictureCommonFragment, read here by reflection. A missing field surfaces as
                // IllegalStateException.
                Field field = PictureCommonFragment.class.getDeclaredField("selectorConfig");
                field.setAccessible(true);
                config = (SelectorConfig) field.get(shown);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        // The callback the screen registered receives the list as if the user had confirmed it in
        // the selector.
        config.onResultCallListener.onResult(result);
    }

    /**
     * A tap, as a user makes it a second after the last one: the clock moves on a second, and the
     * app's double-tap guards, which count real time, are reset.
     */
    static void tap(View view) {
        // forgetTaps and the one-second idle together let back-to-back taps in a test pass the
        // guards.
        TestServer.forgetTaps();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    /** Picks the entry with this label in the bottom sheet the screen shows. */
    static void chooseInSheet(String label) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = sheet.findViewById(R.id.recycleView);
        // Height AT_MOST 1280 lets the list wrap its items. Without this layout the sheet has no
        // child rows to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, 1280);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView item = list.getChildAt(i).findViewById(R.id.tv_item_title);
            // Only rows laid out within the 1280 height are searched, and the first one whose
            // label matches exactly is tapped.
            if (label.contentEquals(item.getText())) {
                tap(item);
                return;
            }
        }
        // Fails the test when no laid-out row carries the label.
        throw new AssertionError("no " + label + " in the sheet");
    }
}
