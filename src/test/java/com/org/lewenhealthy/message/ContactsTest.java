/*
 * Drives the contact picker in its two modes through Robolectric, against a StubServer started
 * fresh in each test. In plain mode the picker is reached from the messages tab's add button and
 * shows contacts but not groups. A tapped contact leads through the friend profile to a one-to-one
 * chat, and that chat's launch intent is checked. In share mode sharing builds the picker
 * directly, with extras naming the doctor whose card is sent; tapping a contact, or a group's
 * button, opens a popup whose send or dismiss button decides, and cards then searches the server's
 * stored IM messages. Every step that reaches the server is followed by TestServer.settle before
 * its result is checked.
 */
package com.org.lewenhealthy.message;

import static com.org.lewenhealthy.message.ImTestSupport.rowWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.module.message.chat.TUIC2CChatActivity;
import com.org.lewenhealthy.module.message.chat.contact.LWStartC2CChatActivity;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.FriendProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The address book opens a chat with a contact; a doctor's card is shared to a contact or a group. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    @Test
    public void addressBookOpensAChatWithAContact() {
        StubServer server = TestServer.start();
        ImTestSupport.logInWithIm(server, 1001, "13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_tab_message).performClick();
        TestServer.settle();
        // The add button starts the picker with an intent; open takes that intent and builds the
        // activity from it, so the activity gets the extras the app chose.
        main.findViewById(R.id.iv_add).performClick();
        LWStartC2CChatActivity book = open(LWStartC2CChatActivity.class);

        RecyclerView contacts = book.findViewById(R.id.contact_member_list);
        assertNotNull(rowWithText(contacts, "刘芳"));
        // Outside share mode the group list exists but is hidden, so only contacts can be picked
        // here.
        assertFalse(book.findViewById(R.id.contact_group_list).isShown());
        rowWithText(contacts, "王建国").performClick();
        FriendProfileActivity profile = open(FriendProfileActivity.class);
        assertEquals("王医生", ((TextView) profile.findViewById(R.id.tv_name)).getText().toString());

        profile.findViewById(R.id.btn_chat).performClick();
        // The chat screen is not built; the next started intent is enough to show that the
        // profile's chat button targets the tapped contact, whose id the chatId extra carries.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TUIC2CChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("2001", chat.getStringExtra("chatId"));
    }

    @Test
    public void aDoctorsCardSharedToAContactReachesThem() {
        StubServer server = TestServer.start();
        // The doctor id 2002 is one the server accepts, unlike 1002 in the refusal test below.
        LWStartC2CChatActivity share = sharing("2002");
        rowWithText(share.findViewById(R.id.contact_member_list), "王建国").performClick();
        TestServer.settle();
        // The confirm popup appears only after the tap's request is answered, hence the settle
        // before looking it up.
        popupView(R.id.tv_send).performClick();
        TestServer.settle();

        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // A successful share closes the picker, so isFinishing turns true.
        assertTrue(share.isFinishing());
        JsonObject card = cards(server).get(0);
        assertEquals("1001", card.get("senderUserID").getAsString());
        assertEquals("2001", card.get("receiverUserID").getAsString());
        // The card's data is a JSON string; the test checks only that it contains the shared
        // doctor's real name and does not parse it.
        assertTrue(card.get("data").getAsString().contains("\"realName\":\"陈静\""));
    }

    @Test
    public void aDoctorsCardSharedToAGroupGoesIntoIt() {
        StubServer server = TestServer.start();
        LWStartC2CChatActivity share = sharing("2002");
        RecyclerView groups = share.findViewById(R.id.contact_group_list);
        // In share mode a group is chosen by tapping the row's alls child, not the row itself.
        rowWithText(groups, "高血压患者交流群").findViewById(R.id.alls).performClick();
        TestServer.settle();
        popupView(R.id.tv_send).performClick();
        TestServer.settle();

        assertTrue(share.isFinishing());
        // A card sent to a group carries groupID, where a contact's card carries receiverUserID.
        assertEquals("club_bp", cards(server).get(0).get("groupID").getAsString());
    }

    @Test
    public void aDeclinedShareSendsNothingAndANonDoctorIsRefused() {
        StubServer server = TestServer.start();
        LWStartC2CChatActivity share = sharing("1002");
        RecyclerView contacts = share.findViewById(R.id.contact_member_list);
        rowWithText(contacts, "王建国").performClick();
        TestServer.settle();
        // Dismissing the popup must store no card.
        popupView(R.id.tv_dismiss).performClick();
        TestServer.settle();
        assertTrue(cards(server).isEmpty());

        // The same row on the same picker is tapped again, because a dismissal leaves the picker
        // open; this time send is pressed, and the server refuses an id that does not belong to a
        // doctor.
        rowWithText(contacts, "王建国").performClick();
        TestServer.settle();
        popupView(R.id.tv_send).performClick();
        TestServer.settle();
        assertEquals("医生不存在", ShadowToast.getTextOfLatestToast());
        // A refused share keeps the picker open, unlike the successful ones above.
        assertFalse(share.isFinishing());
        assertTrue(cards(server).isEmpty());
    }

    /** The contact list in share mode, for sharing the given doctor's card. */
    private static LWStartC2CChatActivity sharing(String doctorId) {
        // Only the app login is done here, not the IM login that logInWithIm adds; the picker
        // loads its lists after setup, hence the settle before it is returned.
        TestServer.logIn(1001, "13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LWStartC2CChatActivity.class);
        intent.putExtra("state", "share");
        intent.putExtra("fromUserid", "1001");
        intent.putExtra("userId", doctorId);
        LWStartC2CChatActivity share = Robolectric.buildActivity(LWStartC2CChatActivity.class, intent).setup().get();
        TestServer.settle();
        return share;
    }

    private static <T extends Activity> T open(Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each launch must be read
        // exactly once and in order; a wrong class fails the assertion before any activity is
        // built.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        TestServer.settle();
        return activity;
    }

    private static View popupView(int id) {
        // This is the application's latest popup window, so it must be looked up right after the
        // tap that opened it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        return popup.getContentView().findViewById(id);
    }

    private static List<JsonObject> cards(StubServer server) {
        // Share cards are stored as elemType 2 messages whose data string names
        // ShareDoctorMessageSpecBean; the JsonNull check comes first because Gson's getAsString
        // throws on a JSON null.
        return server.store.rows("imMessages", m -> m.get("elemType").getAsInt() == 2
                && !m.get("data").isJsonNull() && m.get("data").getAsString().contains("ShareDoctorMessageSpecBean"));
    }
}
