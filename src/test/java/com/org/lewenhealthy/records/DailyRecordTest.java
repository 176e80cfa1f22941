/*
 * Robolectric tests of a patient's record book on a fixed 360×800 dp screen. openOwnBook opens the
 * case record list as user 1001, taps the own entry "张小明" and builds CaseRecordActivity from the
 * intent that tap started; its timeline lists the records. The tests add a daily record on
 * DailyRecordActivity, open and delete an existing one, hand the deleting screen's result back to
 * the book, and read a guidance note.
 */
package com.org.lewenhealthy.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.home.dailyrecord.DailyRecordActivity;
import com.org.lewenhealthy.module.mine.caserecord.CaseRecordActivity;
import com.org.lewenhealthy.module.mine.caserecord.CaseRecordListActivity;
import com.org.lewenhealthy.module.mine.guidance.GuidanceActivity;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Daily records added and deleted, and a guidance note read, from the own book. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class DailyRecordTest {
    private StubServer server;
    private CaseRecordActivity records;
    private RecyclerView timeline;

    @Before
    public void openOwnBook() {
        server = TestServer.start();
        TestServer.logIn(1001, "13800000001");
        CaseRecordListActivity book = Robolectric.buildActivity(CaseRecordListActivity.class).setup().get();
        TestServer.settle();
        Ui.click(Ui.row(book.findViewById(R.id.rl), "张小明"));
        // The book opens from the intent the list's tap started, so it gets the person the app
        // passes.
        records = Robolectric.buildActivity(CaseRecordActivity.class, shadowOf(book).getNextStartedActivity()).setup().get();
        TestServer.settle();
        timeline = records.findViewById(R.id.rv_doctor);
    }

    @Test
    public void addADailyRecordThenDeleteItFromTheBook() {
        // The daily record form, as its entry opens it (no entry in the app's own screens).
        DailyRecordActivity add = Robolectric.buildActivity(DailyRecordActivity.class).setup().get();
        // Voice input that the recogniser can't start says why, and shows no loading card.
        shadowOf(records.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // RECORD_AUDIO is granted first so that the touch reaches the recogniser's start; the
        // recogniser then fails and its error code is shown in the toast.
        add.findViewById(R.id.iv_sound).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals("init 失败，错误码：240011", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, add.findViewById(R.id.cv_loading).getVisibility());
        ((EditText) add.findViewById(R.id.et_day)).setText("午后散步半小时，血压 128/80。");
        Ui.click(add.findViewById(R.id.tv_submit));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // The new record is stored on the server as typed.
        assertEquals(1, server.store.rows("dailyRecords", d -> d.get("record").getAsString().startsWith("午后散步")).size());

        Ui.click(Ui.row(timeline, "135/85"));
        // The timeline opens a record for a result, so the book can hear of a deletion.
        ShadowActivity.IntentForResult opened = shadowOf(records).getNextStartedActivityForResult();
        DailyRecordActivity show = Robolectric.buildActivity(DailyRecordActivity.class, opened.intent).setup().get();
        assertEquals("早晨血压 135/85，无头晕。", ((TextView) show.findViewById(R.id.tv_show)).getText().toString());
        // In show mode the submit button deletes, after the confirm dialog's tv_sure.
        Ui.click(show.findViewById(R.id.tv_submit));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.rows("dailyRecords", d -> d.get("id").getAsLong() == 7101).isEmpty());
        // The book is told and shows what is left.
        shadowOf(records).receiveResult(opened.intent, shadowOf(show).getResultCode(), shadowOf(show).getResultIntent());
        TestServer.settle();
        // After the result the timeline drops the deleted record and lists the new one.
        assertFalse(Ui.texts(timeline).stream().anyMatch(t -> t.contains("135/85")));
        Ui.row(timeline, "午后散步");
    }

    @Test
    public void aGuidanceNoteShowsTheDescriptionAndTheAdvice() {
        // A guidance row opens GuidanceActivity, which shows the described symptoms and the
        // advice.
        Ui.click(Ui.row(timeline, "智能导诊"));
        Intent next = shadowOf(records).getNextStartedActivity();
        GuidanceActivity guidance = Robolectric.buildActivity(GuidanceActivity.class, next).setup().get();
        assertEquals("头晕一周，晨起明显，无胸痛。", ((TextView) guidance.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("考虑血压控制欠佳，建议心内科就诊并监测血压。", ((TextView) guidance.findViewById(R.id.tv_result)).getText().toString());
    }
}
