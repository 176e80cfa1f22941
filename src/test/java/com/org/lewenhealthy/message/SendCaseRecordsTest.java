/*
 * Opens the records book from the chat's more panel and picks a family member in the sheet it
 * shows. It then checks that the records applet is started with that member's page and the chat
 * partner, and that the sheet is gone afterwards.
 */
package com.org.lewenhealthy.message;

import static com.org.lewenhealthy.message.ImTestSupport.rowWithText;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.message.chat.TUIC2CChatActivity;
import com.org.lewenhealthy.records.Ui;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;
import com.syvonix.lib.applet.client.AppletApiManager;
import com.syvonix.lib.applet.client.FinAppClient;
import com.tencent.qcloud.tuikit.tuichat.classicui.setting.MoreRecordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** In the chat with the doctor, the case records book sends a chosen family member's records. */
@RunWith(RobolectricTestRunner.class)
public class SendCaseRecordsTest {
    @Test
    public void aChosenMembersRecordsOpenInTheRecordsApplet() {
        StubServer server = TestServer.start();
        ImTestSupport.logInWithIm(server, 1001, "13800000001");
        TUIC2CChatActivity chat = C2CChatTest.openChat("王医生");
        Ui.click(chat.findViewById(R.id.more_btn));
        ViewGroup actions = chat.findViewById(R.id.more_groups);
        // The label text is found and its parent, the action tile, is the view that gets clicked.
        Ui.click((View) Ui.withText(actions, "病历本").getParent());

        MoreRecordFragment sheet = (MoreRecordFragment) chat.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MoreRecordFragment).findFirst().get();
        RecyclerView members = sheet.getView().findViewById(R.id.rl_record);
        Ui.click(rowWithText(members, "张建国"));

        AppletApiManager.StartRequest applet = FinAppClient.INSTANCE.getAppletApiManager().getLastStartRequest();
        // The path carries the chosen member's id and, as to, the chat partner's id; chatType is
        // read as a separate query value of the same request.
        assertEquals("pages/records/index?id=5002&to=2001", applet.path);
        assertEquals("1", applet.queryValue("chatType"));
        assertEquals(false, sheet.isAdded());
    }
}
