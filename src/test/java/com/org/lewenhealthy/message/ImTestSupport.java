/*
 * Gives the messages tests their IM plumbing. It logs the app into IM with a sig the server
 * issues, and opens IM sessions for other users straight over HTTP and sends from them. It also
 * steps the app's poll and finds RecyclerView rows by their visible text. The HTTP helpers share
 * one OkHttpClient and always parse the reply as a JSON object.
 */
package com.org.lewenhealthy.message;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.org.lewenhealthy.module.message.util.TUIUtils;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.io.IOException;
import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** IM helpers of the messages tests: the app's IM login, another user's device, the IM poll. */
public final class ImTestSupport {
    /**
     * One client serves every call from every test.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    private ImTestSupport() {
    }

    /** Logs the app in as a patient, with the UserSig the server issues, and into IM. */
    public static void logInWithIm(StubServer server, long userId, String phone) {
        TestServer.logIn(userId, phone);
        // The sig request is authorised with the token that the app's login stored under "token",
        // and the sig is saved under "userSig" before the IM login.
        String sig = get(server, "/lwyx-auth/tencent/endpoint/im/getUserSig?userId=" + userId, SPUtils.getInstance().getString("token"))
                .getAsJsonObject("data").get("userSig").getAsString();
        SPUtils.getInstance().put("userSig", sig);
        TUIUtils.login(String.valueOf(userId), sig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                // A failed login fails the test from inside the callback rather than leaving it to
                // later assertions.
                throw new AssertionError("IM login failed: " + code + " " + desc);
            }
        });
        TestServer.settle();
    }

    /** Another user's device: its IM session on the server. */
    public static String otherDevice(StubServer server, long userId) {
        // No app login takes place: a token is issued straight from the server's store and used to
        // get a sig, and /im/login returns the session that sendFrom passes as a query parameter.
        String token = server.store.issueToken(userId);
        String sig = get(server, "/lwyx-auth/tencent/endpoint/im/getUserSig?userId=" + userId, token)
                .getAsJsonObject("data").get("userSig").getAsString();
        JsonObject body = new JsonObject();
        body.addProperty("userID", String.valueOf(userId));
        body.addProperty("userSig", sig);
        return post(server, "/im/login", body, null).getAsJsonObject("data").get("session").getAsString();
    }

    /** A text sent from another device, to a user or a group. */
    static void sendFrom(StubServer server, String session, String receiver, String groupID, String text) {
        JsonObject body = new JsonObject();
        // One of receiver and groupID is null; Gson's addProperty stores a null string as JSON
        // null, so the body names exactly one target.
        body.addProperty("receiverUserID", receiver);
        body.addProperty("groupID", groupID);
        body.addProperty("elemType", 1);
        body.addProperty("text", text);
        JsonObject reply = post(server, "/im/send", body, session);
        if (reply.get("code").getAsInt() != 200) {
            throw new AssertionError(reply.toString());
        }
    }

    /** Lets the app's IM client poll once and handle what it brings. */
    public static void poll() {
        // Moving the main looper's clock forward by one SYNC_INTERVAL_MS makes the IM client's
        // scheduled sync come due once; settle then lets the app handle what it fetched.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(V2TIMManager.SYNC_INTERVAL_MS));
        TestServer.settle();
    }

    /** The row of a list whose text contains the given text. */
    public static View rowWithText(RecyclerView list, String text) {
        // The list is measured and laid out in a 720 by 4000 box so the RecyclerView binds rows;
        // only bound children are searched, so a row below that height returns null just like a
        // missing one.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The unread count a conversation row shows, "" when it shows none. */
    static String unread(View row) {
        TextView badge = row.findViewById(com.org.lewenhealthy.R.id.conversation_unread);
        // The badge counts only while it is visible; a hidden badge gives "" whatever text it
        // still holds.
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    /**
     * Searches depth first for a visible TextView, EditText included, whose text contains the
     * given text. Visibility is checked only on the TextView itself, not on its parents.
     */
    public static boolean hasText(View v, String text) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static JsonObject get(StubServer server, String path, String token) {
        Request.Builder b = new Request.Builder().url(server.origin() + path);
        if (token != null) {
            b.header("Blade-Auth", "bearer " + token);
        }
        return call(b.build());
    }

    private static JsonObject post(StubServer server, String path, JsonObject body, String session) {
        String url = server.origin() + path + (session == null ? "" : "?session=" + session);
        return call(new Request.Builder().url(url)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build());
    }

    private static JsonObject call(Request request) {
        try (okhttp3.Response r = HTTP.newCall(request).execute()) {
            // A body that is not a JSON object makes Gson throw, and I/O failures become
            // IllegalStateException.
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
