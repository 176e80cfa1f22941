/*
 * Robolectric tests of the article detail screen against a stub server, logged in as user 1002.
 * openArticle replays a feed tap, opens the started ArticleDetailActivity and finishes the
 * header's WebView load by hand. The helpers reach the header and comment rows through the
 * screen's CommentAdapter. Each test drives the screen by taps and typing, then checks the
 * screen's text, icons and toasts and the server store's rows and counts.
 */
package com.org.lewenhealthy.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.common.CommonFun;
import com.org.lewenhealthy.module.adapter.CommentAdapter;
import com.org.lewenhealthy.module.home.detail.ArticleDetailActivity;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.other.OtherInfoNewActivity;
import com.org.lewenhealthy.module.report.ReportActivity;
import com.org.lewenhealthy.module.webview.MyJavascriptInterface;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Read an article; like, collect, follow the author, comment, reply, like and delete a comment. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {
    private StubServer server;

    @Before
    public void setUp() {
        // Each test gets a freshly started stub server; server.store is its data, which the
        // assertions read.
        server = TestServer.start();
        TestServer.logIn(1002, "13800000002");
    }

    /** A feed item's tap (CommonFun.gotoDetails), then the page's content finishes drawing. */
    static ArticleDetailActivity openArticle(long postId) {
        Robolectric.buildActivity(Activity.class).setup();
        // The same call a home-feed item's tap makes, so the detail screen gets the intent the app
        // would build for post postId.
        CommonFun.gotoDetails(1, "news_home", postId, -1, "", -1, -1);
        ArticleDetailActivity article = Ui.open(ArticleDetailActivity.class);
        WebView web = header(article).findViewById(R.id.wb_content);
        // Robolectric's WebView loads nothing, so the page's finished callback is called directly;
        // the screen's content waits on it, and settle lets the work it starts complete.
        shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
        TestServer.settle();
        return article;
    }

    static View header(ArticleDetailActivity article) {
        // The article itself is not a separate view: it is the comment adapter's header layout, so
        // title, counts and WebView are found there.
        return adapter(article).getHeaderLayout();
    }

    static CommentAdapter adapter(ArticleDetailActivity article) {
        return (CommentAdapter) ((RecyclerView) article.findViewById(R.id.rv_comment)).getAdapter();
    }

    /** The row of the comment at index i of the list (the header comes first). */
    static View comment(ArticleDetailActivity article, int i) {
        // Adapter row 0 is the header, so comment i sits at row i + 1; comment(article, 0) is row
        // 1.
        return Ui.row(article.findViewById(R.id.rv_comment), i + 1);
    }

    static int icon(ImageView v) {
        // The resource id the drawable was made from, compared with mipmap ids to tell which icon
        // state is shown.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void readLikeCollectFollowCommentReplyDelete() {
        ArticleDetailActivity article = openArticle(11001);
        assertEquals("高血压患者的日常饮食", Ui.text(header(article), R.id.tv_article_title));
        // The header says 3 while the adapter holds 2 rows, so the header count covers more than
        // the top-level comments.
        assertEquals("评论区(3)", Ui.text(header(article), R.id.tv_comment_num));
        assertEquals(2, adapter(article).getData().size());

        Ui.tap(article, R.id.iv_favor);
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.icon_favor_select, icon(article.findViewById(R.id.iv_favor)));
        Ui.tap(article, R.id.iv_collect);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        Ui.tap(article, R.id.iv_follow);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        JsonObject post = server.store.row("posts", "id", 11001);
        // One like and one collect give these stored totals on the post, and one follow row links
        // user 1002 to author 2001.
        assertEquals(13, post.get("praiseNum").getAsInt());
        assertEquals(6, post.get("collectNum").getAsInt());
        assertEquals(1, server.store.rows("follows", f -> f.get("userId").getAsLong() == 1002
                && f.get("followUserId").getAsLong() == 2001).size());

        // A new comment comes first in the list.
        Ui.tap(article, R.id.tv_comment);
        // The comment input opens as a dialog, so its field and send button are found in the
        // dialog's views.
        Ui.type(Ui.dialogView(R.id.et_message), "讲得很清楚");
        Ui.tap(Ui.dialogView(R.id.tv_send));
        assertEquals("评论区(4)", Ui.text(header(article), R.id.tv_comment_num));
        assertEquals("讲得很清楚", Ui.text(comment(article, 0), R.id.tv_content));

        // Reply to the second comment, then like it.
        Ui.tap(comment(article, 1));
        Ui.type(Ui.dialogView(R.id.et_message), "谢谢补充");
        Ui.tap(Ui.dialogView(R.id.tv_send));
        assertEquals("评论区(5)", Ui.text(header(article), R.id.tv_comment_num));
        // The reply to the second comment is stored with parentId 40002 and raises the header
        // count to 5 without adding a row at the top.
        assertEquals(1, server.store.rows("comments", c -> c.has("parentId") && c.get("parentId").getAsLong() == 40002).size());
        Ui.tap(comment(article, 1).findViewById(R.id.ll_favor));
        // Liking the comment updates both the row's count and the stored praiseNum to 2.
        assertEquals("2", Ui.text(comment(article, 1), R.id.tv_favor_num));
        assertEquals(2, server.store.row("comments", "id", 40002).get("praiseNum").getAsInt());

        // Delete my new comment.
        comment(article, 0).performLongClick();
        Ui.tap(Ui.dialogView(R.id.tv_sure));
        // Deleting the new comment brings the header back to 4, the list back to its first 2 rows,
        // and the stored post's commentNum to 4.
        assertEquals("评论区(4)", Ui.text(header(article), R.id.tv_comment_num));
        assertEquals(2, adapter(article).getData().size());
        assertTrue(server.store.rows("comments", c -> "讲得很清楚".equals(c.get("message").getAsString())).isEmpty());
        assertEquals(4, post.get("commentNum").getAsInt());
    }

    @Test
    public void theSecondReadShowsTheCounts() {
        ArticleDetailActivity article = openArticle(11001);
        Ui.tap(article, R.id.iv_favor);
        Ui.tap(article, R.id.iv_collect);
        // The second open is a new activity, so what it shows must come from the server, not from
        // the first screen's state.
        article.finish();

        article = openArticle(11001);
        // The view and collect counts shown are the server's values after the first visit's like
        // and collect.
        assertEquals("232浏览", Ui.text(header(article), R.id.tv_view_num));
        assertEquals("6收藏", Ui.text(header(article), R.id.tv_collect_num));
        assertEquals(R.mipmap.icon_favor_select, icon(article.findViewById(R.id.iv_favor)));
        assertEquals(R.mipmap.icon_collect_yellow_full, icon(article.findViewById(R.id.iv_collect)));
    }

    /** The page's script calls the app as "injectedObject". */
    @Test
    public void thePageCallsTheApp() {
        ArticleDetailActivity article = openArticle(11001);
        WebView web = header(article).findViewById(R.id.wb_content);
        // The page's script reaches the app through the object registered under this name, and the
        // test calls its methods as the page would.
        MyJavascriptInterface page = (MyJavascriptInterface) shadowOf(web).getJavascriptInterface("injectedObject");

        // A like coming from the page updates the native like icon once the request settles.
        page.favor(true, "11001");
        TestServer.settle();
        assertEquals(R.mipmap.icon_favor_select, icon(article.findViewById(R.id.iv_favor)));

        // The page passes the user id as a string; the started profile screen gets it as the long
        // extra user_id.
        page.startOtherInfoActivity("2001", 2);
        Intent user = Ui.started(OtherInfoNewActivity.class);
        assertEquals(2001, user.getLongExtra("user_id", 0));

        page.jubaoFn(2001, 11001);
        Intent report = Ui.started(ReportActivity.class);
        assertEquals(11001, report.getLongExtra("postId", 0));

        page.login();
        Ui.started(InputPhoneActivity.class);

        // The page hands its pictures as JSON; the second of two opens in the preview.
        page.startFunction("{\"index\":1,\"content\":\"https://img.example/a.png;https://img.example/b.png\"}");
        // index 1 picks the second of the two semicolon-separated addresses, which opens in the
        // picture selector's preview.
        Ui.started(PictureSelectorTransparentActivity.class);
    }
}
