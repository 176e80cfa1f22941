package com.org.lewenhealthy.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.home.NewsFragment;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 15 and 16: the channel feeds of the bbs tab, and the channels a user keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ChannelsTest {

    private static NewsFragment openChannels(long userId, String phone) {
        TestServer.logIn(userId, phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.settle();
        main.findViewById(R.id.ll_tab_bbs).performClick();
        TestServer.settle();
        return (NewsFragment) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(MainActivity.TAB_BBS));
    }

    /** The user swipes to the channel; the page's list as shown. */
    private static View channel(NewsFragment news, int position) {
        ViewPager pager = news.getView().findViewById(R.id.view_pager);
        pager.setCurrentItem(position, false);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        TestServer.settle();
        for (Fragment page : news.getChildFragmentManager().getFragments()) {
            if (page.getUserVisibleHint() && page.isResumed()) {
                return page.getView();
            }
        }
        throw new AssertionError("no page shown");
    }

    @Test
    public void eachChannelListsItsPosts() {
        TestServer.start();
        NewsFragment news = openChannels(1001, "13800000001");
        View tabs = news.getView().findViewById(R.id.stl);
        for (String name : new String[]{"推荐", "科普", "直播", "课程", "关注"}) {
            assertTrue(name, Screen.shows(tabs, name));
        }
        assertTrue(Screen.shows(channel(news, 0), "高血压患者的日常饮食"));
        assertTrue(Screen.shows(channel(news, 1), "一分钟学会正确测血压"));
        assertTrue(Screen.shows(channel(news, 2), "高血压用药答疑直播"));
        assertTrue(Screen.shows(channel(news, 3), "高血压自我管理课程"));
        // Only the people the user follows: 王建国, not 陈静.
        View follow = channel(news, 4);
        assertTrue(Screen.shows(follow, "一分钟学会正确测血压"));
        assertFalse(Screen.shows(follow, "降压药什么时候吃最好"));
    }
}
