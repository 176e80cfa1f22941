/*
 * Scans team 7001's code and follows it to the application form for the team's doctor. The tests
 * then check what the stub server stores when the patient applies: once for a newly registered
 * user who types a name and ID number, and once for user 1001, whose details are already on file.
 * A successful application finishes the form with result code 200. A second form opened from the
 * same intent is refused, and the store keeps a single application.
 */
package com.org.lewenhealthy.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;

import com.google.gson.JsonObject;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.login.Ui;
import com.org.lewenhealthy.model.V2DoctorInfo;
import com.org.lewenhealthy.module.scan.ApplyActivity;
import com.org.lewenhealthy.server.ScanApi;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * A team's code leads to the application form for its doctor; the application is kept by
 * the server, once. A new user fills the form in; a user with details on file only confirms.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ApplyToDoctorTest {
    @Test
    public void aNewlyRegisteredUserFillsInTheFormAndApplies() throws Exception {
        StubServer server = TestServer.start();
        // Registers and logs in through the app's own screens, so this user has no patient details
        // on file.
        Ui.logInThroughApp(server, "13855556666");
        // The id the app stored at log-in, used below to find this user's application.
        long me = SPUtils.getInstance().getLong("user_id");
        ScanKit.pickCode(ScanKit.openScanner(), ScanApi.teamCode(server.store, "7001"));
        ApplyActivity apply = Robolectric.buildActivity(ApplyActivity.class, ScanKit.nextScreen()).setup().get();
        // The form asks the server for the patient's details, and settling lets that answer decide
        // which fields show.
        TestServer.settle();
        // Nothing on file yet: the form asks for the details; the ID number gives sex and birthday.
        assertEquals(View.VISIBLE, apply.findViewById(R.id.rl_identity_num).getVisibility());
        ((EditText) apply.findViewById(R.id.et_patient_name)).setText("李新");
        ((EditText) apply.findViewById(R.id.et_identity_num)).setText("11010519491231002X");
        apply.findViewById(R.id.tv_apply).performClick();
        // Applying opens a confirm dialog, and the application is only sent after its confirm
        // button is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        TestServer.settle();

        JsonObject applied = server.store.row("patientApplies", "patientUserId", me);
        assertEquals("李新", applied.get("name").getAsString());
        assertEquals("1949-12-31", applied.get("birthday").getAsString());
        // The phone is taken from the number the user logged in with.
        assertEquals("13855556666", applied.get("phone").getAsString());
        // On success the form sets result code 200 and finishes.
        assertEquals(200, shadowOf(apply).getResultCode());
        assertTrue(apply.isFinishing());
    }

    @Test
    public void teamCodeLeadsToAnApplicationTheServerKeeps() throws Exception {
        StubServer server = TestServer.start();
        TestServer.logIn(1001, "13800000001");
        ScanKit.pickCode(ScanKit.openScanner(), ScanApi.teamCode(server.store, "7001"));
        Intent next = ScanKit.nextScreen();
        assertEquals(ApplyActivity.class.getName(), next.getComponent().getClassName());
        // The scanner hands the looked-up doctor over in the doctorBean extra.
        assertEquals("心内科诊疗团队", ((V2DoctorInfo) next.getSerializableExtra("doctorBean")).getTeamName());

        ApplyActivity apply = Robolectric.buildActivity(ApplyActivity.class, next).setup().get();
        TestServer.settle();
        assertEquals("王建国", ((TextView) apply.findViewById(R.id.tv_name)).getText().toString());
        // The patient's details are on file: the form only shows them.
        assertEquals("张小明", ((TextView) apply.findViewById(R.id.et_patient_nametwo)).getText().toString());
        apply.findViewById(R.id.tv_apply).performClick();
        TestServer.settle();

        // Filtering on 1001 counts only this patient's applications.
        List<JsonObject> applies = server.store.rows("patientApplies", a -> a.get("patientUserId").getAsLong() == 1001);
        assertEquals(1, applies.size());
        // The application goes to doctor 2001, the team's doctor.
        assertEquals(2001, applies.get(0).get("doctorId").getAsLong());
        assertEquals("张小明", applies.get(0).get("name").getAsString());
        // Name and birthday are copied from the details already on file.
        assertEquals("1990-05-12", applies.get(0).get("birthday").getAsString());
        assertEquals(200, shadowOf(apply).getResultCode());
        assertTrue(apply.isFinishing());

        // Applying again while the first waits is refused.
        ApplyActivity again = Robolectric.buildActivity(ApplyActivity.class, next).setup().get();
        // The new form loads the details again before the tap.
        TestServer.settle();
        int shown = ShadowToast.shownToastCount();
        again.findViewById(R.id.tv_apply).performClick();
        assertEquals("已提交申请，请等待审核", ScanKit.toastAfter(shown));
        // The refusal is only a toast; the store still holds the one application.
        assertEquals(1, server.store.rows("patientApplies", a -> a.get("patientUserId").getAsLong() == 1001).size());
    }
}
