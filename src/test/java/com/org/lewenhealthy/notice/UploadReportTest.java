/*
 * Uploads a check report from the team chat's upload-report action and checks the patientReports
 * row the stub server stores: its recipient group, business type, note and pictures. Every picture
 * URL in the row must point at a file the server actually received.
 */
package com.org.lewenhealthy.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.message.report.UploadReportActivity;
import com.org.lewenhealthy.records.Ui;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** From the care team's chat, a check report with two pictures and a note is uploaded. */
@RunWith(RobolectricTestRunner.class)
public class UploadReportTest {

    @Test
    public void reportWithTwoPicturesIsStored() {
        StubServer server = TestServer.start();
        Intent intent = Chat.action(Chat.openTeamChat(server), "上传报告");
        UploadReportActivity upload = Robolectric.buildActivity(UploadReportActivity.class, intent).setup().get();
        TestServer.settle();
        Ui.click(Pictures.addCell(upload.findViewById(R.id.rv_pic)));
        Ui.pick(Ui.picture("blood"), Ui.picture("urine"));
        ((EditText) upload.findViewById(R.id.introduce)).setText("2026-12-10 血常规、尿常规");
        Ui.click(upload.findViewById(R.id.tv_upload));

        // Rows are matched by patientUserId 1001; one tap on upload must create exactly one
        // report.
        List<JsonObject> reports = server.store.rows("patientReports", r -> r.get("patientUserId").getAsLong() == 1001);
        assertEquals(1, reports.size());
        JsonObject report = reports.get(0);
        assertEquals("team_1001", report.get("to").getAsString());
        assertEquals(9, report.get("bizType").getAsInt());
        assertEquals("2026-12-10 血常规、尿常规", report.get("remark").getAsString());
        // The pictures are stored as one comma-separated string of URLs, so splitting it gives one
        // entry per picture.
        String[] pictures = report.get("pictures").getAsString().split(",");
        assertEquals(2, pictures.length);
        for (String picture : pictures) {
            // Each URL is cut from its /files/ part onward and looked up among the stored files; a
            // URL without /files/ makes indexOf return -1 and substring throw.
            assertTrue(server.store.files.containsKey(picture.substring(picture.indexOf("/files/"))));
        }
        assertTrue(upload.isFinishing());
    }
}
