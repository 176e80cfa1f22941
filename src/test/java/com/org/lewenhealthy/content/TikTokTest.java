/*
 * Drives the short-video screen from a feed tap. The pager loads ten videos starting at the tapped
 * one, the first one plays, and a swipe makes the second the current player. Liking, collecting
 * and commenting on that second video then update both its page and the stub server. Robolectric
 * neither lays out nor draws on its own, so page() forces a phone-sized layout before a page is
 * read, and surfaceReady() hands the player a surface by hand and pumps the main looper until it
 * plays. Counts are taken from the adapter item before each action, so the assertions check a rise
 * of exactly one.
 */
package com.org.lewenhealthy.content;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.jzvd.Jzvd;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.common.CommonFun;
import com.org.lewenhealthy.model.V2PostDetailInfo;
import com.org.lewenhealthy.module.adapter.TikTokRecyclerViewAdapter;
import com.org.lewenhealthy.module.kp.tiktok.JzvdStdTikTok;
import com.org.lewenhealthy.module.kp.tiktok.TikTokActivity;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The short video feed plays; swipe to the next; like, collect, comment. */
@RunWith(RobolectricTestRunner.class)
public class TikTokTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.logIn(1002, "13800000002");
    }

    /** The page at position, laid out on a phone-sized screen. */
    static View page(ViewPager2 pager, int position) {
        // Without a measured and laid-out pager, the inner RecyclerView binds no page,
        // findViewHolderForAdapterPosition returns null, and .itemView throws.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        // Runs the work posted by layout, such as binding, before the view holder is looked up.
        shadowOf(getMainLooper()).idle();
        // ViewPager2 keeps its pages in a RecyclerView, which is its only child.
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The screen gives the player its drawing surface (a device does this once the view is
     * drawn); then the app's engine prepares and plays. Waits until the player shows playing.
     */
    static void surfaceReady(JzvdStdTikTok player) throws InterruptedException {
        SurfaceTexture surface = new SurfaceTexture(0);
        player.textureView.setSurfaceTexture(surface);
        // Calls the listener directly, standing in for the callback the system would make once the
        // view is drawn.
        player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 1080, 1920);
        // The loop stops quietly after five seconds; the caller's assertEquals on state is what
        // reports a timeout.
        long deadline = System.currentTimeMillis() + 5000;
        while (player.state != Jzvd.STATE_PLAYING && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle();
            // The short sleep gives the engine's own threads time to post back between looper
            // idles.
            Thread.sleep(5);
        }
    }

    @Test
    public void feedPlaysSwipeLikeCollectComment() throws Exception {
        // A video in a feed is tapped.
        Robolectric.buildActivity(Activity.class).setup();
        CommonFun.gotoVideoDetail("news_home", 12001, -1, "", -1, -1);
        TikTokActivity tiktok = Ui.open(TikTokActivity.class);
        ViewPager2 pager = tiktok.findViewById(R.id.vp_tiktok);
        TikTokRecyclerViewAdapter adapter = (TikTokRecyclerViewAdapter) pager.getAdapter();
        // The tapped video 12001 has to be item 0 of the feed that opens.
        assertEquals(12001L, (long) adapter.getItem(0).getId());
        assertEquals(10, adapter.getData().size());

        JzvdStdTikTok first = page(pager, 0).findViewById(R.id.videoplayer);
        surfaceReady(first);
        assertEquals(Jzvd.STATE_PLAYING, first.state);

        // Swipe up: the next video plays instead.
        pager.setCurrentItem(1, false);
        TestServer.settle();
        JzvdStdTikTok second = page(pager, 1).findViewById(R.id.videoplayer);
        surfaceReady(second);
        assertEquals(Jzvd.STATE_PLAYING, second.state);
        // CURRENT_JZVD holds the one active player; it being the second page's player shows that
        // the first gave way.
        assertSame(second, Jzvd.CURRENT_JZVD);

        V2PostDetailInfo video = adapter.getItem(1);
        long praises = video.getPraiseNum();
        Ui.tap(page(pager, 1).findViewById(R.id.ll_favor));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        // page() is called again after the tap so that the text comes from the page as it is bound
        // now.
        assertEquals(String.valueOf(praises + 1), Ui.text(page(pager, 1), R.id.tv_favor_num));
        assertEquals(praises + 1, server.store.row("posts", "id", video.getId()).get("praiseNum").getAsLong());

        Ui.tap(page(pager, 1).findViewById(R.id.ll_collect));
        assertEquals("已收藏", Ui.text(page(pager, 1), R.id.tv_collect));
        assertEquals(1, server.store.rows("collects", c -> c.get("postId").getAsLong() == video.getId()).size());

        // The comment panel of this video: a new comment counts on the video.
        long comments = video.getCommentNum();
        Ui.tap(page(pager, 1).findViewById(R.id.ll_comment));
        // The comment panel belongs to the activity, not to the page, so it is found from tiktok.
        assertEquals(View.VISIBLE, tiktok.findViewById(R.id.fl_comment).getVisibility());
        Ui.tap(tiktok.findViewById(R.id.fl_comment).findViewById(R.id.tv_comment));
        Ui.type(Ui.dialogView(R.id.et_message), "很有用");
        Ui.tap(Ui.dialogView(R.id.tv_send));
        assertEquals(String.valueOf(comments + 1), Ui.text(page(pager, 1), R.id.tv_comment_num));
        // Matching on both postId and message keeps seeded comments out of the count.
        assertEquals(1, server.store.rows("comments", c -> c.get("postId").getAsLong() == video.getId()
                && "很有用".equals(c.get("message").getAsString())).size());
        assertEquals("评论区(" + (comments + 1) + ")", Ui.text(tiktok.findViewById(R.id.fl_comment), R.id.tv_comment_num));
        assertTrue(tiktok.findViewById(R.id.fl_comment).isShown());
    }
}
