/*
 * Robolectric tests that drive the article and deleted-video screens against the stub server, then
 * check both the rendered text and the rows in the server's store. Each test starts the server and
 * logs in as user 1002 in setUp. The seeded data is the baseline for the assertions: four comment
 * rows in all, and article 11001's header counting three. Screens are opened through the app's own
 * navigation, and every Ui tap settles pending server work before the next check.
 */
package com.org.lewenhealthy.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.home.detail.ArticleDetailActivity;
import com.org.lewenhealthy.module.home.detail.VideoDeletedActivity;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The rules that reading articles, sharing, topics, short videos and homepages rest on. */
@RunWith(RobolectricTestRunner.class)
public class ContentRulesTest {
    /**
     * Read directly in assertions to see what the app actually sent to the server.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.logIn(1002, "13800000002");
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        ArticleDetailActivity article = ArticleTest.openArticle(11001);
        Ui.tap(article, R.id.tv_comment);
        Ui.tap(Ui.dialogView(R.id.tv_send));
        // The send dialog stays open after an empty send, and the row count and header both keep
        // their seeded values, so no request went out.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Four is the total across every post, because the filter accepts all rows, not only this
        // article's.
        assertEquals(4, server.store.rows("comments", c -> true).size());
        assertEquals("评论区(3)", Ui.text(ArticleTest.header(article), R.id.tv_comment_num));
    }

    @Test
    public void onlyTheAuthorIsOfferedToDeleteAComment() {
        ArticleDetailActivity article = ArticleTest.openArticle(11001);
        // The first comment is doctor 2002's.
        assertFalse(ArticleTest.comment(article, 0).performLongClick());
        // Mine has a reply: open it, so the count drops by both.
        Ui.tap(ArticleTest.comment(article, 1).findViewById(R.id.tv_open));
        assertEquals("不客气，坚持就好", Ui.text(Ui.row(ArticleTest.comment(article, 1).findViewById(R.id.rv_reply), 0), R.id.tv_content));
        // performLongClick returns true only where the app handles the long press; comment 0
        // returned false above.
        assertTrue(ArticleTest.comment(article, 1).performLongClick());
        Ui.tap(Ui.dialogView(R.id.tv_sure));
        // My comment goes with the reply under it.
        assertEquals("评论区(1)", Ui.text(ArticleTest.header(article), R.id.tv_comment_num));
        // The stored counter has to agree with the header, so the server subtracted the reply
        // along with the comment.
        assertEquals(1, server.store.row("posts", "id", 11001).get("commentNum").getAsInt());
    }

    @Test
    public void aGuestIsSentToLogIn() {
        // Overwrites the flag that setUp's login left, so from here the app treats the user as a
        // guest.
        SPUtils.getInstance().put("isLogin", false);
        ArticleDetailActivity article = ArticleTest.openArticle(11001);
        Ui.tap(article, R.id.iv_favor);
        Ui.started(InputPhoneActivity.class);
        // An empty praises table shows that the tap was stopped before any request.
        assertTrue(server.store.rows("praises", p -> true).isEmpty());
    }

    @Test
    public void aCollectedVideoThatWasDeletedLeavesTheCollection() {
        // Seeds a collect of video 12003 by user 1002, then marks the post deleted, so the deleted
        // screen has a collection entry to offer removing.
        JsonObject row = new JsonObject();
        row.addProperty("userId", 1002);
        row.addProperty("postId", 12003);
        server.store.insert("collects", row);
        server.store.row("posts", "id", 12003).addProperty("isDeleted", 1);

        // postId must be a long extra; 12003L, not 12003.
        VideoDeletedActivity deleted = Ui.start(VideoDeletedActivity.class, new Intent().putExtra("postId", 12003L));
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.recycleView);
        View cancel = Ui.row(choices, 0).findViewById(R.id.tv_item_title);
        // Row 0 of the dialog's choice list is the uncollect option.
        assertEquals("取消收藏", ((android.widget.TextView) cancel).getText().toString());
        Ui.tap(cancel);
        assertTrue(server.store.rows("collects", c -> true).isEmpty());
        // Once the collect is removed, the screen closes itself.
        assertTrue(deleted.isFinishing());
    }
}
