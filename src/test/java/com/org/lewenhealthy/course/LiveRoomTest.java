/*
 * Opens the live room with the extras the live channel sends, as user 1001 also logged into chat,
 * and follows one viewer row through the room's life. Setup marks the viewer in the room, and a
 * like raises both the room's praise count and the shown count. Destroying the screen marks the
 * viewer out. The viewer and room rows are fetched from the store once and read again after later
 * steps.
 */
package com.org.lewenhealthy.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.module.home.live.LivePullActivity;
import com.org.lewenhealthy.notice.Chat;
import com.org.lewenhealthy.records.Ui;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Watching a live room joins it on the server; likes are counted; leaving is recorded. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    @Test
    public void joinLikeAndLeave() {
        StubServer server = TestServer.start();
        Chat.logInWithIm(server, 1001, "13800000001");
        // Camera and audio are granted before the screen is built, so its permission check cannot
        // hold back entering the room.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // As the live channel opens it.
        Intent intent = new Intent(App.mContext, LivePullActivity.class).putExtra("live_id", "6001")
                .putExtra("pull_url", "https://live.prod.example/live/6001.flv").putExtra("user_name", "王建国")
                .putExtra("user_id", "2001").putExtra("userType", 2);
        // The controller is kept so that the screen can later be paused, stopped and destroyed in
        // lifecycle order; that teardown is what the final inRoom check depends on.
        ActivityController<LivePullActivity> controller = Robolectric.buildActivity(LivePullActivity.class, intent).setup();
        LivePullActivity live = controller.get();
        TestServer.settle();
        JsonObject viewer = server.store.rows("liveViewers", v -> v.get("userId").getAsLong() == 1001).get(0);
        assertTrue(viewer.get("inRoom").getAsBoolean());
        assertEquals("已关注", ((TextView) live.findViewById(R.id.tv_follow)).getText().toString());

        Ui.click(live.findViewById(R.id.ll_favor));
        JsonObject room = server.store.row("liveRooms", "id", 6001L);
        // The like reaches the server asynchronously, so the test waits instead of asserting at
        // once. With one tap the stored count must reach 121.
        Ui.waitUntil(() -> room.get("praiseNum").getAsInt() == 121);
        // The label must show the same 121 with its suffix, so the screen is showing the server's
        // count after the like.
        Ui.waitUntil(() -> "121次点赞".equals(((TextView) live.findViewById(R.id.tv_praise_num)).getText().toString()));

        controller.pause().stop().destroy();
        TestServer.settle();
        // The same viewer row read earlier must now be out of the room, once the screen has been
        // destroyed and the server has settled.
        assertFalse(viewer.get("inRoom").getAsBoolean());
    }
}
