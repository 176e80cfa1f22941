/*
 * One test starts the main screen as user 1001, switches to the content tab, and finds the course
 * channel by its page title. It checks that two seeded courses are listed and that tapping one
 * starts the course detail with that course's post id. Rows are found by their text through the
 * records package's Ui and this package's Kit, not by position.
 */
package com.org.lewenhealthy.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.home.NewsFragment;
import com.org.lewenhealthy.module.home.course.CourseDetailActivity;
import com.org.lewenhealthy.module.home.course.CoursePatientFragment;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.records.Ui;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The content tab's course channel lists the courses; a tap opens the course. */
@RunWith(RobolectricTestRunner.class)
public class BrowseCoursesTest {

    @Test
    public void courseChannelListsCoursesAndOpensOne() {
        TestServer.start();
        TestServer.logIn(1001, "13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        TestServer.settle();
        Ui.click(main.findViewById(R.id.ll_tab_bbs));
        NewsFragment news = Kit.fragment(main, NewsFragment.class);
        ViewPager pager = news.requireView().findViewById(R.id.view_pager);
        // Stays -1 if no title matches; ViewPager then treats the negative index as 0, and the
        // course assertions below fail.
        int course = -1;
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // contentEquals compares against the CharSequence title; with no break, the last
            // matching page wins.
            if ("课程".contentEquals(pager.getAdapter().getPageTitle(i))) {
                course = i;
            }
        }
        pager.setCurrentItem(course, false);
        TestServer.settle();

        RecyclerView rows = Kit.list(Kit.fragment(main, CoursePatientFragment.class).requireView(), R.id.rv_news);
        assertTrue(Ui.texts(rows).contains("高血压自我管理课程"));
        assertTrue(Ui.texts(rows).contains("糖尿病饮食课"));
        Ui.click(Ui.row(rows, "高血压自我管理课程").findViewById(R.id.ll_item));
        // The start is read from main's queue, since the tap came from a fragment inside it.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the assertion.
        assertEquals(14001L, opened.getLongExtra("postId", -1));
    }
}
