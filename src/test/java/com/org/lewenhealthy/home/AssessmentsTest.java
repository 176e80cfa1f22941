/*
 * Checks the health assessment list under its three filters, and that a server failure leaves the
 * list empty. Under the all filter there are three rows, under the unfilled filter two and under
 * the completed filter one. A tapped unfilled row opens a page with a form url and a title; a
 * tapped completed row opens a report url. Switching filters goes through refresh, which runs the
 * main looper on both sides of a settle so that the animated refresh can start and then show its
 * result.
 */
package com.org.lewenhealthy.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.assessments.AssessmentsActivity;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The health assessments, all, not filled in and done, each opening its page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class AssessmentsTest {
    @Test
    public void allUnfilledAndDone() {
        TestServer.start();
        TestServer.logIn(1001, "13800000001");
        AssessmentsActivity activity = Robolectric.buildActivity(AssessmentsActivity.class).setup().get();
        TestServer.settle();
        RecyclerView list = activity.findViewById(R.id.rv_dataassessments);
        // getChildCount counts the rows the list has laid out; the fixed w360dp-h800dp size in
        // Config gives room for all three.
        assertEquals(3, list.getChildCount());

        activity.findViewById(R.id.nofillassessments).performClick();
        refresh();
        assertEquals(2, list.getChildCount());
        assertTrue(Screen.shows(list, "高血压风险评估问卷"));
        assertTrue(Screen.shows(list, "初次健康评估"));
        // No unfilled row may carry the done label.
        assertFalse(Screen.shows(list, "已完成"));
        // The second unfilled row is the first-time assessment; its page url takes bizId 22202,
        // and its title travels as the title extra.
        list.getChildAt(1).performClick();
        TestServer.settle();
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://h5.prod.example/assessment/first.html?bizId=22202", form.getStringExtra("url"));
        assertEquals("初次健康评估", form.getStringExtra("title"));

        activity.findViewById(R.id.completedassessments).performClick();
        refresh();
        assertEquals(1, list.getChildCount());
        assertTrue(Screen.shows(list, "糖尿病风险评估"));
        assertTrue(Screen.shows(list, "已完成"));
        // A done row opens a report rather than the form, so its url takes the answer id 22303
        // instead of a biz id.
        list.getChildAt(0).performClick();
        TestServer.settle();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://h5.prod.example/assessment/report.html?answerId=22303", report.getStringExtra("url"));
    }

    @Test
    public void aListTheServerFailsStaysEmpty() {
        StubServer server = TestServer.start();
        TestServer.logIn(1001, "13800000001");
        // The route throws StubServer.Fail, so the page request gets a 500 with a message.
        server.route("/lwyx-user/app/patient/caseManager/healthAssessmentPage", req -> {
            throw new StubServer.Fail(500, "服务繁忙");
        });
        AssessmentsActivity activity = Robolectric.buildActivity(AssessmentsActivity.class).setup().get();
        TestServer.settle();
        RecyclerView list = activity.findViewById(R.id.rv_dataassessments);
        // After the failure the adapter must hold no data at all.
        assertTrue(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
    }

    /** A tab starts the refresh layout's animated refresh, which then loads the list. */
    private static void refresh() {
        // Two seconds of looper time before and after the settle: the first lets the refresh reach
        // its load, the second lets the loaded rows be posted and laid out.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestServer.settle();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
