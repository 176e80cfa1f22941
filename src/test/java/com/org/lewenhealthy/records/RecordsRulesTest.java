/*
 * Drives the case form, daily record, follow-up list and education search through Robolectric
 * against a stub server that is started fresh before each test, with patient 1001 logged in. Each
 * test taps or types the way a user would through Ui and lets requests finish through TestServer.
 * It then checks either the toast a refused action shows or what the server store or a list's
 * adapter holds. The screen size qualifier gives every test the same layout, so the number of rows
 * a list lays out does not vary between runs.
 */
package com.org.lewenhealthy.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.module.home.dailyrecord.DailyRecordActivity;
import com.org.lewenhealthy.module.mine.caserecord.CaseDetailEditActivity;
import com.org.lewenhealthy.module.mine.education.EducationActivity;
import com.org.lewenhealthy.module.mine.myfollowup.MyFollowUpActivity;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules under the case, daily record, follow-up and education screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class RecordsRulesTest {
    /**
     * Started anew in setUp for each test; the tests read its store to see what reached the
     * server.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        // Every test begins as user 1001; a test that needs someone else logs in again over this.
        TestServer.logIn(1001, "13800000001");
    }

    /** Save; the form drops a second save within two seconds, so that guard starts over. */
    private static String save(CaseDetailEditActivity form) throws ReflectiveOperationException {
        TestServer.forgetTaps();
        Ui.click(form.findViewById(R.id.tv_save_case));
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * True only when the adapter holds no rows and also has an empty view set, so an empty list
     * without one fails the check. The cast assumes the list uses a BaseQuickAdapter.
     */
    private static boolean showsEmptyView(RecyclerView list) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        return adapter.getData().isEmpty() && adapter.hasEmptyView();
    }

    @Test
    public void theCaseFormAsksForTimeMedicationDiagnosisAndPictureInTurn() throws Exception {
        // The form is opened with a patient name and a visitor id in its extras.
        Intent intent = new Intent(App.mContext, CaseDetailEditActivity.class).putExtra("name", "张小明").putExtra("visitorId", 5001L);
        CaseDetailEditActivity form = Robolectric.buildActivity(CaseDetailEditActivity.class, intent).setup().get();
        // Each save shows the message for the first missing field only, so filling the fields one
        // at a time walks the four checks in order.
        assertEquals("就诊时间不能为空", save(form));
        Ui.click(form.findViewById(R.id.tv_visit_time));
        // Confirming the date picker's preselected date is enough to fill the visit time.
        Ui.click(((DatePicker) ShadowDialog.getLatestDialog()).getOkView());
        assertEquals("用药信息不能为空", save(form));
        ((EditText) form.findViewById(R.id.et_medication_name)).setText("阿司匹林");
        assertEquals("诊断结果不能为空", save(form));
        ((EditText) form.findViewById(R.id.et_illness_name)).setText("冠心病");
        // With no picture picked, the form stops at the picture check even with every text field
        // filled.
        assertEquals("请上传病历图片", save(form));
        // None of the refused saves may add a case: the store must still hold two patientCases
        // rows after all four taps.
        assertEquals(2, server.store.rows("patientCases", c -> true).size());
    }

    @Test
    public void anEmptyDailyRecordIsRefused() {
        DailyRecordActivity form = Robolectric.buildActivity(DailyRecordActivity.class).setup().get();
        // Ui.click also lets any request the tap starts finish, so a wrongly sent record would
        // already be in the store.
        Ui.click(form.findViewById(R.id.tv_submit));
        assertEquals("请输入日常描述", ShadowToast.getTextOfLatestToast());
        // The refused submit must leave the dailyRecords table at one row.
        assertEquals(1, server.store.rows("dailyRecords", d -> true).size());
    }

    @Test
    public void someoneWithoutPlansSeesTheEmptyView() {
        // Logging in as 1002 replaces the 1001 set up before; the id extra names the same user.
        TestServer.logIn(1002, "13800000002");
        Intent intent = new Intent(App.mContext, MyFollowUpActivity.class).putExtra("id", "1002");
        MyFollowUpActivity plans = Robolectric.buildActivity(MyFollowUpActivity.class, intent).setup().get();
        // The plans arrive through a request, so the list is only checked after it has settled.
        TestServer.settle();
        assertTrue(showsEmptyView(plans.findViewById(R.id.rv_data)));
    }

    @Test
    public void educationSearchMatchesADoctorsMaterialsOrNothing() {
        EducationActivity education = Robolectric.buildActivity(EducationActivity.class).setup().get();
        TestServer.settle();
        RecyclerView doctors = education.findViewById(R.id.rv_data);
        EditText search = education.findViewById(R.id.et_search);
        search.setText("糖尿病");
        TestServer.settle();
        // getChildCount counts only the rows laid out, so one means the search narrowed the list
        // to a single doctor.
        assertEquals(1, doctors.getChildCount());
        // Throws an AssertionError when no shown row contains the doctor's name, so the call
        // itself is the check.
        Ui.row(doctors, "王建国");
        search.setText("骨科");
        TestServer.settle();
        // A search that matches no doctor's materials leaves the list empty with its empty view
        // showing.
        assertTrue(showsEmptyView(doctors));
    }
}
