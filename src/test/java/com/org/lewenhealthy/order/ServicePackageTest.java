/*
 * Checks that a service package card sent in chat can be opened and its code received. Each test
 * starts a StubServer, logs the patient in with IM, and registers a second IM device whose session
 * acts as the sender. openFromCard posts a custom card through the server's /im/send endpoint as
 * that session. It then drives the app from the main screen through the message tab, the
 * conversation and the card's check button. The tests read the package screen's text and the
 * store's receiveStatus row for the code, so every step depends on the activity intent the step
 * before it queued.
 */
package com.org.lewenhealthy.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.message.ImTestSupport;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.module.message.chat.TUIC2CChatActivity;
import com.org.lewenhealthy.module.service.ServicePackageActivity;
import com.org.lewenhealthy.records.Ui;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** A service package sent in the chat is viewed and received with its code. */
@RunWith(RobolectricTestRunner.class)
public class ServicePackageTest {
    /**
     * Shared by setUp, openFromCard and receiveStatus, which reads its store directly.
     */
    private StubServer server;
    /**
     * The session value returned by otherDevice; it is passed as the session query parameter so
     * the card is sent from that device and not from the logged-in patient.
     */
    private String manager;

    @Before
    public void setUp() {
        // The server must be running before logInWithIm and otherDevice, since both take it as an
        // argument.
        server = TestServer.start();
        ImTestSupport.logInWithIm(server, 1001, "13800000001");
        manager = ImTestSupport.otherDevice(server, 3001);
    }

    /** The case manager sends a package card with its code; the patient opens the chat and taps 查看. */
    private ServicePackageActivity openFromCard(String code) {
        JsonObject card = new JsonObject();
        card.addProperty("businessID", "ServicePackageReceiveBean");
        card.addProperty("title", "您收到一个服务包");
        // servicePkgCode carries the code whose receiveStatus row the tests check; the title is
        // the text later used to find the card's row in the chat.
        card.addProperty("servicePkgCode", code);
        JsonObject body = new JsonObject();
        body.addProperty("receiverUserID", "1001");
        body.addProperty("elemType", 2);
        // The card is stored as a JSON string in the data property, not as a nested object.
        body.addProperty("data", card.toString());
        Request request = new Request.Builder().url(server.origin() + "/im/send?session=" + manager)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        // try-with-resources closes the response body; an IOException is rethrown unchecked so the
        // helper needs no throws clause.
        try (okhttp3.Response sent = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, sent.code());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // MainActivity is built only after the send returned 200, so the message already exists on
        // the server when the conversation list loads.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.click(main.findViewById(R.id.rl_tab_message));
        Ui.click(ImTestSupport.rowWithText(main.findViewById(R.id.conversation_list), "刘管理师"));
        // getNextStartedActivity removes the intent from the application's queue, so each click
        // must be followed by exactly one read in this order.
        Intent chatIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TUIC2CChatActivity chat = Robolectric.buildActivity(TUIC2CChatActivity.class, chatIntent).setup().get();
        // Lets the chat history load before rowWithText searches the message layout.
        TestServer.settle();
        View row = ImTestSupport.rowWithText(chat.findViewById(R.id.chat_message_layout), "您收到一个服务包");
        Ui.click(row.findViewById(R.id.tv_check));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ServicePackageActivity screen = Robolectric.buildActivity(ServicePackageActivity.class, next).setup().get();
        TestServer.settle();
        return screen;
    }

    private int receiveStatus(String code) {
        // Per the tests, the status is 0 for an unreceived code and 1 after a successful receive.
        return server.store.row("servicePackageCodes", "code", code).get("receiveStatus").getAsInt();
    }

    @Test
    public void aPackageIsViewedAndReceivedWithItsCode() {
        ServicePackageActivity screen = openFromCard("LW240011001");
        List<String> shown = Ui.texts(screen.findViewById(R.id.main));
        assertTrue(shown.contains("高血压管理服务包"));
        assertTrue(shown.contains("限时免费"));
        assertTrue(shown.contains("¥ 999/年"));
        assertTrue(shown.contains("该服务包关联刘芳个案管理师"));
        assertTrue(Ui.texts(screen.findViewById(R.id.rv_service)).containsAll(List.of("在线咨询", "无限", "电话随访", "12")));
        TextView submit = screen.findViewById(R.id.tv_submit);
        assertEquals("领取资格", submit.getText().toString());

        // Receiving shows a success toast, relabels the button, disables it and sets the stored
        // status to 1.
        Ui.click(submit);
        assertEquals("领取成功，一年内有效", ShadowToast.getTextOfLatestToast());
        assertEquals("已领取", submit.getText().toString());
        assertFalse(submit.isEnabled());
        assertEquals(1, receiveStatus("LW240011001"));
    }

    @Test
    public void aCodeSentToAnotherPatientIsNotReceived() {
        // This code belongs to another patient: the package name is not shown, the submit only
        // yields a refusal toast, and the stored status stays 0.
        ServicePackageActivity screen = openFromCard("LW240013001");
        assertFalse(Ui.texts(screen.findViewById(R.id.main)).contains("高血压管理服务包"));
        Ui.click(screen.findViewById(R.id.tv_submit));
        assertEquals("该服务包不属于您", ShadowToast.getTextOfLatestToast());
        assertEquals(0, receiveStatus("LW240013001"));
    }
}
