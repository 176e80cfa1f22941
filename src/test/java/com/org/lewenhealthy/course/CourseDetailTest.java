/*
 * One test opens course 14001 directly as user 1002 and walks its three pager pages. On the intro
 * page it collects the course and follows a teacher. On the chapters page it plays a chapter,
 * checks that a view is recorded, and checks that finishing the chapter loads the next one. On the
 * comments page it sends a comment. Every action is checked against a stub server table, and steps
 * whose effect arrives later are awaited with Ui.waitUntil rather than asserted at once.
 */
package com.org.lewenhealthy.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.module.home.course.CourseBriefFragment;
import com.org.lewenhealthy.module.home.course.CourseCommentFragment;
import com.org.lewenhealthy.module.home.course.CourseDetailActivity;
import com.org.lewenhealthy.module.home.course.CourseListFragment;
import com.org.lewenhealthy.module.home.course.JzvdStdCourse;
import com.org.lewenhealthy.records.Ui;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A course shows its intro and teacher; its chapters play in order and the course is
 * recorded as viewed; the user collects it, follows the teacher and comments.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailTest {

    @Test
    public void takeACourse() {
        StubServer server = TestServer.start();
        TestServer.logIn(1002, "13800000002");
        // The course id rides as a long extra, the same type the browse tests read back.
        Intent intent = new Intent(App.mContext, CourseDetailActivity.class).putExtra("postId", 14001L);
        CourseDetailActivity course = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().visible().get();
        TestServer.settle();

        // The intro: title, price, the teacher; collect and follow from there.
        android.view.View brief = Kit.fragment(course, CourseBriefFragment.class).requireView();
        assertEquals("高血压自我管理课程", ((TextView) brief.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("免费", ((TextView) brief.findViewById(R.id.tv_price)).getText().toString());
        Ui.click(brief.findViewById(R.id.ll_collect));
        // A course collect goes to courseCollects, keyed by user and post, not to the collects
        // table used for posts.
        assertEquals(1, server.store.rows("courseCollects", c -> c.get("userId").getAsLong() == 1002
                && c.get("postId").getAsLong() == 14001).size());
        RecyclerView teachers = Kit.list(brief, R.id.rv_teacher);
        // The teacher's row is found by name; following writes a follows row pointing at user
        // 2001.
        Ui.click(Ui.row(teachers, "王建国").findViewById(R.id.iv_follow));
        assertEquals(1, server.store.rows("follows", f -> f.get("userId").getAsLong() == 1002
                && f.get("followUserId").getAsLong() == 2001).size());

        // The chapters: the first plays on a tap and the course is recorded as viewed; when it
        // ends, the next one plays.
        ViewPager pager = course.findViewById(R.id.view_pager);
        // Page 1 holds the chapters; switching pages and settling lets its fragment load its list.
        pager.setCurrentItem(1, false);
        TestServer.settle();
        RecyclerView chapters = Kit.list(Kit.fragment(course, CourseListFragment.class).requireView(), R.id.rv_my);
        assertTrue(Ui.texts(chapters).contains("家庭血压测量"));
        Ui.click(Ui.row(chapters, "认识高血压").findViewById(R.id.ll_item));
        JzvdStdCourse player = course.findViewById(R.id.videoplayer);
        assertEquals("https://video.prod.example/v/c14101.mp4", player.jzDataSource.getCurrentUrl());
        // Exactly one view row after the first chapter's tap: playing records the course as viewed
        // once.
        assertEquals(1, server.store.rows("courseViews", v -> v.get("userId").getAsLong() == 1002
                && v.get("courseId").getAsLong() == 14001).size());
        // Calling onStateAutoComplete stands in for the video reaching its end; the next chapter's
        // address is loaded afterwards, so the check polls instead of asserting at once.
        player.onStateAutoComplete();
        Ui.waitUntil(() -> "https://video.prod.example/v/c14102.mp4".equals(player.jzDataSource.getCurrentUrl()));

        // A comment.
        pager.setCurrentItem(2, false);
        TestServer.settle();
        android.view.View comments = Kit.fragment(course, CourseCommentFragment.class).requireView();
        Ui.click(comments.findViewById(R.id.tv_comment));
        android.app.Dialog send = ShadowDialog.getLatestDialog();
        ((EditText) send.findViewById(R.id.et_message)).setText("讲得很清楚");
        Ui.click(send.findViewById(R.id.tv_send));
        assertEquals(1, server.store.rows("comments", c -> c.get("postId").getAsLong() == 14001
                && "讲得很清楚".equals(c.get("message").getAsString())).size());
        // The list refreshes after the send, so the new comment is polled for instead of read at
        // once.
        Ui.waitUntil(() -> Ui.texts(Kit.list(comments, R.id.rv_comment)).contains("讲得很清楚"));
    }
}
