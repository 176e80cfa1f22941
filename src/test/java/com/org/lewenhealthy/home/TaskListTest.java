/*
 * Drives the pending-task list against the stub server. After login and settling, three rows are
 * laid out. The first row's "more" pop-up cancels its reminder, both on the server and in the
 * list. Tapping the remaining questionnaire row starts WebViewActivity with a survey url.
 * RecyclerView.getChildCount counts only rows that are laid out, so these counts depend on the
 * screen size fixed by the qualifier.
 */
package com.org.lewenhealthy.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static android.os.Looper.getMainLooper;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.message.chat.task.TaskListActivity;
import com.org.lewenhealthy.module.webview.WebViewActivity;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The pending tasks, a reminder cancelled from "more", a questionnaire opened. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class TaskListTest {
    @Test
    public void listCancelReminderAndOpenQuestionnaire() {
        StubServer server = TestServer.start();
        TestServer.logIn(1001, "13800000001");
        TaskListActivity activity = Robolectric.buildActivity(TaskListActivity.class).setup().get();
        // Lets the list request reach the stub server and its response fill the adapter before the
        // rows are counted.
        TestServer.settle();
        RecyclerView list = activity.findViewById(R.id.rv_data);
        assertEquals(3, list.getChildCount());
        assertTrue(Screen.shows(list, "服药提醒"));
        assertTrue(Screen.shows(list, "高血压随访问卷"));

        // Row 0 is the medication reminder. After the cancel its text is gone and the
        // questionnaire moves up to row 0.
        list.getChildAt(0).findViewById(R.id.iv_more).performClick();
        // Idles the main looper for a second so delayed main-thread work, such as showing the
        // pop-up, runs before the windows are searched.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The pop-up is its own window, so activity.findViewById cannot see tv_dismiss.
        // Screen.inWindows searches every window root instead.
        Screen.inWindows(R.id.tv_dismiss).performClick();
        TestServer.settle();
        assertEquals("取消提醒成功", ShadowToast.getTextOfLatestToast());
        // Checks the server side of the cancel: task 21001 now has patientRemindStatus 0.
        assertEquals(0, server.store.row("tasks", "id", "21001").get("patientRemindStatus").getAsInt());
        assertEquals(2, list.getChildCount());
        assertTrue(!Screen.shows(list, "服药提醒"));

        // Taken after the removal, so index 0 is the questionnaire, as the next assertion
        // confirms.
        View questionnaire = list.getChildAt(0);
        assertTrue(Screen.shows(questionnaire, "高血压随访问卷"));
        questionnaire.performClick();
        TestServer.settle();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The started screen receives the page address as the "url" extra, here carrying sendId
        // 21002.
        assertEquals("https://h5.prod.example/survey.html?sendId=21002", web.getStringExtra("url"));
    }
}
