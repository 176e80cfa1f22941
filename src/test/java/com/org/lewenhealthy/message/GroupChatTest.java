/*
 * Follows a team group chat from the conversation list into the chat screen and checks that a sent
 * text reaches the server with the group id. It brings in a reply from another member's device by
 * polling, then opens the group info to check the title and members. The doctor's device session
 * is opened before the main activity is built, and the test sends the doctor's reply through it
 * later.
 */
package com.org.lewenhealthy.message;

import static com.org.lewenhealthy.message.ImTestSupport.hasText;
import static com.org.lewenhealthy.message.ImTestSupport.rowWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.groupinfo.GroupInfoSActivity;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.module.message.chat.TUIGroupChatActivity;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The care team's group chat from the messages tab, and the group's info with its members. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {
    @Test
    public void membersTalkInTheGroupAndTheInfoListsThem() {
        StubServer server = TestServer.start();
        ImTestSupport.logInWithIm(server, 1001, "13800000001");
        String doctor = ImTestSupport.otherDevice(server, 2001);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_tab_message).performClick();
        TestServer.settle();
        rowWithText(main.findViewById(R.id.conversation_list), "张小明的诊疗团队").performClick();
        TestServer.settle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TUIGroupChatActivity.class.getName(), intent.getComponent().getClassName());
        // The group chat is built from the intent the list started, so it gets the group's extras.
        TUIGroupChatActivity chat = Robolectric.buildActivity(TUIGroupChatActivity.class, intent).setup().get();
        TestServer.settle();

        RecyclerView messages = chat.findViewById(R.id.chat_message_layout);
        assertNotNull(rowWithText(messages, "欢迎加入诊疗团队"));
        ((EditText) chat.findViewById(R.id.chat_message_input)).setText("今天血压135/85");
        chat.findViewById(R.id.send_btn).performClick();
        TestServer.settle();
        assertEquals("team_1001", server.store.row("imMessages", "text", "今天血压135/85").get("groupID").getAsString());
        // Another member's stored conversation with the group counts the new message as unread;
        // here user 3001's count is 2 after the send.
        assertEquals(2, server.store.row("imConversations", "key", "3001/group_team_1001").get("unreadCount").getAsInt());

        ImTestSupport.sendFrom(server, doctor, null, "team_1001", "请继续每天监测");
        // The reply exists only on the server until poll lets the app's IM client sync, and its
        // row must show the sender's name along with the text.
        ImTestSupport.poll();
        assertTrue(hasText(rowWithText(messages, "请继续每天监测"), "王医生"));

        chat.findViewById(R.id.page_title_right_icon).performClick();
        // The info screen is started from the chat activity, so its intent is read from that
        // activity's shadow, not the application's.
        Intent info = shadowOf(chat).getNextStartedActivity();
        GroupInfoSActivity group = Robolectric.buildActivity(GroupInfoSActivity.class, info).setup().get();
        TestServer.settle();
        assertEquals("张小明的诊疗团队", ((TextView) group.findViewById(R.id.team_username)).getText().toString());
        RecyclerView members = group.findViewById(R.id.team_member);
        assertNotNull(rowWithText(members, "王建国"));
        assertNotNull(rowWithText(members, "刘芳"));
    }
}
