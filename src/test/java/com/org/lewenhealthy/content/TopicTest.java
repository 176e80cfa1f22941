/*
 * One test opens topic 7001 through the app's own navigation helper and checks its title, content
 * count and single post. It then joins, leaves and shares the topic, checking the toasts and the
 * stub server's topicMembers and shares rows. Join and leave go through the screen's presenter,
 * reached by reflection, because the screen has no button for them. Each presenter call is
 * followed by settle, so its server reply and toast are in before the assertions.
 */
package com.org.lewenhealthy.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.common.CommonFun;
import com.org.lewenhealthy.module.tag.TopicDetailActivity;
import com.org.lewenhealthy.module.tag.TopicDetailContract;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** A topic page with its posts; join, leave and share it. */
@RunWith(RobolectricTestRunner.class)
public class TopicTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.logIn(1002, "13800000002");
    }

    @Test
    public void topicPostsJoinLeaveShare() throws Exception {
        // A post's topic tag opens the topic.
        Robolectric.buildActivity(Activity.class).setup();
        CommonFun.gotoTopicDetail(7001, "高血压");
        TopicDetailActivity topic = Ui.open(TopicDetailActivity.class);
        assertEquals("高血压", Ui.text(topic.getWindow().getDecorView(), R.id.tv_topic));
        // startsWith is used because tv_num has more text after the count.
        assertTrue(Ui.text(topic.getWindow().getDecorView(), R.id.tv_num).startsWith("1篇内容"));
        RecyclerView posts = topic.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_news);
        // One post in the list agrees with the count of 1 in tv_num.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) posts.getAdapter()).getData().size());

        // The screen has no join button of its own; its presenter is driven as a caller would.
        Field f = TopicDetailActivity.class.getDeclaredField("detailPresenter");
        // Lets the test read the field whatever its access modifier.
        f.setAccessible(true);
        TopicDetailContract.IPresenter presenter = (TopicDetailContract.IPresenter) f.get(topic);
        presenter.addBBS(7001);
        TestServer.settle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store.rows("topicMembers", m -> m.get("userId").getAsLong() == 1002).size());
        presenter.deleteBBS(7001);
        TestServer.settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Empty across all users: leave removed the single row that join wrote.
        assertTrue(server.store.rows("topicMembers", m -> true).isEmpty());

        Ui.tap(topic, R.id.iv_share);
        // getAsString gives "7001" whether the id was stored as a number or as a string, so either
        // form matches.
        assertEquals(1, server.store.rows("shares", s -> "7001".equals(s.get("postId").getAsString())).size());
    }
}
