/*
 * Gives each Robolectric test a fresh stub server and app state, and a way to wait until the app
 * is quiet. start stops any earlier server, starts a new one, publishes its origin in the
 * lewen.server property, clears statics left by earlier tests and only then runs App.init. It must
 * come before logIn, server and settle, which all use the server or the HTTP client it prepares.
 * settle alternates idling the main looper with checks of OkHttp's dispatcher, because a finished
 * request posts to the main thread and main-thread work may start another request.
 */
package com.org.lewenhealthy.testutil;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.OkGo;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.server.StubServer;

import com.org.lewenhealthy.views.top_app.AntiShake;
import com.org.lewenhealthy.views.top_app.LimitQueue;
import com.org.lewenhealthy.views.top_app.OneClick;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.Dispatcher;

/**
 * Starts a fresh stubs/server for a test, points the app at it (lewen.server), and lets the main
 * looper and the HTTP calls run until both are quiet.
 */
public final class TestServer {
    /**
     * The one live server; every helper uses it and each start replaces it.
     */
    private static StubServer server;

    /** A new server with the seed data; the app's HTTP client is built as after the consent. */
    public static StubServer start() {
        try {
            // The previous test's server is stopped first, so only one runs at a time.
            if (server != null) {
                server.stop();
            }
            server = StubServer.start(0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        // Set before App.init below, so the client it builds points at this server's origin rather
        // than the last test's.
        System.setProperty("lewen.server", server.origin());
        // Cleared before init, so the event bus and preference caches that init may touch are new
        // ones.
        resetStatics();
        App.getInstance().init();
        return server;
    }

    public static StubServer server() {
        return server;
    }

    /** Logs the app in as a seeded user, as the login screen leaves it. */
    public static void logIn(long userId, String phone) {
        SPUtils sp = SPUtils.getInstance();
        // The token is issued by this server's own store for userId, so requests carrying it are
        // answered as that user.
        sp.put("token", server.store.issueToken(userId));
        sp.put("user_id", userId);
        sp.put("user_phone", phone);
        sp.put("isLogin", true);
    }

    /** Runs queued main-thread work and waits for requests, until nothing is left. */
    public static void settle() {
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            // Idling runs posted callbacks first, and these may enqueue new calls before the
            // counts are read.
            shadowOf(getMainLooper()).idle();
            if (dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0) {
                // A second idle and re-check catch work that a callback posted or started after
                // the first check. The app counts as quiet only when no call runs or waits and the
                // looper has nothing left.
                shadowOf(getMainLooper()).idle();
                if (dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0
                        && shadowOf(getMainLooper()).isIdle()) {
                    return;
                }
            }
            try {
                // Calls run on OkHttp's own threads; a 5 ms pause lets them progress between
                // checks.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag for the caller and returns at once, without asserting.
                Thread.currentThread().interrupt();
                return;
            }
        }
        // After 10 000 ms of unfinished work the test fails instead of hanging.
        throw new AssertionError("requests still running after 10 s");
    }

    /**
     * Robolectric keeps static state between tests of one run: the EventBus with the last test's
     * screens, blankj's cached preferences and the activity stack. A new test starts without them.
     */
    /**
     * The app's tap guards (AntiShake, OtherUtils.isFastClick) keep their last tap's time in statics:
     * a test taps faster than a person, so they start over.
     */
    public static void forgetTaps() {
        try {
            Field queue = AntiShake.class.getDeclaredField("queue");
            queue.setAccessible(true);
            // A new LimitQueue of size 20 replaces AntiShake's history, so no earlier tap counts
            // as a repeat.
            queue.set(null, new LimitQueue<OneClick>(20));
            Field fastClick = com.org.lewenhealthy.utils.OtherUtils.class.getDeclaredField("lastClickTime");
            fastClick.setAccessible(true);
            fastClick.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Called from start before App.init. A field that reflection cannot find ends the test with an
     * IllegalStateException rather than leaving stale state.
     */
    private static void resetStatics() {
        try {
            // EventBus.getDefault builds a new bus when this field is null, so subscribers
            // registered by the last test's screens receive nothing.
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // SPUtils keeps its instances in this map; once it is cleared, getInstance opens the
            // preferences again for this test.
            Field spMap = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            spMap.setAccessible(true);
            ((java.util.Map<?, ?>) spMap.get(null)).clear();
            // Tap guards: the last test's taps must not swallow this test's first ones.
            // Each test's clock starts again near 0: it is moved on past the guards' one-second window.
            forgetTaps();
            // Worked example: after forgetTaps the last click time is 0 and the clock starts near
            // 0, say 100 ms, so a one-second guard would reject the first tap. After 1100 ms more
            // the gap is 1200 ms, and the tap passes.
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(1100));
            // ButterKnife's debouncing listener turns this flag off on a click and back on in a
            // posted task. A test that ended between the two would leave every bound click
            // ignored.
            Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
            debounce.setAccessible(true);
            debounce.set(null, true);
            // The gallery's own guard too: the last test's clock was further on than this one's.
            Field gallery = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            gallery.setAccessible(true);
            gallery.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        App.mStack.clear();
    }
}
