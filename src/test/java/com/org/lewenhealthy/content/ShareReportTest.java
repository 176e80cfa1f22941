/*
 * One test walks article 11001's more menu through share, hide and report, checking the toast and
 * the stub server's rows after each step. setUp keeps the login token so that feed() can call the
 * server directly, outside the app, and see what the recommend feed returns for user 1002. The
 * three steps run in order on one article screen, and each one reopens the menu with iv_more.
 */
package com.org.lewenhealthy.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.home.detail.ArticleDetailActivity;
import com.org.lewenhealthy.module.report.ReportActivity;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The share dialog of a post; hide it from the feed; report it with a reason. */
@RunWith(RobolectricTestRunner.class)
public class ShareReportTest {
    private StubServer server;
    /**
     * Read after logIn so that it holds this session's token; feed() sends it as the auth header.
     */
    private String token;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.logIn(1002, "13800000002");
        token = com.blankj.utilcode.util.SPUtils.getInstance().getString("token");
    }

    @Test
    public void shareHideAndReport() throws Exception {
        ArticleDetailActivity article = ArticleTest.openArticle(11001);

        // WeChat is not installed here: the app says so. Opening the dialog records the share.
        Ui.tap(article, R.id.iv_more);
        Ui.tap(Ui.dialogView(R.id.tv_share_wechat));
        assertEquals("未安装微信，无法分享", ShadowToast.getTextOfLatestToast());
        // The share fails on this device, yet the post's stored shareNum still reads 3 after the
        // dialog step.
        assertEquals(3, server.store.row("posts", "id", 11001).get("shareNum").getAsInt());

        // "Not interested": the post leaves this user's feed.
        Ui.tap(article, R.id.iv_more);
        Ui.tap(Ui.dialogView(R.id.tv_share_screen));
        assertEquals(1, server.store.rows("hiddenPosts", h -> h.get("userId").getAsLong() == 1002).size());
        // The trailing comma in the match keeps ids that only begin with these digits, such as
        // 110012, from counting as 11001.
        assertFalse(feed().contains("\"id\":11001,"));

        // Report: a reason has to be chosen first.
        Ui.tap(article, R.id.iv_more);
        Ui.tap(Ui.dialogView(R.id.tv_share_report));
        ReportActivity report = Ui.open(ReportActivity.class);
        Ui.tap(report, R.id.submit);
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        // Position 3 is the fourth reason in the list; the stored reason asserted below names it.
        Ui.tap(Ui.row(report.findViewById(R.id.rv_reason), 3));
        Ui.tap(report, R.id.submit);
        JsonObject row = server.store.rows("reports", r -> true).get(0);
        assertEquals("虚假医疗信息", row.get("reason").getAsString());
        assertEquals(11001, row.get("postId").getAsLong());
        assertEquals(2001, row.get("userId").getAsLong());
        // A submit with a reason chosen closes the report screen.
        assertTrue(report.isFinishing());
    }

    /** The recommend feed as the server gives it to this user. */
    private String feed() throws Exception {
        // Asks for a page of 100 so that a missing 11001 means the post is hidden, not that it
        // sits on a later page.
        HttpURLConnection c = (HttpURLConnection) new URL(server.origin()
                + "/lwyx-post/app/patient/portalChannel/contentList?channelCode=RECOMMEND&size=100").openConnection();
        c.setRequestProperty("Blade-Auth", token);
        // Reads the whole body as UTF-8 text; a 4xx or 5xx status makes getInputStream throw, so
        // feed() fails rather than returning an error body.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
