/*
 * Tests the lists reached from the mine tab, each run as user 1001 with the tab already built in
 * setUp. Each test adds rows to server.store before tapping the entry, because Kit.entry builds
 * the screen at that moment and the rows must already be in place for it. post finds an existing
 * post by publisher and category, and mark writes a praise or collect row against it; the likes
 * and collections tests combine the two.
 */
package com.org.lewenhealthy.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.home.detail.VideoDeletedActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.org.lewenhealthy.module.mine.MyDoctorActivity;
import com.org.lewenhealthy.module.mine.collect.CollectActivity;
import com.org.lewenhealthy.module.mine.fans.FansActivity;
import com.org.lewenhealthy.module.mine.follow.FollowActivity;
import com.org.lewenhealthy.module.mine.praise.PraiseActivity;
import com.org.lewenhealthy.records.Ui;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.server.FollowApi;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My doctors, my follows, fans and likes, my collections. */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest {
    private StubServer server;
    private View tab;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.logIn(1001, "13800000001");
        tab = Kit.mineTab();
    }

    private JsonObject post(long publisher, int category) {
        // Returns the first post with this publisher and categoryId. get(0) throws
        // IndexOutOfBoundsException if the store has none.
        return server.store.rows("posts", p -> p.get("publisher").getAsLong() == publisher
                && p.get("categoryId").getAsInt() == category).get(0);
    }

    /** userId's mark (a "praises" or "collects" row) on the post. */
    private void mark(String table, long userId, JsonObject post) {
        // Only the post's id goes into the row, under postId, next to the user and a fixed
        // createTime.
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("postId", post.get("id").getAsLong());
        row.addProperty("createTime", "2026-01-02 10:00:00");
        server.store.insert(table, row);
    }

    @Test
    public void myDoctorsListedAndChatOpens() {
        MyDoctorActivity doctors = Kit.entry(tab, R.id.ll_mine_doctor, MyDoctorActivity.class);
        RecyclerView rows = doctors.findViewById(R.id.rv_doctor);
        // The test expects two doctors for 1001 from data already in the store, one of them shown
        // by name.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(Ui.texts(rows).contains("王建国"));

        // Before the chat icon is tapped, the same UserSig for 1001 is placed both in the server's
        // imSigs table and in local preferences under userSig.
        JsonObject sig = new JsonObject();
        sig.addProperty("userId", 1001);
        sig.addProperty("userSig", "sig-1001");
        server.store.table("imSigs").add(sig);
        SPUtils.getInstance().put("userSig", "sig-1001");
        Ui.click(Ui.row(rows, "王建国").findViewById(R.id.iv_to_im));
        // The chat screen is only read from the started intent, not built. Its chatId extra is the
        // doctor's user id, 2001, as a string; the unfollow check below uses the same id for this
        // doctor.
        Intent chat = Kit.next();
        assertEquals(TUIC2CChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("2001", chat.getStringExtra("chatId"));
    }

    @Test
    public void followsFansAndLikes() {
        FollowActivity follows = Kit.entry(tab, R.id.ll_follow, FollowActivity.class);
        RecyclerView followRows = follows.findViewById(R.id.rv_my);
        // A certified doctor shows his hospital, department and title.
        assertTrue(Ui.texts(Ui.row(followRows, "王建国")).contains("杭州市第一人民医院 心内科 主任医师"));
        // Tapping the follow button on a followed row unfollows. FollowApi.follows then reads the
        // store directly to confirm that 1001 no longer follows 2001.
        Ui.click(Ui.row(followRows, "王建国").findViewById(R.id.iv_follow));
        assertFalse(FollowApi.follows(server.store, 1001, 2001));

        // 1002 becomes a fan of 1001 before the fans screen is built, so that user's name appears
        // in the list.
        JsonObject fan = new JsonObject();
        fan.addProperty("userId", 1002);
        fan.addProperty("followUserId", 1001);
        server.store.insert("follows", fan);
        FansActivity fans = Kit.entry(tab, R.id.ll_fans, FansActivity.class);
        assertTrue(Ui.texts(fans.findViewById(R.id.rv_my)).contains("李晓红"));

        // A category 3 post by 1001, praised by 1002. The likes row must show the liker's name,
        // the liked-your-work text and the post's title.
        JsonObject mine = post(1001, 3);
        mark("praises", 1002, mine);
        PraiseActivity likes = Kit.entry(tab, R.id.ll_zan, PraiseActivity.class);
        View row = Ui.row(likes.findViewById(R.id.rv_my), "李晓红");
        assertTrue(Ui.texts(row).contains("赞了你的作品"));
        assertTrue(Ui.texts(row).contains(mine.get("title").getAsString()));
    }

    @Test
    public void collectionsByKindAndADeletedVideo() {
        // Publisher 2001's posts in categories 1 and 2 are expected in the collect screen's
        // separate news and video lists.
        JsonObject article = post(2001, 1);
        JsonObject video = post(2001, 2);
        mark("collects", 1001, article);
        mark("collects", 1001, video);
        // The video is marked deleted only after it was collected, so the collection still lists
        // it.
        video.addProperty("isDeleted", 1);
        CollectActivity collect = Kit.entry(tab, R.id.ll_collect, CollectActivity.class);
        // Called only for its check that the article's title appears in the news list; the
        // returned row is not used.
        Ui.row(collect.findViewById(R.id.rv_news), article.get("title").getAsString());

        RecyclerView videos = collect.findViewById(R.id.rv_video);
        // Tapping the first video row starts VideoDeletedActivity with the post's id in postId.
        // getLongExtra falls back to 0 when the extra is missing, and 0 would not match the id.
        Ui.click(videos.getChildAt(0).findViewById(R.id.ll_item));
        VideoDeletedActivity deleted = Kit.open(VideoDeletedActivity.class);
        assertEquals(video.get("id").getAsLong(), deleted.getIntent().getLongExtra("postId", 0));
    }
}
