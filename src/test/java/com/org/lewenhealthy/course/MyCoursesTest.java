/*
 * Seeds two course views for user 1001 a day apart, opens the viewed-courses screen and checks
 * that the later view is listed first. It then turns on select mode, ticks one row and deletes it
 * through the confirm dialog. Both the store and the list, laid out again, must have lost that
 * course. Every list read goes through Kit.list, so rows bound after the data arrives are present.
 */
package com.org.lewenhealthy.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.home.course.MyCoursesActivity;
import com.org.lewenhealthy.records.Ui;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The courses the user has viewed, newest first; one is picked and deleted. */
@RunWith(RobolectricTestRunner.class)
public class MyCoursesTest {

    @Test
    public void listAndDeleteAViewedCourse() {
        StubServer server = TestServer.start();
        TestServer.logIn(1001, "13800000001");
        viewed(server, 14001, "2026-12-12 08:00:00");
        viewed(server, 14002, "2026-12-13 08:00:00");
        MyCoursesActivity mine = Robolectric.buildActivity(MyCoursesActivity.class).setup().get();
        TestServer.settle();
        RecyclerView rows = Kit.list(mine.getWindow().getDecorView(), R.id.rv_live);
        // Newest first: the view of course 14002 is a day later than that of 14001, so the first
        // title is expected above the second.
        assertTrue(Ui.texts(rows).indexOf("糖尿病饮食课") < Ui.texts(rows).indexOf("高血压自我管理课程"));

        Ui.click(mine.findViewById(R.id.tv_select));
        // The row is looked up again after a fresh Kit.list pass, so its tick view reflects select
        // mode, which the tv_select tap has just turned on.
        Ui.click(Ui.row(Kit.list(rows, R.id.rv_live), "糖尿病饮食课").findViewById(R.id.iv_checked));
        Ui.click(mine.findViewById(R.id.tv_delete));
        // Delete only asks; the dialog's confirm view is what removes the ticked view.
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        // One of the user's two view rows is left in the store.
        assertEquals(1, server.store.rows("courseViews", v -> v.get("userId").getAsLong() == 1001).size());
        // The list is laid out again before reading, so the removed course must be gone from the
        // bound rows, while the other stays.
        assertFalse(Ui.texts(Kit.list(rows, R.id.rv_live)).contains("糖尿病饮食课"));
        assertTrue(Ui.texts(rows).contains("高血压自我管理课程"));
    }

    private static void viewed(StubServer server, long courseId, String time) {
        JsonObject view = new JsonObject();
        view.addProperty("userId", 1001);
        view.addProperty("courseId", courseId);
        view.addProperty("viewTime", time);
        server.store.insert("courseViews", view);
    }
}
