/*
 * One test opens the content tab's live channel as user 1001 and checks its two kinds of row. A
 * broadcast row starts the live player with a live id and a stream address as string extras. A
 * replay row starts the short-video screen with the replay's post id as a long extra. The two taps
 * are checked in order against separate start queues.
 */
package com.org.lewenhealthy.course;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.home.NewsFragment;
import com.org.lewenhealthy.module.home.live.LiveFragment;
import com.org.lewenhealthy.module.home.live.LivePullActivity;
import com.org.lewenhealthy.module.kp.tiktok.TikTokActivity;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.records.Ui;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The live channel lists the broadcast and the replay; one opens the player, the other the replay. */
@RunWith(RobolectricTestRunner.class)
public class BrowseLiveTest {

    @Test
    public void liveChannelOpensBroadcastAndReplay() {
        TestServer.start();
        TestServer.logIn(1001, "13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        TestServer.settle();
        Ui.click(main.findViewById(R.id.ll_tab_bbs));
        ViewPager pager = Kit.fragment(main, NewsFragment.class).requireView().findViewById(R.id.view_pager);
        // Every page whose title matches is selected, with no break, so the last match stays
        // current.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if ("直播".contentEquals(pager.getAdapter().getPageTitle(i))) {
                pager.setCurrentItem(i, false);
            }
        }
        TestServer.settle();
        RecyclerView rows = Kit.list(Kit.fragment(main, LiveFragment.class).requireView(), R.id.rv_news);

        Ui.click(Ui.row(rows, "高血压用药答疑直播").findViewById(R.id.ll_item));
        Intent live = shadowOf(main).getNextStartedActivity();
        assertEquals(LivePullActivity.class.getName(), live.getComponent().getClassName());
        // live_id is passed as a string, not as a number.
        assertEquals("6001", live.getStringExtra("live_id"));
        assertEquals("https://live.prod.example/live/6001.flv", live.getStringExtra("pull_url"));

        // The second tap goes through Kit.tapAgain and a fresh Kit.list lookup rather than
        // Ui.click on the same rows.
        Kit.tapAgain(Ui.row(Kit.list(rows, R.id.rv_news), "糖尿病饮食误区（回放）").findViewById(R.id.ll_item));
        // This start is read from the application's queue, not main's, so it is caught whichever
        // context the replay tap started from.
        Intent replay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TikTokActivity.class.getName(), replay.getComponent().getClassName());
        // A replay opens as a video post, 13002, in the short-video screen.
        assertEquals(13002L, replay.getLongExtra("postId", -1));
    }
}
