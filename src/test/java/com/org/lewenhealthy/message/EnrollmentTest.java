/*
 * Tests EnrollmentActivity, which lists friend requests or team invitations according to its type
 * extra. A request is first posted over HTTP as another user. The friend list then accepts it, and
 * the team list refuses one invitation. After each tap both the row's status text and the server's
 * stored isAgree value are checked.
 */
package com.org.lewenhealthy.message;

import static com.org.lewenhealthy.message.ImTestSupport.hasText;
import static com.org.lewenhealthy.message.ImTestSupport.rowWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.message.chat.enrollment.EnrollmentActivity;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** A friend request is accepted and a team's invitation refused; the server keeps both answers. */
@RunWith(RobolectricTestRunner.class)
public class EnrollmentTest {
    @Test
    public void aFriendRequestIsAcceptedAndATeamInvitationRefused() {
        StubServer server = TestServer.start();
        TestServer.logIn(1001, "13800000001");
        // 李晓红's app sends the request.
        postAs(server, 1002, "/lwyx-user/app/patient/lwUserFriend/add", "{'friendUserId':'1001'}");

        EnrollmentActivity friends = open("friend");
        assertEquals("好友申请", ((TextView) friends.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView requests = friends.findViewById(R.id.rv_friend);
        rowWithText(requests, "李晓红").findViewById(R.id.tv_agree).performClick();
        TestServer.settle();
        assertTrue(hasText(rowWithText(requests, "用户【李晓红】申请成为你的好友"), "已同意"));
        // Accepting stores isAgree 1 on the applicant's row.
        assertEquals(1, server.store.row("friendApplies", "userId", 1002).get("isAgree").getAsInt());

        EnrollmentActivity teams = open("group");
        RecyclerView invitations = teams.findViewById(R.id.rv_friend);
        // One invitation is already accepted in the seed data and shows its status without any
        // tap.
        assertTrue(hasText(rowWithText(invitations, "用户【王建国】邀请您入组心内科诊疗团队"), "已同意"));
        rowWithText(invitations, "邀请您入组内分泌科诊疗团队").findViewById(R.id.tv_no).performClick();
        TestServer.settle();
        assertTrue(hasText(rowWithText(invitations, "用户【陈静】邀请您入组内分泌科诊疗团队"), "已拒绝"));
        // Refusing stores isAgree 0 on the invitation, so a refusal shows in this value rather
        // than by the row being removed.
        assertEquals(0, server.store.row("teamInvites", "id", 8202).get("isAgree").getAsInt());
    }

    /** The list of requests of this type ("friend" or "group"). */
    static EnrollmentActivity open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnrollmentActivity.class).putExtra("type", type);
        EnrollmentActivity activity = Robolectric.buildActivity(EnrollmentActivity.class, intent).setup().get();
        TestServer.settle();
        return activity;
    }

    /** A request from a user's app on another device (JSON written with ' for "); it must succeed. */
    static void postAs(StubServer server, long user, String path, String json) {
        // Every single quote becomes a double quote, so the JSON cannot hold an apostrophe inside
        // a value. The reply body must contain a code of 200 or the assertion fails, and an
        // IOException becomes an IllegalStateException so callers need no throws clause.
        Request request = new Request.Builder().url(server.origin() + path)
                .header("Blade-Auth", "bearer " + server.store.issueToken(user))
                .post(RequestBody.create(json.replace('\'', '"'), MediaType.get("application/json"))).build();
        try (okhttp3.Response r = new OkHttpClient().newCall(request).execute()) {
            assertTrue(r.body().string().contains("\"code\":200"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
