/*
 * Checks four edge rules of the course, live and search screens, each against a freshly started
 * test server whose store the test seeds and then reads back. Each test builds its screen with
 * Robolectric and calls TestServer.settle before looking at the result. It drives views through Ui
 * and then asserts on the next started activity, a toast, the shown panels or the rows left in the
 * store. Kit supplies three things these steps depend on: finding fragments inside pagers, laying
 * out lists so their rows are bound, and resetting the repeat-tap guard.
 */
package com.org.lewenhealthy.course;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.module.home.NewsFragment;
import com.org.lewenhealthy.module.home.course.CourseBriefFragment;
import com.org.lewenhealthy.module.home.course.CourseCommentFragment;
import com.org.lewenhealthy.module.home.course.CourseDetailActivity;
import com.org.lewenhealthy.module.home.course.MyCoursesActivity;
import com.org.lewenhealthy.module.home.live.LivePullActivity;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.notice.Chat;
import com.org.lewenhealthy.records.Ui;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules the course, live and search jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class CourseRulesTest {

    /**
     * No logIn call comes first, so tapping the content tab's search icon must start the
     * phone-number login screen instead of search.
     */
    @Test
    public void searchAsksALoggedOutUserToLogIn() {
        TestServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.settle();
        Ui.click(main.findViewById(R.id.ll_tab_bbs));
        // The search icon belongs to NewsFragment's view, which only exists once the tab click
        // above has shown it.
        Ui.click(Kit.fragment(main, NewsFragment.class).requireView().findViewById(R.id.iv_search));
        assertEquals(InputPhoneActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A comment by user 1002 is seeded before the course screen opens, so the comment page already
     * has that user's row to long-press.
     */
    @Test
    public void aSecondCollectTapUncollectsAndTheAuthorDeletesHisComment() {
        StubServer server = TestServer.start();
        TestServer.logIn(1002, "13800000002");
        comment(server, 1002, "我的笔记");
        Intent intent = new Intent(App.mContext, CourseDetailActivity.class).putExtra("postId", 14001L);
        CourseDetailActivity course = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().visible().get();
        TestServer.settle();
        View brief = Kit.fragment(course, CourseBriefFragment.class).requireView();
        Ui.click(brief.findViewById(R.id.ll_collect));
        // The second tap on collect goes through tapAgain; a plain second click would be dropped
        // by the repeat guard and leave the collect row. With no collect rows for user 1002
        // afterwards, the second tap is shown to undo the first.
        Kit.tapAgain(brief.findViewById(R.id.ll_collect));
        assertEquals(0, server.store.rows("courseCollects", c -> c.get("userId").getAsLong() == 1002).size());

        ((ViewPager) course.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        // Settling after moving the pager to page index 2 lets the comment page load its data
        // before its list is laid out.
        TestServer.settle();
        CourseCommentFragment comments = Kit.fragment(course, CourseCommentFragment.class);
        // Kit.list lays the list out so its rows are bound; without it, Ui.row would find no row
        // carrying the comment text.
        RecyclerView rows = Kit.list(comments.requireView(), R.id.rv_comment);
        Ui.row(rows, "我的笔记").performLongClick();
        // The long press opens a confirm dialog, and only its confirm view sends the delete;
        // afterwards no comment on post 14001 remains.
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertEquals(0, server.store.rows("comments", c -> c.get("postId").getAsLong() == 14001).size());
    }

    @Test
    public void anEndedBroadcastIsNotJoined() {
        // The room 6002 is opened without a pull_url. The test expects the no-live panel to show,
        // the live panel to stay hidden and no viewer row to be written for that room.
        StubServer server = TestServer.start();
        Chat.logInWithIm(server, 1001, "13800000001");
        // Camera and audio are granted up front, so a failed permission check is not the reason
        // the screen stays out of the room.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Intent intent = new Intent(App.mContext, LivePullActivity.class).putExtra("live_id", "6002")
                .putExtra("user_id", "2002").putExtra("user_name", "陈静");
        LivePullActivity live = Robolectric.buildActivity(LivePullActivity.class, intent).setup().get();
        TestServer.settle();
        assertEquals(View.VISIBLE, live.findViewById(R.id.ll_no_live).getVisibility());
        assertEquals(View.GONE, live.findViewById(R.id.rl_living).getVisibility());
        assertEquals(0, server.store.rows("liveViewers", v -> v.get("roomId").getAsLong() == 6002).size());
    }

    @Test
    public void deletingWithNothingPickedIsRefused() {
        // One viewed course is seeded so that the list is not empty and select mode has a row that
        // could be picked.
        StubServer server = TestServer.start();
        TestServer.logIn(1001, "13800000001");
        JsonObject view = new JsonObject();
        view.addProperty("userId", 1001);
        view.addProperty("courseId", 14001);
        view.addProperty("viewTime", "2026-12-12 08:00:00");
        server.store.insert("courseViews", view);
        MyCoursesActivity mine = Robolectric.buildActivity(MyCoursesActivity.class).setup().get();
        TestServer.settle();
        Ui.click(mine.findViewById(R.id.tv_select));
        // Delete is tapped in select mode with no row ticked. It must only show the refusal toast,
        // and user 1001's single view row must still be in the store.
        Ui.click(mine.findViewById(R.id.tv_delete));
        assertEquals("未选择任何课程", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store.rows("courseViews", v -> v.get("userId").getAsLong() == 1001).size());
    }

    /**
     * Inserts a comment with zero praise on post 14001 by the given user; the post id is fixed
     * because the course screen in that test opens 14001.
     */
    private static void comment(StubServer server, long user, String text) {
        JsonObject c = new JsonObject();
        c.addProperty("postId", 14001);
        c.addProperty("createUser", user);
        c.addProperty("message", text);
        c.addProperty("praiseNum", 0);
        c.addProperty("createTime", "2026-12-13 09:00:00");
        server.store.insert("comments", c);
    }
}
