/*
 * Checks the case-record book per family member. Each test starts the StubServer and logs in.
 * openMember then builds the book, taps the member's row and checks that the queued intent targets
 * CaseRecordActivity. Only then does it build that screen and settle its loads. The tests read the
 * title, profile and timeline, and check what a tap on a case or on the upload button starts.
 */
package com.org.lewenhealthy.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.mine.caserecord.CaseDetailShowActivity;
import com.org.lewenhealthy.module.mine.caserecord.CaseRecordActivity;
import com.org.lewenhealthy.module.mine.caserecord.CaseRecordListActivity;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The case-record book lists the family; a member's timeline shows and a case opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class CaseRecordTest {
    @Before
    public void setUp() {
        TestServer.start();
        TestServer.logIn(1001, "13800000001");
    }

    /**
     * Static because it uses only TestServer and Robolectric, not instance state.
     */
    private static CaseRecordActivity openMember(String name) {
        CaseRecordListActivity book = Robolectric.buildActivity(CaseRecordListActivity.class).setup().get();
        TestServer.settle();
        Ui.click(Ui.row(book.findViewById(R.id.rl), name));
        Intent next = shadowOf(book).getNextStartedActivity();
        assertEquals(CaseRecordActivity.class.getName(), next.getComponent().getClassName());
        // Built from the exact intent the tap queued, so the member selection travels in its
        // extras.
        CaseRecordActivity records = Robolectric.buildActivity(CaseRecordActivity.class, next).setup().get();
        TestServer.settle();
        return records;
    }

    @Test
    public void aMembersTimelineShowsAndACaseOpens() {
        CaseRecordActivity records = openMember("张建国");
        assertEquals("张建国的病历本", ((TextView) records.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView timeline = records.findViewById(R.id.rv_doctor);
        // A diagnosis from the other member's book must not appear, so the timeline holds only the
        // selected member's entries.
        assertFalse(Ui.texts(timeline).stream().anyMatch(t -> t.contains("原发性高血压")));

        Ui.click(Ui.row(timeline, "2型糖尿病").findViewById(R.id.cl_item));
        Intent show = shadowOf(records).getNextStartedActivity();
        assertEquals(CaseDetailShowActivity.class.getName(), show.getComponent().getClassName());
        // The default -1 makes a missing caseId extra fail the comparison.
        assertEquals(7002L, show.getLongExtra("caseId", -1));
    }

    @Test
    public void ownBookShowsTheProfileAndRefusesNewRecordsAfterTheConsultation() {
        CaseRecordActivity records = openMember("张小明");
        assertEquals("张小明", ((TextView) records.findViewById(R.id.tv_name)).getText().toString());
        // Only the start is checked; the sex is followed by a separator and further profile text.
        assertTrue(((TextView) records.findViewById(R.id.tv_sex)).getText().toString().startsWith("男 | "));
        RecyclerView timeline = records.findViewById(R.id.rv_doctor);
        // The return values are unused; these lookups exist to find a diagnosis row and a
        // daily-record row in the timeline.
        Ui.row(timeline, "原发性高血压");
        Ui.row(timeline, "135/85");

        // Here no consultation flag is set, so the tap shows a refusal toast and queues no
        // activity, as the null shows.
        Ui.click(records.findViewById(R.id.cl_upload));
        assertEquals("咨询已结束", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(records).getNextStartedActivity());
    }
}
