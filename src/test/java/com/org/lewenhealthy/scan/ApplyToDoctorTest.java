package com.org.lewenhealthy.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.org.lewenhealthy.R;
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
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Job 83: a team's code leads to the application form for its doctor; the application is kept by
 * the server, once.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ApplyToDoctorTest {
    @Test
    public void teamCodeLeadsToAnApplicationTheServerKeeps() throws Exception {
        StubServer server = TestServer.start();
        TestServer.logIn(1001, "13800000001");
        ScanKit.pickCode(ScanKit.openScanner(), ScanApi.teamCode(server.store, "7001"));
        Intent next = ScanKit.nextScreen();
        assertEquals(ApplyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("心内科诊疗团队", ((V2DoctorInfo) next.getSerializableExtra("doctorBean")).getTeamName());

        ApplyActivity apply = Robolectric.buildActivity(ApplyActivity.class, next).setup().get();
        TestServer.settle();
        assertEquals("王建国", ((TextView) apply.findViewById(R.id.tv_name)).getText().toString());
        // The patient's details are on file: the form only shows them.
        assertEquals("张小明", ((TextView) apply.findViewById(R.id.et_patient_nametwo)).getText().toString());
        apply.findViewById(R.id.tv_apply).performClick();
        TestServer.settle();

        List<JsonObject> applies = server.store.rows("patientApplies", a -> a.get("patientUserId").getAsLong() == 1001);
        assertEquals(1, applies.size());
        assertEquals(2001, applies.get(0).get("doctorId").getAsLong());
        assertEquals("张小明", applies.get(0).get("name").getAsString());
        assertEquals("1990-05-12", applies.get(0).get("birthday").getAsString());
        assertEquals(200, shadowOf(apply).getResultCode());
        assertTrue(apply.isFinishing());

        // Applying again while the first waits is refused.
        ApplyActivity again = Robolectric.buildActivity(ApplyActivity.class, next).setup().get();
        TestServer.settle();
        int shown = ShadowToast.shownToastCount();
        again.findViewById(R.id.tv_apply).performClick();
        assertEquals("已提交申请，请等待审核", ScanKit.toastAfter(shown));
        assertEquals(1, server.store.rows("patientApplies", a -> a.get("patientUserId").getAsLong() == 1001).size());
    }
}
