/*
 * Drives the notices flow of logged-in user 1001 through Robolectric activities against the stub
 * server, checking both screen text and the rows kept in server.store. Each screen is built from
 * the intent the previous one recorded as started, so the test follows the app's own navigation,
 * and TestServer.settle() runs before any server-fed view is read. The notices screen's controller
 * is kept so that same instance can be brought back to the foreground later. The system list
 * activity stays alive to the end, so its clear action is tested after read-all has already run.
 */
package com.org.lewenhealthy.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.kp.VideoListNewFragment;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.module.message.MessageListActivity;
import com.org.lewenhealthy.module.message.NewMessageActivity;
import com.org.lewenhealthy.module.message.detail.MessageDetailActivity;
import com.org.lewenhealthy.records.Ui;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the home feed's message icon, the system and interaction notices with their unread
 * counts; opening one marks it read and the count drops; "read all" and "clear" act on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @Test
    public void readOneReadAllAndClear() {
        StubServer server = TestServer.start();
        TestServer.logIn(1001, "13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.settle();
        VideoListNewFragment home = null;
        // The home feed fragment is a child of one of MainActivity's tab fragments, so both
        // fragment managers are walked; if none matches, home stays null and the click below
        // throws.
        for (androidx.fragment.app.Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof VideoListNewFragment) {
                    home = (VideoListNewFragment) page;
                }
            }
        }
        Ui.click(home.requireView().findViewById(R.id.iv_img_open));
        // Under Robolectric the icon click only records the intent, and the test replays it here
        // so the notices screen gets the same extras.
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The controller is kept, not only the activity, so the screen can later be driven through
        // a stop and restart.
        ActivityController<NewMessageActivity> controller = Robolectric.buildActivity(NewMessageActivity.class, intent).setup();
        NewMessageActivity notices = controller.get();
        TestServer.settle();
        // The unread badges show the seeded counts: two unread system notices and one unread
        // interaction notice for user 1001.
        assertEquals("2", text(notices, R.id.tv_system_hot));
        assertEquals("1", text(notices, R.id.tv_interaction_hot));

        // The system notices, newest first; the first one is opened.
        Ui.click(notices.findViewById(R.id.ll_system));
        MessageListActivity system = Robolectric.buildActivity(MessageListActivity.class,
                shadowOf(notices).getNextStartedActivity()).setup().get();
        TestServer.settle();
        RecyclerView rows = system.findViewById(R.id.rl_msg);
        // RecyclerView creates its rows only during layout, so the list is measured and laid out
        // by hand before its texts are read.
        laid(rows);
        assertTrue(Ui.texts(rows).containsAll(java.util.Arrays.asList("系统升级通知", "用药提醒功能上线", "隐私政策更新")));
        Ui.click(Ui.row(rows, "系统升级通知"));
        Intent detail = shadowOf(system).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("系统升级通知", detail.getStringExtra("title"));
        // Tapping the row is enough to mark notice 6001 read on the server, before the detail
        // screen is even built.
        assertEquals(1, server.store.row("notices", "id", 6001L).get("readStatus").getAsInt());

        // Back on the notices screen the count has dropped; "read all" clears the rest.
        controller.pause().stop().restart().resume();
        TestServer.settle();
        assertEquals("1", text(notices, R.id.tv_system_hot));
        Ui.click(notices.findViewById(R.id.tv_clear_all));
        // Once nothing is unread, the badge is hidden rather than showing 0.
        assertEquals(View.GONE, notices.findViewById(R.id.tv_system_hot).getVisibility());
        // After read-all, no unread notice of either kind remains on the server for user 1001.
        assertEquals(0, server.store.rows("notices", n -> n.get("userId").getAsLong() == 1001
                && n.get("readStatus").getAsInt() == 0).size());

        // "Clear" in the system list empties it on the server and on screen.
        Ui.click(system.findViewById(R.id.tv_clear_all));
        // Clear asks for confirmation first; nothing is deleted until the dialog's confirm button
        // is tapped.
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertEquals(0, server.store.rows("notices", n -> n.get("userId").getAsLong() == 1001
                && n.get("kind").getAsInt() == 1).size());
        // Only the system notices (kind 1) are removed; the one interaction notice of user 1001 is
        // left.
        assertEquals(1, server.store.rows("notices", n -> n.get("userId").getAsLong() == 1001).size());
        // The list is laid out again because its rows changed; with no notices left, the
        // empty-state text is among its texts.
        assertTrue(Ui.texts(laid(rows)).contains("暂时还没有通知哦~"));
    }

    /**
     * Fixes the list at 720 pixels wide and at most 4000 high, then lays it out at that size so
     * rows exist for the adapter's items; the same list is returned so calls can be chained.
     */
    private static RecyclerView laid(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 720, 4000);
        return rows;
    }

    /**
     * Reads a TextView's current text by id; a view of any other type makes the cast throw.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
