/*
 * Doctor 2001 sends case and record cards to patient 1001, and each test checks what a tap on them
 * does. Case cards start case screens whose extras come from the card, and the answer to a record
 * request is checked in the server's store. Record cards start the records applet with a path made
 * of an id from the card and the sender 2001. A card with `visitorId` 0 only shows an expiry
 * toast. Screens are read back through `next`, and applet starts through `CardChat.tapToApplet`.
 */
package com.org.lewenhealthy.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.mine.caserecord.CaseDetailEditActivity;
import com.org.lewenhealthy.module.mine.caserecord.CaseDetailShowActivity;
import com.org.lewenhealthy.module.mine.caserecord.CaseRecordActivity;
import com.org.lewenhealthy.testutil.TestServer;
import com.syvonix.lib.applet.client.AppletApiManager;
import com.syvonix.lib.applet.client.FinAppClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The doctor's case cards open the case screens; the record cards open the records applet. */
@RunWith(RobolectricTestRunner.class)
public class CaseCardsTest {
    @Test
    public void caseCardsShowTheCaseAndOpenItsScreens() {
        // All five cards are sent before the chat opens, so all of them are in the list that
        // `card` searches.
        CardChat chat = new CardChat(2001)
                .send("{'businessID':'CustomCaseCompleteMessageBean','title':'病历已完善','desc':'医生完善了病历','diagName':'原发性高血压',"
                        + "'chiefComplaint':'头晕三天','pastIllnessHistory':'无','patientUserId':'1001','patientUserName':'张小明','id':9601,'visitorId':9602}")
                .send("{'businessID':'CustomMaInfoManageMessageBean','title':'请完善病历','desc':'医生请您补充病历','patientUserId':'1001'}")
                .send("{'businessID':'CustomMaManageMessageBean','title':'病历填写','desc':'请填写您的就诊信息','patientId':'1001','patientName':'张小明'}")
                .send("{'businessID':'CustomAuthDetailMessageBean','title':'授权成功','desc':'您已授权医生查看病历','patientId':'1001','patientName':'张小明'}")
                .send("{'businessID':'CustomReqAuthMessageBean','title':'授权申请','desc':'王医生申请查看您的病历','doctorId':'2001'}")
                .open("王医生");

        // The card shows its `diagName`, not only its title.
        assertNotNull(chat.card("原发性高血压"));
        chat.card("病历已完善").findViewById(R.id.ll_detail).performClick();
        Intent show = next(CaseDetailShowActivity.class);
        // `caseId` is the card's `id` 9601, not its `visitorId` 9602.
        assertEquals(9601, show.getLongExtra("caseId", 0));
        // This card's JSON has no 2001 in it, so the `to` extra matches the sender of the chat
        // rather than a card field.
        assertEquals("2001", show.getStringExtra("to"));

        chat.card("医生请您补充病历").findViewById(R.id.tv_submit).performClick();
        // The edit screen gets the card's `patientUserId` as `patientId`.
        assertEquals("1001", next(CaseDetailEditActivity.class).getStringExtra("patientId"));
        chat.card("请填写您的就诊信息").findViewById(R.id.ll_detail).performClick();
        // This card opens the same edit screen as the previous one but passes `patientName`, so
        // both cards are checked against the same class.
        assertEquals("张小明", next(CaseDetailEditActivity.class).getStringExtra("name"));

        chat.card("您已授权医生查看病历").findViewById(R.id.tv_to_case_list).performClick();
        // The authorized card opens the case list for the patient's own records.
        assertTrue(next(CaseRecordActivity.class).getBooleanExtra("isMe", false));

        // The request to see the records is answered on the server; a second answer replaces the first.
        View auth = chat.card("王医生申请查看您的病历");
        auth.findViewById(R.id.tv_agree).performClick();
        TestServer.settle();
        // Agreeing stores a `recordAuths` row for doctor 2001 with `flag` 1.
        assertEquals(1, chat.server.store.row("recordAuths", "doctorUserId", "2001").get("flag").getAsInt());
        auth.findViewById(R.id.tv_cancle).performClick();
        TestServer.settle();
        // Still one row in all after refusing, so the second answer updates the first row instead
        // of adding another.
        assertEquals(1, chat.server.store.rows("recordAuths", a -> true).size());
        assertEquals(0, chat.server.store.row("recordAuths", "doctorUserId", "2001").get("flag").getAsInt());
        // The toast checked is the one left after the second answer.
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordCardsOpenTheRecordsApplet() {
        // All six record cards are sent to one chat. Their ids (9701, 9700, 9602, 9603, 9801)
        // differ so each path shows which field it was taken from.
        CardChat chat = new CardChat(2001)
                .send("{'businessID':'CustomCaseCompleteNewMessageBean','title':'就诊记录','desc':'医生填写了就诊记录','disease':'2型糖尿病',"
                        + "'allergyHistory':'青霉素过敏','visitRecordId':'9701','familyGroupId':'9700'}")
                .send("{'businessID':'CustomMaManageNewMessageBean','title':'就诊记录待填写','desc':'请填写本次就诊记录','familyGroupId':'9700'}")
                .send("{'businessID':'CaseRecordChangeMsgBean','desc':'病历有变更','changeType':'图文','recordType':'门诊',"
                        + "'operateTime':'2025-05-01 10:00','familyGroupId':'9700'}")
                .send("{'businessID':'CustomSendPatientCaseMessageBean','title':'病历资料','desc':'请发送病历资料','visitorId':9602,'patientName':'张小明'}")
                .send("{'businessID':'TeamGroupPerfectCaseMessageBean','title':'完善病例','desc':'请团队完善病例','visitorId':9603}")
                .send("{'businessID':'CustomCDSSResultMessageBean','title':'辅助诊断结果','desc':'查看辅助诊断建议','historyId':9801}")
                .open("王医生");

        AppletApiManager.StartRequest check = CardChat.tapToApplet(chat.card("青霉素过敏").findViewById(R.id.ll_detail));
        // The id is the card's `visitRecordId` 9701 and `to` is the sender 2001. `type=check`
        // marks a record that is already filled in.
        assertEquals("pages/records/index?id=9701&to=2001", check.path);
        assertEquals("check", check.queryValue("type"));
        AppletApiManager.StartRequest add = CardChat.tapToApplet(chat.card("请填写本次就诊记录").findViewById(R.id.ll_detail));
        // The card that asks for a record opens the same applet with `type=add`.
        assertEquals("add", add.queryValue("type"));

        // The change card shows `recordType` after its label.
        assertNotNull(chat.card("记录类型: 门诊"));
        AppletApiManager.StartRequest change = CardChat.tapToApplet(chat.card("变更类型: 图文").findViewById(R.id.ll_agree));
        // The change card passes its `familyGroupId` 9700 as the id.
        assertEquals("pages/records/index?id=9700&to=2001", change.path);

        AppletApiManager.StartRequest send = CardChat.tapToApplet(chat.card("请发送病历资料").findViewById(R.id.ll_detail));
        // The send-material card uses `visitorId` 9602 with `enableSend` 2. The team card uses
        // 9603 with `enableSend` 1, so only that value tells the two apart.
        assertEquals("pages/records/index?id=9602&to=2001", send.path);
        assertEquals("2", send.queryValue("enableSend"));
        AppletApiManager.StartRequest team = CardChat.tapToApplet(chat.card("请团队完善病例").findViewById(R.id.ll_agree));
        assertEquals("pages/records/index?id=9603&to=2001", team.path);
        assertEquals("1", team.queryValue("enableSend"));

        AppletApiManager.StartRequest cdss = CardChat.tapToApplet(chat.card("查看辅助诊断建议").findViewById(R.id.ll_detail));
        // The CDSS card opens the `diagnosis_guide` type and passes `historyId` 9801 as `param`.
        assertEquals("diagnosis_guide", cdss.queryValue("type"));
        assertEquals("9801", cdss.queryValue("param"));
    }

    @Test
    public void aCaseCardWithoutAPatientHasExpired() {
        // Same card type as the record test, but `visitorId` is 0 and there is no `patientName`.
        CardChat chat = new CardChat(2001)
                .send("{'businessID':'CustomSendPatientCaseMessageBean','title':'病历资料','desc':'请发送病历资料','visitorId':0}")
                .open("王医生");
        // The count is taken directly here, because `tapToApplet` would fail on a tap that starts
        // nothing.
        int before = FinAppClient.INSTANCE.getAppletApiManager().getStartRequests().size();
        chat.card("请发送病历资料").findViewById(R.id.ll_detail).performClick();
        TestServer.settle();
        assertEquals("消息已过期", ShadowToast.getTextOfLatestToast());
        // An unchanged count shows the expired card started no applet.
        assertEquals(before, FinAppClient.INSTANCE.getAppletApiManager().getStartRequests().size());
    }

    /** The screen a card's tap opened, which must be of the given class. */
    private static Intent next(Class<?> screen) {
        // `getNextStartedActivity` removes the intent it returns, so successive calls give the
        // screens in the order they were started. If nothing was started it returns null and
        // `getComponent` throws.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
