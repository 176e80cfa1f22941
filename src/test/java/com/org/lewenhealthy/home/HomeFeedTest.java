/*
 * Checks the home tab's video feed and its paging, and the nearby case managers. openHome starts
 * the server, logs in, builds MainActivity and lets a second of looper time pass so that delayed
 * list updates land. The feed's adapter also holds a header and a load-more row, so 2 is taken off
 * every count. scrollToEnd scrolls to the last position, which asks for the next page, and lets
 * the request and its posted result run. The retry test points the lewen.server property away from
 * the test server for one scroll, so that one page load fails.
 */
package com.org.lewenhealthy.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.kp.tiktok.TikTokActivity;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.testutil.TestServer;
import com.syvonix.lib.applet.client.AppletApiManager;
import com.syvonix.lib.applet.client.FinAppClient;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home tab's feed of science videos, and the case managers near the user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class HomeFeedTest {

    private static MainActivity openHome() {
        TestServer.start();
        TestServer.logIn(1001, "13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.settle();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main;
    }

    @Test
    public void feedListsTheVideosPagesOnScrollAndOpensOne() {
        MainActivity main = openHome();
        RecyclerView feed = main.findViewById(R.id.rv_video);
        // The newest of the thirteen science videos first, ten to a page.
        assertTrue(Screen.shows(feed, "一分钟学会正确测血压"));
        assertTrue(Screen.shows(feed, "降压操跟我做"));
        // Thirteen videos at ten a page: the first page holds ten.
        assertEquals(10, feed.getAdapter().getItemCount() - 2); // less the header and the load-more row

        scrollToEnd(feed);
        // One scroll to the end brings the other three, for thirteen in all.
        assertEquals(13, feed.getAdapter().getItemCount() - 2);
        scrollToEnd(feed);
        assertTrue(Screen.shows(feed, "体重管理从早餐开始"));

        feed.scrollToPosition(0);
        shadowOf(getMainLooper()).idle();
        // Adapter position 1 is the first video, since position 0 is the header.
        View first = feed.findViewHolderForAdapterPosition(1).itemView;
        first.findViewById(R.id.ll_item).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(TikTokActivity.class.getName(), detail.getComponent().getClassName());
        // The opened video screen gets the post id of the newest video.
        assertEquals(12001L, detail.getLongExtra("postId", -1));
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgainOnRetry() {
        MainActivity main = openHome();
        RecyclerView feed = main.findViewById(R.id.rv_video);
        String server = System.getProperty("lewen.server");
        // Only the one scroll below runs with this address, so only that page request misses the
        // test server.
        System.setProperty("lewen.server", "http://127.0.0.1:9");
        scrollToEnd(feed);
        // The saved address is put back at once, so the retry reaches the server again.
        System.setProperty("lewen.server", server);
        // The failed page added nothing, so the count stays at the first page's ten.
        assertEquals(10, feed.getAdapter().getItemCount() - 2);

        // The last adapter position is the load-more row; clicking it after the failure asks for
        // the same page again, and the next scroll to the end then brings the count to 13.
        feed.findViewHolderForAdapterPosition(feed.getAdapter().getItemCount() - 1).itemView.performClick();
        scrollToEnd(feed);
        assertEquals(13, feed.getAdapter().getItemCount() - 2);
    }

    /** The user scrolls to the foot of the list; what that loads arrives. */
    private static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(getMainLooper()).idle();
        TestServer.settle();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void nearbyCaseManagersForTheFixAndATapOpensThePackage() {
        Application app = ApplicationProvider.getApplicationContext();
        // The permission and a GPS fix are set before the screen is built, so the screen's first
        // location read already finds them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.26);
        fix.setLongitude(120.13);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);

        MainActivity main = openHome();
        RecyclerView managers = main.findViewById(R.id.rv_recommend);
        assertEquals(View.VISIBLE, managers.getVisibility());
        // Her two services in Hangzhou; the one in Beijing is not near.
        assertEquals(2, managers.getChildCount());
        assertTrue(Screen.shows(managers.getChildAt(0), "刘芳"));
        assertTrue(Screen.shows(managers.getChildAt(0), "杭州市第一人民医院"));

        managers.getChildAt(0).performClick();
        TestServer.settle();
        // Tapping a manager starts an applet; the last start request must carry type service-pkg
        // and the service's param 3001.
        AppletApiManager.StartRequest started = FinAppClient.INSTANCE.getAppletApiManager().getLastStartRequest();
        assertEquals("service-pkg", started.queryValue("type"));
        assertEquals("3001", started.queryValue("param"));
    }
}
