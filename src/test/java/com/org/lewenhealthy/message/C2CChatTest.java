/*
 * Opens a one-to-one doctor chat the way a user does, from the messages tab of MainActivity. It
 * checks a text the doctor sent earlier, the visible service-time banner with its running
 * countdown, and a text sent both ways. Sent texts are checked in the stub server's imMessages
 * rows. The doctor's reply comes in from a second device and only appears after an explicit poll.
 */
package com.org.lewenhealthy.message;

import static com.org.lewenhealthy.message.ImTestSupport.rowWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.module.message.chat.TUIC2CChatActivity;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.CountDownView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A one-to-one chat with a doctor, opened from the messages tab, with the service time left. */
@RunWith(RobolectricTestRunner.class)
public class C2CChatTest {
    @Test
    public void patientAndDoctorExchangeTextsWhileTheServiceCountsDown() {
        StubServer server = TestServer.start();
        // Logs the patient in with the chat service too, which the conversation list and sending
        // need.
        ImTestSupport.logInWithIm(server, 1001, "13800000001");
        // A second chat session for doctor 2001, used below to reply to the patient.
        String doctor = ImTestSupport.otherDevice(server, 2001);
        TUIC2CChatActivity chat = openChat("王医生");

        RecyclerView messages = chat.findViewById(R.id.chat_message_layout);
        assertNotNull(rowWithText(messages, "请把最近一周的血压记录发给我看看"));
        FrameLayout banner = chat.findViewById(R.id.chat_custom_view);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The countdown is the banner's first child; isCountDown is true while service time is
        // left.
        assertTrue(((CountDownView) banner.getChildAt(0)).isCountDown());

        ((EditText) chat.findViewById(R.id.chat_message_input)).setText("这是我这周的血压记录");
        chat.findViewById(R.id.send_btn).performClick();
        TestServer.settle();
        // The sent text is stored with receiver 2001, so it went to the doctor of this chat.
        assertEquals("2001", server.store.row("imMessages", "text", "这是我这周的血压记录").get("receiverUserID").getAsString());

        ImTestSupport.sendFrom(server, doctor, "1001", null, "收到，血压控制得不错");
        // The reply reaches the open chat only after this poll.
        ImTestSupport.poll();
        assertNotNull(rowWithText(messages, "收到，血压控制得不错"));
    }

    /** Opens the messages tab and taps the chat with the given title, as the user does. */
    static TUIC2CChatActivity openChat(String title) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clears the tap guard first, so this click on the tab is not dropped.
        TestServer.forgetTaps();
        main.findViewById(R.id.rl_tab_message).performClick();
        TestServer.settle();
        rowWithText(main.findViewById(R.id.conversation_list), title).performClick();
        TestServer.settle();
        // The chat is started from the conversation row. Its class is asserted before building, so
        // a wrong screen fails here rather than later.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TUIC2CChatActivity.class.getName(), intent.getComponent().getClassName());
        TUIC2CChatActivity chat = Robolectric.buildActivity(TUIC2CChatActivity.class, intent).setup().get();
        TestServer.settle();
        return chat;
    }
}
