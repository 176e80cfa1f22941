/*
 * Plays the user's steps for the scan tests. openScanner grants the permissions, opens the main
 * screen, switches to the messages tab and taps its scan icon, then builds the scanner from the
 * intent that tap started. pickCode and pickPlainPhoto draw a bitmap, save it as a PNG and hand it
 * to the scanner through the picture selector's result listener. nextScreen and toastAfter then
 * poll through waitFor until the scanner's answer shows. tap moves the clock a second so the app's
 * repeat-tap guards pass.
 */
package com.org.lewenhealthy.scan;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.module.message.chat.conversation.LWTUIConversationFragmentContainer;
import com.org.lewenhealthy.module.scan.QRScanActivity;
import com.org.lewenhealthy.testutil.TestServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/**
 * What the user does in the scan tests: opens the scanner from the messages tab (camera allowed), picks a picture from
 * the gallery (a file made for the test, with a code made by ZXing from the content the server
 * issued) and taps.
 */
final class ScanKit {
    private ScanKit() {
    }

    static QRScanActivity openScanner() {
        // The scanner and the gallery need camera and storage permission; granting them first
        // keeps permission prompts out of the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The messages tab hosts the conversation fragment that holds the scan icon; settling lets
        // the tab switch finish before the fragments are searched.
        main.findViewById(R.id.rl_tab_message).performClick();
        TestServer.settle();
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof LWTUIConversationFragmentContainer) {
                // Only the conversation container's scan icon is tapped; other fragments are
                // ignored.
                tab.requireView().findViewById(R.id.iv_scan).performClick();
            }
        }
        // getNextStartedActivity consumes the intent the scan icon started, so nextScreen later
        // sees only what the scanner itself starts.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        QRScanActivity scan = Robolectric.buildActivity(QRScanActivity.class, intent).setup().get();
        TestServer.settle();
        return scan;
    }

    /** Picks a picture of a QR code with this content from the gallery. */
    static void pickCode(QRScanActivity scan, String content) throws IOException, WriterException {
        // ZXing encodes the content at 400 by 400; every set module becomes a black pixel and
        // every other pixel white.
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 400, 400);
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        pick(scan, bitmap);
    }

    /** Picks a photo with no code on it. */
    static void pickPlainPhoto(QRScanActivity scan) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        // One flat color has no finder patterns, so the decoder finds no code.
        bitmap.eraseColor(Color.rgb(120, 160, 200));
        pick(scan, bitmap);
    }

    private static void pick(QRScanActivity scan, Bitmap bitmap) throws IOException {
        // nanoTime in the name keeps each picked file distinct, so a second pick never reads an
        // earlier file.
        File file = new File(App.mContext.getCacheDir(), "pick" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and the quality value is ignored for it, so the decoder sees the
            // exact pixels.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The entry is filled by hand with the path, size, type and pixel size that a gallery pick
        // carries.
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setSize(file.length());
        media.setMimeType("image/png");
        media.setWidth(bitmap.getWidth());
        media.setHeight(bitmap.getHeight());
        // Tapping the gallery button opens the picture selector; idling the main looper lets it
        // register its result listener before the result is delivered.
        tap(scan.findViewById(R.id.tv_camara));
        shadowOf(getMainLooper()).idle();
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        // The result goes straight to that listener as a one-item list, as if the user had chosen
        // this picture.
        config.onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(media)));
    }

    /** The screen the scanner opens once the picture is read and looked up. */
    static Intent nextScreen() {
        // peek leaves the intent in place. Intents whose class starts with com.luck belong to the
        // picture selector's screens and don't count as the next screen.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                && !shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getComponent().getClassName().startsWith("com.luck"));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next toast after the given number of toasts were shown. */
    static String toastAfter(int shownBefore) {
        // The caller must read shownToastCount before acting, or a toast shown earlier could
        // satisfy the wait.
        waitFor(() -> ShadowToast.shownToastCount() > shownBefore);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Lets the main thread, the picture loading and the requests run until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        // The ten seconds are real time, since picture loading and requests run on real threads.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("nothing happened within 10 s");
            }
            // Each round settles the stub server and then sleeps briefly so real background
            // threads can run.
            TestServer.settle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // On interrupt it returns with the flag set and without checking the condition
                // again, so the caller goes on even if the condition is still unmet.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** A tap as a user makes it a second after the last one (the double-tap guards reset). */
    static void tap(View view) {
        TestServer.forgetTaps();
        // idleFor moves the clock a second and runs the tasks due meanwhile, so guards that drop
        // taps within a second let this one through. Nothing is settled after the click; callers
        // wait for its effects themselves.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }
}
