/*
 * Gets the customer service's IM id through a CommonPresenter bound to the home page fragment,
 * then follows the chat it opens. The test checks the chat's intent and title, that a sent message
 * is stored for the service's id, and that a reply from the service's own device shows after a
 * poll.
 */
package com.org.lewenhealthy.message;

import static com.org.lewenhealthy.message.ImTestSupport.rowWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.common.CommonPresenter;
import com.org.lewenhealthy.module.kp.VideoListNewFragment;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home page asks the server for the online customer service (nothing in the app asks yet,
 * so the test makes the call the page's presenter offers) and opens the chat with it.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceChatTest {
    @Test
    public void theCustomerServiceChatOpensAndTalks() {
        StubServer server = TestServer.start();
        ImTestSupport.logInWithIm(server, 1001, "13800000001");
        // The presenter's call ends by starting the chat, so its result is read from the
        // application's next started intent rather than from a return value.
        new CommonPresenter(homePage()).getServiceImId();
        TestServer.settle();

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // This chat class is the tuichat classicui one, not the app's own chat activity that the
        // other message tests use.
        assertEquals(TUIC2CChatActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("9001", intent.getStringExtra("chatId"));
        TUIC2CChatActivity chat = Robolectric.buildActivity(TUIC2CChatActivity.class, intent).setup().get();
        TestServer.settle();
        // The title is read through the first fragment the chat activity holds, then its chat view
        // and title bar.
        assertEquals("在线客服", ((TUIC2CChatFragment) chat.getSupportFragmentManager().getFragments().get(0)).getChatView().getTitleBar().getMiddleTitle().getText().toString());

        ((EditText) chat.findViewById(R.id.chat_message_input)).setText("我的订单怎么退款");
        chat.findViewById(R.id.send_btn).performClick();
        TestServer.settle();
        assertEquals("9001", server.store.row("imMessages", "text", "我的订单怎么退款").get("receiverUserID").getAsString());
        ImTestSupport.sendFrom(server, ImTestSupport.otherDevice(server, 9001), "1001", null, "您好，请提供订单号");
        ImTestSupport.poll();
        RecyclerView messages = chat.findViewById(R.id.chat_message_layout);
        assertNotNull(rowWithText(messages, "您好，请提供订单号"));
    }

    static VideoListNewFragment homePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.settle();
        // The home page sits one level down, inside the child fragment manager of one of the main
        // activity's tab fragments; if no tab holds it, the test fails.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof VideoListNewFragment) {
                    return (VideoListNewFragment) page;
                }
            }
        }
        throw new AssertionError("no home page");
    }
}
