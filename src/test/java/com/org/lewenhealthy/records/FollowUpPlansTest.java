/*
 * Lists follow-up plans by state from the patient's own record book and opens a questionnaire.
 * Switching tabs starts an animated refresh whose load happens on the main looper, so the tab
 * helper alternates clock advances with a settle. item climbs from a matched text view to its list
 * row so a tap hits the row's click handler. A plan that has not started refuses with a toast, and
 * a running questionnaire opens WebViewActivity with its address.
 */
package com.org.lewenhealthy.records;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.mine.caserecord.CaseRecordActivity;
import com.org.lewenhealthy.module.mine.caserecord.CaseRecordListActivity;
import com.org.lewenhealthy.module.mine.myfollowup.MyFollowUpActivity;
import com.org.lewenhealthy.module.webview.WebViewActivity;
import com.org.lewenhealthy.testutil.TestServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The follow-up plans by state, from the own record book; a questionnaire opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class FollowUpPlansTest {

    /** The list row (of the innermost list) that shows this text. */
    private static View item(View root, String text) {
        // Ui.withText returns the matching view, which may sit deep inside a row's layout.
        View v = Ui.withText(root, text);
        // The climb stops at the first RecyclerView above, so with nested lists the innermost
        // list's row is returned.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** A tab starts the refresh layout's animated refresh, which then loads the list. */
    private static void tab(MyFollowUpActivity plans, int id) {
        Ui.click(plans.findViewById(id));
        // The first two seconds let the refresh animation trigger the load, the settle completes
        // the request, and the second two seconds let the refresh finish and rebind the list.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestServer.settle();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void plansByStateAndAQuestionnaireOpens() {
        TestServer.start();
        TestServer.logIn(1001, "13800000001");
        CaseRecordListActivity book = Robolectric.buildActivity(CaseRecordListActivity.class).setup().get();
        TestServer.settle();
        Ui.click(Ui.row(book.findViewById(R.id.rl), "张小明"));
        CaseRecordActivity records = Robolectric.buildActivity(CaseRecordActivity.class, shadowOf(book).getNextStartedActivity()).setup().get();
        TestServer.settle();
        Ui.click(records.findViewById(R.id.cl_list));
        Intent next = shadowOf(records).getNextStartedActivity();
        MyFollowUpActivity plans = Robolectric.buildActivity(MyFollowUpActivity.class, next).setup().get();
        TestServer.settle();
        View list = plans.findViewById(R.id.rv_data);
        // The tab counts are outside the list, so the whole decor view is searched; each state
        // holds one plan.
        assertTrue(Ui.texts(plans.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("未完成(1)", "已完成(1)", "未开始(1)")));
        assertTrue(Ui.texts(list).contains("上传近期血压检查报告"));
        // The default tab shows only its own state's plans.
        assertFalse(Ui.texts(list).contains("首诊评估问卷"));

        tab(plans, R.id.done);
        assertTrue(Ui.texts(list).contains("首诊评估问卷"));
        assertFalse(Ui.texts(list).contains("高血压随访问卷"));

        tab(plans, R.id.dones);
        Ui.click(item(list, "复查心电图"));
        // A plan that has not started refuses the tap with a toast instead of opening anything.
        assertEquals("当前计划未开始", ShadowToast.getTextOfLatestToast());

        tab(plans, R.id.doing);
        Ui.click(item(list, "高血压随访问卷"));
        Intent web = shadowOf(plans).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The questionnaire's address reaches WebViewActivity in its url extra.
        assertEquals("https://h5.prod.example/survey/index.html?surveyId=8203", web.getStringExtra("url"));
    }
}
