/*
 * Tests the app's crash handler and its update check under Robolectric, each against a fresh stub
 * server from TestServer.start. The crash test calls the default uncaught-exception handler
 * directly, with a SecurityManager that refuses System.exit so the test JVM lives on. It then
 * checks the crash log file, the ErrorActivity start, and that ErrorActivity's button leads back
 * to SplashActivity. The update tests build MainActivity, let TestServer.settle finish its
 * requests, and read the dialog Robolectric recorded last: none while the seed data is unchanged,
 * and a titled offer once the store's latestVersion is raised.
 */
package com.org.lewenhealthy.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.FileConfig;
import com.org.lewenhealthy.module.error.ErrorActivity;
import com.org.lewenhealthy.module.login.welcome.SplashActivity;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.security.Permission;

/** Crash recovery, and the update check and download. */
@RunWith(RobolectricTestRunner.class)
public class CrashAndUpdateTest {

    @Test
    @SuppressWarnings("removal")
    public void crashWritesItsLogAndOpensTheErrorScreenWhichRestarts() throws Exception {
        TestServer.start();
        Application app = ApplicationProvider.getApplicationContext();
        // Taken before anything is replaced: it is called directly below and put back in finally,
        // so later tests keep it.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        SecurityManager previous = System.getSecurityManager();
        // Receives the thread whose exit was refused, so the test can wait for that thread to end
        // before it restores the handler.
        java.util.concurrent.BlockingQueue<Thread> exiting = new java.util.concurrent.LinkedBlockingQueue<>();
        // The handler ends the process after opening ErrorActivity; here the exit is refused quietly.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                // The no-op handler stays in place until finally, so the SecurityException thrown
                // out of the refused exit is not logged as a second crash.
                Thread.setDefaultUncaughtExceptionHandler((t, e) -> { });
                exiting.add(Thread.currentThread());
                throw new SecurityException("exit " + status);
            }

            // Every other permission check passes, including restoring the previous manager in
            // finally.
            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
            // Polls every 10 ms for up to 5000 ms for a started activity, so the test does not
            // assume the handler has started it when the call returns.
            long deadline = System.currentTimeMillis() + 5000;
            while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(10);
            }
            // The exit comes right after the start; the refusal must have ended that thread before
            // the app's handler is back, or the handler would take the refusal as a new crash.
            exiting.poll(5, java.util.concurrent.TimeUnit.SECONDS).join(5000);
        } finally {
            System.setSecurityManager(previous);
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        // Exactly one file is expected: the refused exit must not have added a second log.
        File[] logs = new File(app.getExternalFilesDir(null), "crash_logs").listFiles();
        assertEquals(1, logs.length);
        assertTrue(new String(java.nio.file.Files.readAllBytes(logs[0].toPath())).contains("boom"));
        // getNextStartedActivity consumes the intent that the polling loop only peeked at.
        assertEquals(ErrorActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // A new ErrorActivity is built rather than one from the recorded intent; clicking its
        // error view must start SplashActivity and finish the activity.
        ErrorActivity error = Robolectric.buildActivity(ErrorActivity.class).setup().get();
        error.findViewById(R.id.error).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(error).getNextStartedActivity().getComponent().getClassName());
        assertTrue(error.isFinishing());
    }

    @Test
    public void upToDateAppShowsNoUpdateDialog() {
        TestServer.start();
        // The store is left as seeded, so the update check has nothing newer to offer.
        Robolectric.buildActivity(MainActivity.class).setup();
        TestServer.settle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void newerVersionOffersTheUpdateAndDownloadsIt() {
        // Raising app.latestVersion to 1.2.0 before MainActivity starts makes its update check
        // find a newer version, and the dialog title carries that string.
        TestServer.start().store.data.getAsJsonObject("app").addProperty("latestVersion", "1.2.0");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TestServer.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("发现新版本 1.2.0", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        // tv_sure starts the download; settle waits until the HTTP call has written the file.
        dialog.findViewById(R.id.tv_sure).performClick();
        TestServer.settle();
        File apk = new File(FileConfig.APK_DOWNLOAD_URL, "kppt_patient.apk");
        // 64 * 1024 is 65536 bytes, the full size the test expects in the file.
        assertEquals(64 * 1024, apk.length());

        // The app may not install packages yet: its confirm leads to the system's page for that.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // The settings intent is read from the activity's shadow, because MainActivity starts it.
        Intent setting = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, setting.getAction());
        // The data names the app's own package, so the settings page opens on this app.
        assertEquals("package:" + main.get().getPackageName(), setting.getDataString());
    }
}
