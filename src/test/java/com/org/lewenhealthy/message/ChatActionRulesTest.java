/*
 * Covers the rules behind three chat actions. The case-records book starts an applet at once for a
 * single family member, but otherwise shows a member sheet. Team invitations are accepted through
 * an application form, and an answer given elsewhere wins over a stale list. Customer-service chat
 * opens only when an agent is online. Actions are reached by tapping "more" and the labelled item.
 * The sheet is found among the activity's fragments. Applet starts are read from the last request
 * recorded by FinAppClient's manager.
 */
package com.org.lewenhealthy.message;

import static com.org.lewenhealthy.message.ImTestSupport.hasText;
import static com.org.lewenhealthy.message.ImTestSupport.rowWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.common.CommonPresenter;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.module.message.chat.TUIGroupChatActivity;
import com.org.lewenhealthy.module.message.chat.enrollment.EnrollmentActivity;
import com.org.lewenhealthy.module.mine.family.FamilyEditActivity;
import com.org.lewenhealthy.module.scan.ApplyActivity;
import com.org.lewenhealthy.records.Ui;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;
import com.syvonix.lib.applet.client.AppletApiManager;
import com.syvonix.lib.applet.client.FinAppClient;
import com.tencent.qcloud.tuikit.tuichat.classicui.setting.MoreRecordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;


/** The rules the case records book, the requests list and the customer-service chat rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatActionRulesTest {
    @Test
    public void withOneFamilyMemberTheRecordsGoAtOnce() {
        StubServer server = TestServer.start();
        ImTestSupport.logInWithIm(server, 1002, "13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_tab_message).performClick();
        TestServer.settle();
        // The group chat is opened from the messages tab, and its activity is built from the
        // intent the row started.
        rowWithText(main.findViewById(R.id.conversation_list), "高血压患者交流群").performClick();
        TestServer.settle();
        TUIGroupChatActivity chat = Robolectric.buildActivity(TUIGroupChatActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TestServer.settle();
        caseRecordsBook(chat);

        // With one family member there is no sheet: the applet starts straight away.
        assertNull(sheet(chat));
        // The path carries id 5003 and to=club_bp.
        assertEquals("pages/records/index?id=5003&to=club_bp", FinAppClient.INSTANCE.getAppletApiManager().getLastStartRequest().path);
    }

    @Test
    public void theMemberSheetAddsAMemberOrClosesWithoutSending() {
        StubServer server = TestServer.start();
        ImTestSupport.logInWithIm(server, 1001, "13800000001");
        FragmentActivity chat = C2CChatTest.openChat("王医生");
        AppletApiManager host = FinAppClient.INSTANCE.getAppletApiManager();
        // The number of applet starts is counted first, to prove that closing the sheet adds none.
        int started = host.getStartRequests().size();
        caseRecordsBook(chat);
        MoreRecordFragment sheet = sheet(chat);

        Ui.click(sheet.getView().findViewById(R.id.tv_add));
        Intent add = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FamilyEditActivity.class.getName(), add.getComponent().getClassName());
        // existSelf is true when the account already has its own member entry.
        assertTrue(add.getBooleanExtra("existSelf", false));
        Ui.click(sheet.getView().findViewById(R.id.iv_dismiss));
        // After closing, no MoreRecordFragment is left among the fragments.
        assertNull(sheet(chat));
        assertEquals(started, host.getStartRequests().size());
    }

    @Test
    public void aTeamInvitationIsAcceptedThroughTheApplication() {
        StubServer server = TestServer.start();
        TestServer.logIn(1001, "13800000001");
        // EnrollmentTest.open("group") shows the team invitations list.
        EnrollmentActivity teams = EnrollmentTest.open("group");
        RecyclerView invitations = teams.findViewById(R.id.rv_friend);
        rowWithText(invitations, "邀请您入组内分泌科诊疗团队").findViewById(R.id.tv_agree).performClick();
        // Started for a result, so the form's outcome is meant to go back to the invitations
        // screen.
        Intent form = shadowOf(teams).getNextStartedActivityForResult().intent;
        ApplyActivity apply = Robolectric.buildActivity(ApplyActivity.class, form).setup().get();
        TestServer.settle();
        apply.findViewById(R.id.tv_apply).performClick();
        TestServer.settle();
        assertTrue(apply.isFinishing());
        // Hands result code 200 to the invitations screen by hand, playing the system's part; the
        // row then shows it as agreed.
        shadowOf(teams).receiveResult(form, 200, null);

        assertTrue(hasText(rowWithText(invitations, "用户【陈静】邀请您入组内分泌科诊疗团队"), "已同意"));
        // On the server the invite is agreed, and an application row links doctor 2002 to invite
        // 8202.
        assertEquals(1, server.store.row("teamInvites", "id", 8202).get("isAgree").getAsInt());
        assertEquals("8202", server.store.row("patientApplies", "doctorId", 2002).get("inviteId").getAsString());
    }

    @Test
    public void anInvitationAnsweredElsewhereKeepsItsAnswer() {
        StubServer server = TestServer.start();
        TestServer.logIn(1001, "13800000001");
        EnrollmentActivity teams = EnrollmentTest.open("group");
        // Accepted on another device meanwhile.
        EnrollmentTest.postAs(server, 1001, "/lwyx-user/app/patient/patientApply/updateInviteJoin", "{'id':'8202','isAgree':1}");

        RecyclerView invitations = teams.findViewById(R.id.rv_friend);
        rowWithText(invitations, "邀请您入组内分泌科诊疗团队").findViewById(R.id.tv_no).performClick();
        TestServer.settle();
        // Declining the stale invite is refused with this toast, and the earlier answer isAgree 1
        // stays.
        assertEquals("入组失败，该管理组暂停接收患者", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store.row("teamInvites", "id", 8202).get("isAgree").getAsInt());
    }

    @Test
    public void withoutAnOnlineServiceNoChatOpens() {
        StubServer server = TestServer.start();
        ImTestSupport.logInWithIm(server, 1001, "13800000001");
        // Removing customerService from user 9001 leaves no service online.
        server.store.row("users", "id", 9001).remove("customerService");
        // The presenter is driven directly with the home page as its view, with no chat screen
        // built.
        new CommonPresenter(ServiceChatTest.homePage()).getServiceImId();
        TestServer.settle();
        // No activity started, so no chat opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static void caseRecordsBook(Activity chat) {
        Ui.click(chat.findViewById(R.id.more_btn));
        ViewGroup actions = chat.findViewById(R.id.more_groups);
        // The label is found by its text, and its parent is clicked as the action item.
        Ui.click((View) Ui.withText(actions, "病历本").getParent());
    }

    private static MoreRecordFragment sheet(FragmentActivity chat) {
        // Returns null when the sheet is not, or no longer, attached.
        return (MoreRecordFragment) chat.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MoreRecordFragment).findFirst().orElse(null);
    }
}
