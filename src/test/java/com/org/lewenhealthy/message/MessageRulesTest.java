/*
 * Checks the rules beneath the chats, each test with a fresh server. An IM login with a sig the
 * server never issued is refused, and a blank text is not sent. A message from another device
 * arrives, and reading it clears the unread count on both the server and the list. A chat whose
 * service has ended hides its input. Chats are opened by their shown title through
 * C2CChatTest.openChat.
 */
package com.org.lewenhealthy.message;

import static com.org.lewenhealthy.message.ImTestSupport.hasText;
import static com.org.lewenhealthy.message.ImTestSupport.rowWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.module.message.chat.TUIC2CChatActivity;
import com.org.lewenhealthy.module.message.util.TUIUtils;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.TUILogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

/** The rules the chats rest on. */
@RunWith(RobolectricTestRunner.class)
public class MessageRulesTest {
    @Test
    public void imLoginIsRefusedWithASigTheServerDidNotIssue() {
        TestServer.start();
        TestServer.logIn(1001, "13800000001");
        // The callback hands its code to the test through a holder, because an anonymous class
        // cannot assign a local; the value stays 0 if onError is never called.
        AtomicInteger code = new AtomicInteger();
        TUIUtils.login("1001", "forged-sig", new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int c, String desc) {
                code.set(c);
            }
        });
        TestServer.settle();
        // Only the code is asserted, and the refused login must leave TUILogin logged out.
        assertEquals(70003, code.get());
        assertFalse(TUILogin.isUserLogined());
    }

    @Test
    public void aBlankMessageIsNotSent() {
        StubServer server = TestServer.start();
        ImTestSupport.logInWithIm(server, 1001, "13800000001");
        TUIC2CChatActivity chat = C2CChatTest.openChat("王医生");
        // The message table's size is taken after the chat opens, so only the send is measured.
        int before = server.store.table("imMessages").size();
        ((EditText) chat.findViewById(R.id.chat_message_input)).setText("   ");
        chat.findViewById(R.id.send_btn).performClick();
        TestServer.settle();
        assertEquals(before, server.store.table("imMessages").size());
        assertEquals("不能发送空白消息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOtherUserReceivesAndReadingClearsTheUnreadCount() {
        StubServer server = TestServer.start();
        ImTestSupport.logInWithIm(server, 1001, "13800000001");
        String caseManager = ImTestSupport.otherDevice(server, 3001);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_tab_message).performClick();
        TestServer.settle();
        RecyclerView list = main.findViewById(R.id.conversation_list);

        ImTestSupport.sendFrom(server, caseManager, "1001", null, "复诊时间改到下午");
        ImTestSupport.poll();
        assertTrue(hasText(rowWithText(list, "刘管理师"), "复诊时间改到下午"));
        // The badge shows 2: the seeded conversation already has one unread message, as
        // ConversationListTest checks, and this message adds one.
        assertEquals("2", ImTestSupport.unread(rowWithText(list, "刘管理师")));

        C2CChatTest.openChat("刘管理师");
        // Opening the chat and polling once leaves the stored count at 0, and the list's badge, on
        // the main activity that is still alive, is hidden.
        ImTestSupport.poll();
        assertEquals(0, server.store.row("imConversations", "key", "1001/c2c_3001").get("unreadCount").getAsInt());
        assertEquals("", ImTestSupport.unread(rowWithText(list, "刘管理师")));
    }

    @Test
    public void anEndedServiceHidesTheInput() {
        StubServer server = TestServer.start();
        ImTestSupport.logInWithIm(server, 1001, "13800000001");
        TUIC2CChatActivity chat = C2CChatTest.openChat("陈医生");
        assertEquals(View.GONE, chat.findViewById(R.id.chat_input_layout).getVisibility());
    }
}
