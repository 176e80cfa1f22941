/*
 * Checks the messages tab's conversation list against the seeded IM data and walks its long-press
 * menu. The test logs in with IM and opens the tab. It then checks previews, unread badges and
 * folding, and pins, clears and deletes through chooseMenu. Each step is checked both in the
 * adapter and in the flags the server stores under conversation keys of the form owner/c2c_peer.
 */
package com.org.lewenhealthy.message;

import static com.org.lewenhealthy.message.ImTestSupport.hasText;
import static com.org.lewenhealthy.message.ImTestSupport.rowWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIFoldedConversationActivity;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The messages tab lists the chats; the long-press menu pins, clears and deletes. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {
    @Test
    public void listShowsChatsAndThePopMenuPinsClearsAndDeletes() {
        StubServer server = TestServer.start();
        ImTestSupport.logInWithIm(server, 1001, "13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_tab_message).performClick();
        TestServer.settle();
        RecyclerView list = main.findViewById(R.id.conversation_list);

        assertTrue(hasText(rowWithText(list, "王医生"), "请把最近一周的血压记录发给我看看"));
        assertEquals("1", ImTestSupport.unread(rowWithText(list, "刘管理师")));
        // A folded group chat shows only inside the single folded entry and gets no row of its own
        // in the list.
        assertNotNull(rowWithText(list, "折叠的群聊"));
        assertNull(rowWithText(list, "高血压患者交流群"));

        rowWithText(list, "刘管理师").performLongClick();
        chooseMenu("置顶会话");
        // Pinning is stored on the server for the owner and peer, and the pinned chat moves to
        // index 0 of the adapter's data source.
        assertTrue(conversation(server, "1001/c2c_3001").get("pinned").getAsBoolean());
        assertEquals("刘管理师", ((ConversationListAdapter) list.getAdapter()).getmDataSource().get(0).getTitle());

        rowWithText(list, "王医生").performLongClick();
        chooseMenu("清空聊天记录");
        // Clearing the history removes the last message from the row's preview, while the row
        // itself stays.
        assertFalse(hasText(rowWithText(list, "王医生"), "血压记录"));

        rowWithText(list, "王医生").performLongClick();
        // Deleting asks for confirmation; only the dialog's positive button sends the delete,
        // after which the row is gone and the server marks the conversation deleted.
        chooseMenu("删除会话");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestServer.settle();
        assertTrue(conversation(server, "1001/c2c_2001").get("deleted").getAsBoolean());
        assertNull(rowWithText(list, "王医生"));

        rowWithText(list, "折叠的群聊").performClick();
        // The folded entry's launch is read from the main activity's shadow.
        Intent folded = shadowOf(main).getNextStartedActivity();
        assertEquals(TUIFoldedConversationActivity.class.getName(), folded.getComponent().getClassName());
    }

    static JsonObject conversation(StubServer server, String key) {
        return server.store.row("imConversations", "key", key);
    }

    /** Taps the entry of the open long-press menu that has the given name. */
    static void chooseMenu(String name) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView menu = popup.getContentView().findViewById(R.id.pop_menu_list);
        // The menu is a ListView of PopMenuAction items matched by action name; performItemClick
        // gets a fresh view from the adapter and uses the position as the id. A name with no entry
        // fails with an AssertionError rather than a null pointer.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (name.equals(((PopMenuAction) menu.getAdapter().getItem(i)).getActionName())) {
                menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, i);
                TestServer.settle();
                return;
            }
        }
        throw new AssertionError("no menu entry " + name);
    }
}
