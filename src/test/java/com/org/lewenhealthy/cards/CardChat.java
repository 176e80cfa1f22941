/*
 * Drives the card tests from start to finish. The constructor starts a server, logs patient 1001
 * in with IM and gets a session for a second user's device. `send` posts custom messages from that
 * session, `open` walks the real UI from the main screen into the chat, and `card` and
 * `tapToApplet` find and tap card rows. Calls are chained, and every `send` must come before
 * `open`, because the message list is captured once when the chat is built. `card` depends on
 * `messages`, which only `open` sets.
 */
package com.org.lewenhealthy.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.message.ImTestSupport;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.module.message.chat.TUIC2CChatActivity;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;
import com.syvonix.lib.applet.client.AppletApiManager;
import com.syvonix.lib.applet.client.FinAppClient;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The cards tests' chat: a doctor's or case manager's device sends cards, the patient opens the chat and taps. */
final class CardChat {
    /**
     * One client is shared by every instance and test. Each `send` closes its response through
     * try-with-resources, so no connection is left holding a body.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    /**
     * Package-visible so tests can read the server's store directly when they check what a tap
     * wrote.
     */
    final StubServer server;
    private final String sender;
    /**
     * Set only by `open`, so `card` must not be called before the chat is opened.
     */
    private RecyclerView messages;

    /** The patient 1001 logged in with IM; the other user's device that sends the cards. */
    CardChat(long senderId) {
        server = TestServer.start();
        // The server must already be running here, because login and the other device's session
        // are both obtained through it.
        ImTestSupport.logInWithIm(server, 1001, "13800000001");
        // Holds what `otherDevice` returns and passes it unchanged as the `session` query value,
        // which identifies who the card comes from.
        sender = ImTestSupport.otherDevice(server, senderId);
    }

    /** Sends a card (a custom message; JSON written with ' for ") to the patient. */
    CardChat send(String json) {
        JsonObject body = new JsonObject();
        body.addProperty("receiverUserID", "1001");
        body.addProperty("elemType", 2);
        // Tests write card JSON with single quotes so it fits in Java literals. This replaces
        // every ' with ", so no card text can contain an apostrophe.
        body.addProperty("data", json.replace('\'', '"'));
        // The sender is named only by the session query parameter, while the receiver is fixed to
        // the patient 1001 in the body.
        Request request = new Request.Builder().url(server.origin() + "/im/send?session=" + sender)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        try (okhttp3.Response r = HTTP.newCall(request).execute()) {
            // Fails at send time unless the reply's JSON `code` is 200, so a rejected card shows
            // up here rather than later as a missing row.
            assertEquals(200, JsonParser.parseString(r.body().string()).getAsJsonObject().get("code").getAsInt());
        } catch (IOException e) {
            // Wrapped as unchecked so `send` can be chained without a throws clause.
            throw new IllegalStateException(e);
        }
        return this;
    }

    /** Opens the messages tab and the chat with the given title, as the user does. */
    CardChat open(String title) {
        // `setup()` takes the activity through create, start and resume, so its tabs are live
        // before the click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_tab_message).performClick();
        TestServer.settle();
        // The conversation is found by the title text shown in its row, as a user would pick it.
        ImTestSupport.rowWithText(main.findViewById(R.id.conversation_list), title).performClick();
        TestServer.settle();
        // Robolectric only records the intent a click starts. The chat activity is built here from
        // that intent, so it gets the extras the conversation row set.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TUIC2CChatActivity chat = Robolectric.buildActivity(TUIC2CChatActivity.class, intent).setup().get();
        TestServer.settle();
        // Captured once; cards sent after this point are not looked for by `card`.
        messages = chat.findViewById(R.id.chat_message_layout);
        return this;
    }

    /** The row of the card showing this text. */
    View card(String text) {
        View row = ImTestSupport.rowWithText(messages, text);
        // A missing card fails with its text in the message instead of a later null pointer.
        assertNotNull("no card shows " + text, row);
        return row;
    }

    /** Taps a view of a card and returns what the applet host was then asked to open. */
    static AppletApiManager.StartRequest tapToApplet(View view) {
        // Comparing counts before and after proves this tap added exactly one request, so a
        // request left over from an earlier tap cannot pass.
        int before = FinAppClient.INSTANCE.getAppletApiManager().getStartRequests().size();
        view.performClick();
        TestServer.settle();
        assertEquals(before + 1, FinAppClient.INSTANCE.getAppletApiManager().getStartRequests().size());
        // Static because it only uses the global applet client, not the chat's state.
        return FinAppClient.INSTANCE.getAppletApiManager().getLastStartRequest();
    }
}
