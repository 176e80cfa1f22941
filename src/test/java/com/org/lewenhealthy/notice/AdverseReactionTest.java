/*
 * Tests an adverse reaction report end to end. Chat opens the care team's chat as patient 1001,
 * and its named action returns the intent for the report screen. The test builds the report screen
 * from that intent, so its extras come from the chat. After a description and a picture are
 * submitted, the test checks the patientReports row and that the picture was uploaded to the
 * stub's files.
 */
package com.org.lewenhealthy.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.mine.adverse.AdverseReactionsActivity;
import com.org.lewenhealthy.records.Ui;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** From the care team's chat, an adverse reaction is reported with its description and a picture. */
@RunWith(RobolectricTestRunner.class)
public class AdverseReactionTest {

    @Test
    public void reactionWithAPictureIsStored() {
        StubServer server = TestServer.start();
        Intent intent = Chat.action(Chat.openTeamChat(server), "不良反应");
        AdverseReactionsActivity report = Robolectric.buildActivity(AdverseReactionsActivity.class, intent).setup().get();
        TestServer.settle();
        ((EditText) report.findViewById(R.id.et_detail)).setText("服药后头晕、干咳");
        // Pictures.addCell finds the add cell in the picture list; Ui.pick supplies a picture
        // named rash.
        Ui.click(Pictures.addCell(report.findViewById(R.id.rv_pic)));
        Ui.pick(Ui.picture("rash"));
        Ui.click(report.findViewById(R.id.tv_submit));

        List<JsonObject> reports = server.store.rows("patientReports", r -> r.get("patientUserId").getAsLong() == 1001);
        assertEquals(1, reports.size());
        assertEquals(10, reports.get(0).get("bizType").getAsInt());
        assertEquals("team_1001", reports.get(0).get("to").getAsString());
        assertEquals("服药后头晕、干咳", reports.get(0).get("remark").getAsString());
        String picture = reports.get(0).get("pictures").getAsString();
        // The stored picture is a URL. Its part from /files/ onward is the key in the stub's files
        // map; if /files/ is absent, indexOf gives -1 and substring throws.
        assertTrue(server.store.files.containsKey(picture.substring(picture.indexOf("/files/"))));
        assertTrue(report.isFinishing());
    }
}
