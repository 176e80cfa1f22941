/*
 * Helpers that bring a test into the care team's group chat. logInWithIm logs the app in, fetches
 * a UserSig from the stub server's auth endpoint using the new token, stores it, and logs the chat
 * SDK in with it. openTeamChat calls logInWithIm, then opens the messages tab and the team
 * conversation, and action taps a named more-action in that chat. The calls must run in this
 * order, since each step stores the token or sig that the next one reads.
 */
package com.org.lewenhealthy.notice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonParser;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.module.message.chat.TUIGroupChatActivity;
import com.org.lewenhealthy.module.message.util.TUIUtils;
import com.org.lewenhealthy.records.Ui;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;
import com.tencent.imsdk.v2.V2TIMCallback;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The upload tests start in the care team's chat: opened from the messages tab, its actions tapped.
 * The live room's test logs in to the chat service the same way.
 */
public final class Chat {
    private Chat() {
    }

    /** Logs the app in as a seeded user and into the chat service with the UserSig the server issues. */
    public static void logInWithIm(StubServer server, long userId, String phone) {
        TestServer.logIn(userId, phone);
        String sig;
        // The token that TestServer.logIn just stored in SPUtils is sent as a bearer Blade-Auth
        // header. The sig is read from data.userSig in the JSON reply.
        Request request = new Request.Builder()
                .url(server.origin() + "/lwyx-auth/tencent/endpoint/im/getUserSig?userId=" + userId)
                .header("Blade-Auth", "bearer " + SPUtils.getInstance().getString("token")).build();
        // try-with-resources closes the response. An IOException is rethrown as
        // IllegalStateException, so callers need no throws clause.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            sig = JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("userSig").getAsString();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        SPUtils.getInstance().put("userSig", sig);
        TUIUtils.login(String.valueOf(userId), sig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                // A chat SDK login error fails the test; a successful login needs no action.
                throw new AssertionError(desc);
            }
        });
        TestServer.settle();
    }

    /** Patient 1001 opens his care team's group chat from the messages tab. */
    static TUIGroupChatActivity openTeamChat(StubServer server) {
        logInWithIm(server, 1001, "13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.click(main.findViewById(R.id.rl_tab_message));
        RecyclerView conversations = main.findViewById(R.id.conversation_list);
        // The list is measured and laid out by hand in an exact 720 by 4000 box so that its rows
        // are bound and the team's row can be found by text.
        conversations.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        conversations.layout(0, 0, 720, 4000);
        Ui.click(Ui.row(conversations, "张小明的诊疗团队"));
        // The tap only records the start. The chat screen is built from that intent so it receives
        // the conversation's extras.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TUIGroupChatActivity.class.getName(), intent.getComponent().getClassName());
        TUIGroupChatActivity chat = Robolectric.buildActivity(TUIGroupChatActivity.class, intent).setup().get();
        TestServer.settle();
        return chat;
    }

    /** Taps the chat's "more" action with this name; returns the screen it asks for. */
    static Intent action(TUIGroupChatActivity chat, String name) {
        Ui.click(chat.findViewById(R.id.more_btn));
        ViewGroup actions = chat.findViewById(R.id.more_groups);
        // more_groups holds the actions shown after the more button is tapped. The click goes to
        // the parent of the label with this name, which is the action's cell.
        Ui.click((View) Ui.withText(actions, name).getParent());
        // Returns the next queued start, or null if the action started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
