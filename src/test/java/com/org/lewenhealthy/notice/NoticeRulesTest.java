/*
 * Tests the rules behind the notice and upload screens, each against its own stub server with user
 * 1001 logged in. Screens are built from intents made by hand, not from taps, so each test sets
 * exactly the extras it needs. layOut and tapItem make nested lists clickable. The outer list is
 * measured and laid out several times with settling in between, then the tap climbs from the
 * matched text up to the row whose parent is a RecyclerView. The follow-up test also runs its
 * activity controller through a restart so the list reloads after the upload.
 */
package com.org.lewenhealthy.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.module.message.MessageListActivity;
import com.org.lewenhealthy.module.message.report.UploadReportActivity;
import com.org.lewenhealthy.module.mine.adverse.AdverseReactionsActivity;
import com.org.lewenhealthy.module.mine.adverse.UploadDocumentsActivity;
import com.org.lewenhealthy.module.mine.myfollowup.MyFollowUpActivity;
import com.org.lewenhealthy.records.Ui;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules the notice and upload jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class NoticeRulesTest {

    @Test
    public void eachFormRefusesWhatItLacks() {
        StubServer server = TestServer.start();
        TestServer.logIn(1001, "13800000001");
        // One intent serves all three forms. The type add and to team_1001 extras stay on it while
        // setClass changes the target, and the third form adds dataId.
        Intent add = new Intent(App.mContext, UploadReportActivity.class).putExtra("type", "add").putExtra("to", "team_1001");
        UploadReportActivity report = Robolectric.buildActivity(UploadReportActivity.class, add).setup().get();
        Ui.click(report.findViewById(R.id.tv_upload));
        // With no picture chosen, the upload is refused with a toast.
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        // setClass changes the same intent, so the extras set above reach this screen as well.
        add.setClass(App.mContext, AdverseReactionsActivity.class);
        AdverseReactionsActivity reaction = Robolectric.buildActivity(AdverseReactionsActivity.class, add).setup().get();
        Ui.click(reaction.findViewById(R.id.tv_submit));
        assertEquals("请填写或者上传不良反应信息", ShadowToast.getTextOfLatestToast());

        add.setClass(App.mContext, UploadDocumentsActivity.class).putExtra("dataId", "8001");
        UploadDocumentsActivity materials = Robolectric.buildActivity(UploadDocumentsActivity.class, add).setup().get();
        ((EditText) materials.findViewById(R.id.et_detail)).setText("知情同意书");
        Ui.click(materials.findViewById(R.id.tv_submit));
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());

        // No form stored anything, and none of the three screens finished.
        assertEquals(0, server.store.rows("patientReports", r -> true).size());
        assertEquals(0, server.store.rows("projectMaterials", r -> true).size());
        assertTrue(!report.isFinishing() && !reaction.isFinishing() && !materials.isFinishing());
    }

    @Test
    public void aFollowUpReminderKeepsItsReportAndShowsItAfterwards() {
        StubServer server = TestServer.start();
        TestServer.logIn(1001, "13800000001");
        // As the case record opens it, for the patient himself.
        Intent own = new Intent(App.mContext, MyFollowUpActivity.class).putExtra("id", "1001");
        // The controller is kept so that the same activity can later be paused, stopped and
        // restarted.
        ActivityController<MyFollowUpActivity> controller = Robolectric.buildActivity(MyFollowUpActivity.class, own).setup();
        MyFollowUpActivity plans = controller.get();
        TestServer.settle();
        tapItem(plans, "上传近期血压检查报告");
        // The reminder's tap starts the upload screen; the intent is taken from the follow-up
        // activity's own shadow.
        Intent intent = shadowOf(plans).getNextStartedActivity();
        UploadReportActivity upload = Robolectric.buildActivity(UploadReportActivity.class, intent).setup().get();
        TestServer.settle();
        Ui.click(Pictures.addCell(upload.findViewById(R.id.rv_pic)));
        Ui.pick(Ui.picture("pressure"));
        ((EditText) upload.findViewById(R.id.introduce)).setText("早晚各一次");
        Ui.click(upload.findViewById(R.id.tv_upload));
        // The upload lands in followupReports, tied to content 8202, and nothing goes to
        // patientReports.
        assertEquals("8202", server.store.rows("followupReports", r -> true).get(0).get("followupContentId").getAsString());
        assertEquals(0, server.store.rows("patientReports", r -> true).size());

        // Uploaded: the reminder now opens the report read-only, with its picture and note.
        controller.pause().stop().restart().resume();
        // After the restart, settle runs again before the reminder is tapped a second time.
        TestServer.settle();
        tapItem(plans, "上传近期血压检查报告");
        UploadReportActivity shown = Robolectric.buildActivity(UploadReportActivity.class,
                shadowOf(plans).getNextStartedActivity()).setup().get();
        TestServer.settle();
        // The read-only form hides the upload button and shows the saved note and one picture.
        assertEquals(View.GONE, shown.findViewById(R.id.tv_upload).getVisibility());
        assertEquals("早晚各一次", ((EditText) shown.findViewById(R.id.introduce)).getText().toString());
        assertEquals(1, ((RecyclerView) shown.findViewById(R.id.rv_pic)).getAdapter().getItemCount());
    }

    @Test
    public void interactionNoticesAreListedApartAndAnEmptyListNeedsNoClearing() {
        StubServer server = TestServer.start();
        TestServer.logIn(1001, "13800000001");
        // The from extra set to interaction should limit the list to interaction notices, so the
        // system notice text must not appear.
        Intent intent = new Intent(App.mContext, MessageListActivity.class).putExtra("from", "interaction");
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, intent).setup().get();
        TestServer.settle();
        RecyclerView rows = layOut(list.findViewById(R.id.rl_msg));
        assertTrue(Ui.texts(rows).contains("王建国医生回复了您"));
        assertTrue(!Ui.texts(rows).contains("系统升级通知"));
        Ui.click(list.findViewById(R.id.tv_clear_all));
        // Clear all asks for confirmation, and tv_sure confirms it.
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        // Every notice of kind 2 is gone after the confirmation.
        assertEquals(0, server.store.rows("notices", n -> n.get("kind").getAsInt() == 2).size());
        // The system notices stay.
        assertEquals(3, server.store.rows("notices", n -> n.get("userId").getAsLong() == 1001).size());
        // With the interaction list now empty, a second clear all only shows a toast that there is
        // nothing to clear.
        Ui.click(list.findViewById(R.id.tv_clear_all));
        assertEquals("无系统数据无需清除", ShadowToast.getTextOfLatestToast());
    }

    /** Lays the list out until its nested lists have bound their rows. */
    private static RecyclerView layOut(RecyclerView list) {
        // Three passes of measure, layout and settle are run, since rows bound in one pass can
        // hold nested lists that need a further pass. The AT_MOST height lets the list size to its
        // content up to 4000.
        for (int pass = 0; pass < 3; pass++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 720, 4000);
            TestServer.settle();
        }
        return list;
    }

    /** Taps the row of the innermost list that shows the text. */
    private static void tapItem(Activity screen, String text) {
        View list = layOut(screen.findViewById(R.id.rv_data));
        View view = Ui.withText(list, text);
        // On a miss, the assertion lists the texts the list did hold.
        if (view == null) {
            throw new AssertionError(text + " not in " + Ui.texts(list));
        }
        // Climbs from the text view to the direct child of the nearest RecyclerView, which is the
        // row that takes the click. A view with no RecyclerView above it would end in an exception
        // while climbing.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        Ui.click(view);
    }
}
