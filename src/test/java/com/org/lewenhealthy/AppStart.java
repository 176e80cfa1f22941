/*
 * Drives a scripted walk through the app under Robolectric. The test server starts, the splash
 * screen is built and shown, its consent dialog (if any) is captured and confirmed, and the
 * activity the splash asks to start is rebuilt as MainActivity; each tab is then clicked in turn.
 * After every step TestServer.settle() runs before shoot() renders the current window to a
 * numbered PNG, so the screenshots reflect finished loads. The count field is shared across
 * shoot() calls to number the files in the order they are taken.
 */
package com.org.lewenhealthy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.org.lewenhealthy.app.SignCheck;
import com.org.lewenhealthy.module.login.welcome.SplashActivity;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): starts stubs/server, launches the launcher activity under
 * Robolectric and saves a screenshot of each screen it reaches in target/screens/. Run by name:
 * mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    /**
     * A relative path, so the screenshots land under the working directory of the test run.
     */
    private final File dir = new File("target/screens");
    /**
     * Incremented before each save, so the first file is numbered 01.
     */
    private int count;

    @Test
    public void start() throws Exception {
        StubServer server = TestServer.start();
        System.out.println("stub server on " + server.origin());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup().visible();
        // The check result is only printed; the test continues whether it passes or not.
        System.out.println("signature check on this host: " + new SignCheck(splash.get(), "").check()
                + " (the app refuses a build it was not signed for; the start goes on behind it)");
        TestServer.settle();
        // The most recent dialog Robolectric has seen; it is null when the splash showed none, and
        // then the splash window itself is shot.
        Dialog consent = ShadowDialog.getLatestDialog();
        shoot("splash", consent != null ? consent.getWindow().getDecorView() : splash.get().getWindow().getDecorView());
        if (consent != null) {
            // Confirming consent is what lets the splash go on to request the next activity, which
            // is read below.
            consent.findViewById(R.id.tv_confirm).performClick();
        }
        TestServer.settle();
        // The intent the splash asked to start, replayed into MainActivity so that it sees the
        // same extras.
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup().visible();
        TestServer.settle();
        shoot("main", main.get().getWindow().getDecorView());
        // tabs and names are parallel arrays: index i clicks tabs[i] and saves names[i], so keep
        // them the same length and order.
        int[] tabs = {R.id.ll_tab_bbs, R.id.rl_tab_message, R.id.ll_tab_mine, R.id.ll_tab_home};
        String[] names = {"tab-bbs", "tab-message", "tab-mine", "tab-home"};
        for (int i = 0; i < tabs.length; i++) {
            main.get().findViewById(tabs[i]).performClick();
            TestServer.settle();
            shoot(names[i], main.get().getWindow().getDecorView());
        }
        System.out.println("screens saved in " + dir.getAbsolutePath());
        // Drains anything still queued on the main looper before the test ends.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private void shoot(String name, View root) throws Exception {
        dir.mkdirs();
        // 720 x 1280 px is the 360 x 640 dp screen from the qualifiers at xhdpi (2x); measuring
        // exactly makes the layout match the configured device.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // With count at 0 the first shot becomes 01-splash.png; a full run writes 01-splash.png
        // through 06-tab-home.png.
        File file = new File(dir, String.format("%02d-%s.png", ++count, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
