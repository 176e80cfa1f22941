/*
 * Covers the refusal paths under the home and channel tabs. One test uses user 1002's stored
 * channels 1, 2 and 6. It asks the presenter to add the unknown id 99 and expects a toast with the
 * store row unchanged. It then sends an empty channel order and expects the empty view in place of
 * the pager. The other test runs as a guest with a coarse network fix: the nearby managers and the
 * video feed still load, but a tap on a manager starts the login screen and no applet.
 */
package com.org.lewenhealthy.home;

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
import com.org.lewenhealthy.module.home.NewsFragment;
import com.org.lewenhealthy.module.home.NewsPresenter;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;
import com.syvonix.lib.applet.client.FinAppClient;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The rules under the home and channel tabs: unknown and empty channel choices, a guest's taps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class HomeRulesTest {

    @Test
    public void anUnknownChannelIsRefusedAndNoChannelsLeftShowTheEmptyView() {
        StubServer server = TestServer.start();
        TestServer.logIn(1002, "13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.settle();
        main.findViewById(R.id.ll_tab_bbs).performClick();
        TestServer.settle();
        NewsFragment news = (NewsFragment) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(MainActivity.TAB_BBS));
        // Built on the shown tab fragment and the main screen, so that the presenter's results
        // update what the test reads.
        NewsPresenter presenter = new NewsPresenter(news, main);

        // Id 99 is not a known channel. The request is refused with the toast, and the stored ids
        // stay 1, 2 and 6.
        presenter.addTags(new ArrayList<>(Collections.singletonList(99L)));
        TestServer.settle();
        assertEquals("频道管理有误，请重新操作", ShadowToast.getTextOfLatestToast());
        assertEquals("[1,2,6]", server.store.row("userChannels", "userId", 1002).get("typeIds").toString());

        // An empty order leaves no channels, so the screen shows the empty view and hides the
        // pager.
        presenter.updates(new ArrayList<>());
        TestServer.settle();
        assertEquals(View.VISIBLE, news.getView().findViewById(R.id.ll_empty).getVisibility());
        assertEquals(View.GONE, news.getView().findViewById(R.id.view_pager).getVisibility());
    }

    @Test
    public void aGuestSeesTheNearbyManagersButATapAsksHimToLogIn() {
        Application app = ApplicationProvider.getApplicationContext();
        // Coarse permission goes with a network-provider fix, which is what this test simulates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(39.92);
        fix.setLongitude(116.44);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        // No logIn call follows, so the main screen opens for a guest.
        TestServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.settle();
        RecyclerView managers = main.findViewById(R.id.rv_recommend);
        // The list shows when its placeholders clear, 100 ms after the answer.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // Beijing: the one service there.
        assertEquals(1, managers.getChildCount());
        // The guest also gets the video feed.
        assertTrue(Screen.shows(main.findViewById(R.id.rv_video), "一分钟学会正确测血压"));

        managers.getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(InputPhoneActivity.class.getName(), next.getComponent().getClassName());
        // The started screen is the login one, and the applet manager must have no start request
        // of any kind.
        assertTrue(FinAppClient.INSTANCE.getAppletApiManager().getStartRequests().isEmpty());
    }
}
