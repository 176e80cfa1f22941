/*
 * Drives the bbs tab of MainActivity for two seeded users. One test walks each channel page and
 * then a follow round trip through an author's homepage. The other changes user 1002's kept
 * channels through NewsPresenter and checks the userChannels row in the store. openChannels logs
 * in, builds the main screen and returns the tab's NewsFragment. channel moves the pager and
 * returns the shown page's view, and tap resets the repeat guard so that repeated taps on one
 * button all count.
 */
package com.org.lewenhealthy.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.home.NewsFragment;
import com.org.lewenhealthy.module.home.NewsPresenter;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.module.other.OtherInfoNewActivity;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The channel feeds of the bbs tab, and the channels a user keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ChannelsTest {

    private static NewsFragment openChannels(long userId, String phone) {
        TestServer.logIn(userId, phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.settle();
        main.findViewById(R.id.ll_tab_bbs).performClick();
        TestServer.settle();
        // The fragment is looked up by the tag built from MainActivity.TAB_BBS; it only exists
        // after the tab click above.
        return (NewsFragment) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(MainActivity.TAB_BBS));
    }

    /** The user swipes to the channel; the page's list as shown. */
    private static View channel(NewsFragment news, int position) {
        ViewPager pager = news.getView().findViewById(R.id.view_pager);
        pager.setCurrentItem(position, false);
        // Half a second of looper time lets the pager finish changing pages before the shown page
        // is searched for.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        TestServer.settle();
        for (Fragment page : news.getChildFragmentManager().getFragments()) {
            // Pages next to the current one can exist at the same time; only the page that both
            // has the user-visible hint and is resumed counts as shown.
            if (page.getUserVisibleHint() && page.isResumed()) {
                return page.getView();
            }
        }
        throw new AssertionError("no page shown");
    }

    /** A tap; the app drops a second tap on a view id within a second, so the guard starts over. */
    private static void tap(View v) {
        TestServer.forgetTaps();
        v.performClick();
        TestServer.settle();
    }

    @Test
    public void eachChannelListsItsPostsAndTheFollowChannelFollowsItsAuthors() {
        StubServer server = TestServer.start();
        NewsFragment news = openChannels(1001, "13800000001");
        View tabs = news.getView().findViewById(R.id.stl);
        for (String name : new String[]{"推荐", "科普", "直播", "课程", "关注"}) {
            // All five channel titles must appear in the tab strip for user 1001.
            assertTrue(name, Screen.shows(tabs, name));
        }
        assertTrue(Screen.shows(channel(news, 0), "运动前后要监测血糖，随身带点糖果，预防低血糖。"));
        assertTrue(Screen.shows(channel(news, 1), "降压药什么时候吃最好"));
        assertTrue(Screen.shows(channel(news, 2), "高血压用药答疑直播"));
        assertTrue(Screen.shows(channel(news, 3), "高血压自我管理课程"));
        // Only the people the user follows: 王建国, not 陈静.
        View follow = channel(news, 4);
        assertTrue(Screen.shows(follow, "一分钟学会正确测血压"));
        assertFalse(Screen.shows(follow, "陈静"));

        // His homepage from the channel: unfollowed, the channel is empty; followed again, he is back.
        RecyclerView list = follow.findViewById(R.id.rv_news);
        // The author name in the first row opens that author's homepage; the started intent must
        // carry user id 2001.
        tap(list.getChildAt(0).findViewById(R.id.tv_user_name));
        Intent next = shadowOf(news.requireActivity()).getNextStartedActivity();
        assertEquals(2001L, next.getLongExtra("user_id", 0));
        OtherInfoNewActivity home = Robolectric.buildActivity(OtherInfoNewActivity.class, next).setup().get();
        TestServer.settle();
        // The first tap on the follow button unfollows: user 1001 has no follow rows left, and the
        // follow channel, which stays open under the homepage, shows its no-data text.
        tap(home.findViewById(R.id.ll_follow_btn));
        assertTrue(server.store.rows("follows", f -> f.get("userId").getAsLong() == 1001).isEmpty());
        assertTrue(Screen.shows(follow, "暂无数据"));
        // Following again must add back exactly one row from 1001 to 2001, and the channel must
        // list the author's post again.
        tap(home.findViewById(R.id.ll_follow_btn));
        assertEquals(1, server.store.rows("follows", f -> f.get("userId").getAsLong() == 1001
                && f.get("followUserId").getAsLong() == 2001).size());
        assertTrue(Screen.shows(follow, "一分钟学会正确测血压"));
    }

    @Test
    public void channelChoicesAreKeptPerUser() {
        StubServer server = TestServer.start();
        NewsFragment news = openChannels(1002, "13800000002");
        View tabs = news.getView().findViewById(R.id.stl);
        // User 1002 keeps three channels, in this order.
        assertEquals(Arrays.asList("推荐", "科普", "饮食"), Screen.texts(tabs));
        assertTrue(Screen.shows(channel(news, 2), "冬季如何预防心脑血管疾病"));

        // What the channel editor sends: the new order, an added channel, a removed one.
        NewsPresenter presenter = new NewsPresenter(news, news.requireActivity());
        // Ids 6 then 1 are sent as the new order; the strip then shows only those two channels, in
        // that order.
        presenter.updates(new ArrayList<>(Arrays.asList(6L, 1L)));
        TestServer.settle();
        assertEquals(Arrays.asList("饮食", "推荐"), Screen.texts(tabs));
        // Adding 5 and removing 1 from the order 6, 1 leaves 6, 5, which is what the store must
        // hold.
        presenter.addTags(new ArrayList<>(Arrays.asList(5L)));
        presenter.removeTags(new ArrayList<>(Arrays.asList(1L)));
        TestServer.settle();
        assertEquals("[6,5]", server.store.row("userChannels", "userId", 1002).get("typeIds").toString());
        // Another user keeps the channels he had.
        assertEquals(null, server.store.row("userChannels", "userId", 1001));
    }
}
