/*
 * One end-to-end test reaches a doctor's homepage by tapping a comment avatar. It then checks the
 * profile header, the tab pager, follow and unfollow, and the search launch. Follow state is
 * checked in three places: the toast, the button label and fan count on screen, and the follows
 * rows in the store. The search step checks only the started intent's extras; that screen is never
 * built.
 */
package com.org.lewenhealthy.content;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.home.detail.ArticleDetailActivity;
import com.org.lewenhealthy.module.home.search.SearchActivity;
import com.org.lewenhealthy.module.other.OtherInfoNewActivity;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A doctor's homepage: profile, tabs of his content, follow and unfollow, search his content. */
@RunWith(RobolectricTestRunner.class)
public class OtherInfoTest {
    /**
     * Its store is queried to confirm that follow and unfollow reached the server.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.logIn(1002, "13800000002");
    }

    @Test
    public void homepageFollowUnfollowSearch() {
        // The avatar of a comment by doctor 2002 under an article.
        ArticleDetailActivity article = ArticleTest.openArticle(11001);
        Ui.tap(ArticleTest.comment(article, 0).findViewById(R.id.iv_avatar));
        // Takes the intent that the avatar tap started and builds the homepage from it, carrying
        // the doctor's id.
        OtherInfoNewActivity home = Ui.open(OtherInfoNewActivity.class);
        View page = home.getWindow().getDecorView();
        assertEquals("陈静", Ui.text(page, R.id.tv_name));
        // The fan count starts at 0, so the follow below must make it 1 and the unfollow bring it
        // back.
        assertEquals("0", Ui.text(page, R.id.tv_fen_num));
        assertEquals("关注", Ui.text(page, R.id.tv_follow_btn));

        // Tabs: home, articles, videos, courses, live, posts; the home tab lists his content by kind.
        ViewPager pager = home.findViewById(R.id.view_pager);
        assertEquals(6, pager.getAdapter().getCount());
        // Fragment 0 is the home tab; its rv_news holds one section per kind of content, and
        // articles come first.
        RecyclerView all = home.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_news);
        View firstSection = Ui.row(all, 0);
        assertEquals("文章", Ui.text(firstSection, R.id.tv_title));

        Ui.tap(home, R.id.ll_follow_btn);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已关注", Ui.text(page, R.id.tv_follow_btn));
        assertEquals("1", Ui.text(page, R.id.tv_fen_num));
        // A second tap on the same button unfollows; Ui.tap resets the tap throttle first, so the
        // tap is not dropped.
        Ui.tap(home, R.id.ll_follow_btn);
        assertEquals("关注", Ui.text(page, R.id.tv_follow_btn));
        assertEquals("0", Ui.text(page, R.id.tv_fen_num));
        // Filtering on the logged-in user 1002 shows that the unfollow deleted the row the follow
        // wrote.
        assertEquals(0, server.store.rows("follows", f -> f.get("userId").getAsLong() == 1002).size());

        Ui.tap(home, R.id.iv_search);
        Intent search = Ui.started(SearchActivity.class);
        assertEquals("search_user", search.getStringExtra("whereCome"));
        // The search is scoped to the homepage owner, 2002, and not to the logged-in user.
        assertEquals(2002, search.getLongExtra("userId", 0));
    }
}
