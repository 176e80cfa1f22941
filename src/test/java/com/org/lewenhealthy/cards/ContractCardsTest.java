/*
 * Doctor 2001 sends contract, meeting, renewal and doctor-recommendation cards to patient 1001.
 * The test checks the text each card shows and the MDT applet page its `ll_agree` tap requests,
 * through `CardChat.tapToApplet`. The recommendation card is the exception: it starts a chat with
 * the recommended doctor and records the click on the server.
 */
package com.org.lewenhealthy.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.message.chat.TUIC2CChatActivity;
import com.org.lewenhealthy.testutil.TestServer;
import com.syvonix.lib.applet.client.AppletApiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The doctor's contract, meeting, renewal and doctor cards open the MDT applet at their page or the doctor's chat. */
@RunWith(RobolectricTestRunner.class)
public class ContractCardsTest {
    @Test
    public void contractMeetingAndRenewalCardsShowAndOpenTheMdtApplet() {
        // The team card carries `isTeamOrder` 1 and the specialty card an empty `titleName`; both
        // are taken as the server would send them.
        CardChat chat = new CardChat(2001)
                .send("{'businessID':'QuestionnaireMessageBean','title':'团队签约成功','desc':'您已签约','isTeamOrder':1,"
                        + "'teamName':'高血压管理团队','teamMemberCount':'5','contId':6101}")
                .send("{'businessID':'QuestionnaireMessageSpecBean','title':'专科签约成功','desc':'您已签约专科','specialistName':'心内科专科',"
                        + "'titleName':'','hospitalName':'市第一医院','departmentName':'心内科','specId':'5001','diseaseId':'I10','diseaseName':'高血压'}")
                .send("{'businessID':'PatientConfirmedMessageBean','title':'会诊预约成功','desc':'请按时参加会诊','specialistName':'王建国',"
                        + "'titleName':'主任医师','hospitalName':'市第一医院','departmentName':'心内科','contId':6102}")
                .send("{'businessID':'PatientContServiceShareBean','title':'续费提醒','desc':'服务即将到期','doctorUserName':'王建国',"
                        + "'doctorTitle':'主任医师','doctorHospitalName':'市第一医院','doctorDeptName':'心内科','specId':'5001'}")
                .send("{'businessID':'PayContServiceRemindMsg','title':'续费支付提醒','desc':'家人已为您发起续费','doctorUserName':'陈静',"
                        + "'doctorTitle':'副主任医师','doctorHospitalName':'市第二医院','doctorDeptName':'内分泌科','specId':'5002'}")
                .open("王医生");

        // The member count is shown right after its label with no space.
        assertNotNull(chat.card("团队成员数:5"));
        AppletApiManager.StartRequest order = CardChat.tapToApplet(chat.card("高血压管理团队").findViewById(R.id.ll_agree));
        // The path has no leading slash, unlike the specialty page's `/pages/specialist/index`.
        assertEquals("im/orderDetails/orderDetails", order.path);
        assertEquals("6101", order.queryValue("contId"));
        // `receiverUserID` is the logged-in patient 1001, which is not a field of this card.
        assertEquals("1001", order.queryValue("receiverUserID"));

        AppletApiManager.StartRequest spec = CardChat.tapToApplet(chat.card("专科签约成功").findViewById(R.id.ll_agree));
        assertEquals("home_him", spec.queryValue("type"));
        assertEquals("/pages/specialist/index", spec.path);
        // The disease is passed by `diseaseName`, not by `diseaseId` I10.
        assertEquals("高血压", spec.queryValue("diseaseName"));

        // Name and title are joined with one space, while the recommendation card later uses two.
        assertNotNull(chat.card("王建国 主任医师"));
        AppletApiManager.StartRequest meeting = CardChat.tapToApplet(chat.card("会诊预约成功").findViewById(R.id.ll_agree));
        assertEquals("im/meetingInfo/meetingInfo", meeting.path);
        assertEquals("6102", meeting.queryValue("contId"));

        // Hospital and department are joined with one space.
        assertNotNull(chat.card("市第一医院 心内科"));
        AppletApiManager.StartRequest share = CardChat.tapToApplet(chat.card("续费提醒").findViewById(R.id.ll_agree));
        assertEquals("HIMPaint", share.queryValue("type"));
        // The share card passes `hasSpecRelation` as the string `true`.
        assertEquals("true", share.queryValue("hasSpecRelation"));
        AppletApiManager.StartRequest pay = CardChat.tapToApplet(chat.card("续费支付提醒").findViewById(R.id.ll_agree));
        // The pay reminder passes its `specId` 5002 as `contId`, and `hasSpecRelation` is `false`
        // even though it also has a `specId`.
        assertEquals("5002", pay.queryValue("contId"));
        assertEquals("false", pay.queryValue("hasSpecRelation"));
    }

    @Test
    public void doctorCardsOpenTheDoctorsChatAndTheMdtApplet() {
        // A recommendation, a specialty share and a confirmed meeting all name doctor 2002 or
        // specialty 5002, who differ from the sender 2001.
        CardChat chat = new CardChat(2001)
                .send("{'businessID':'ShareDoctorMessageSpecBean','desc':'[推荐医生]','userId':'2002','userType':2,'realName':'陈静',"
                        + "'doctorTitle':'副主任医师','customHospitalName':'浙江省人民医院','departmentName':'内分泌科','patientAppDesc':'向您推荐陈静'}")
                .send("{'businessID':'DoctorContServiceShare','title':'专家推荐','desc':'推荐您咨询内分泌专科','doctorUserName':'陈静',"
                        + "'doctorTitle':'副主任医师','doctorHospitalName':'浙江省人民医院','doctorDeptName':'内分泌科','specId':'5002'}")
                .send("{'businessID':'SpecialistConfirmedMessageBean','title':'会诊已确认','desc':'专家已确认会诊','specialistName':'陈静',"
                        + "'titleName':'副主任医师','hospitalName':'浙江省人民医院','departmentName':'内分泌科','contId':6103}")
                .open("王医生");

        // Exactly two spaces between name and title; the text must match the row exactly.
        assertNotNull(chat.card("陈静  副主任医师"));
        // This tap starts an activity instead of the applet, so it is settled and read by hand.
        chat.card("向您推荐陈静").findViewById(R.id.ll_agree).performClick();
        TestServer.settle();
        Intent doctor = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TUIC2CChatActivity.class.getName(), doctor.getComponent().getClassName());
        // `chatId` is the recommended doctor's `userId`, not the sender of the card.
        assertEquals("2002", doctor.getStringExtra("chatId"));
        // The tap also stores a `cardClicks` row; `get(0)` relies on it being the first and only
        // one in this test.
        assertEquals("2002", chat.server.store.rows("cardClicks", c -> true).get(0).get("doctorUserId").getAsString());

        AppletApiManager.StartRequest specialty = CardChat.tapToApplet(chat.card("推荐您咨询内分泌专科").findViewById(R.id.ll_agree));
        assertEquals("HIMDoctor", specialty.queryValue("type"));
        // As with the pay reminder, `specId` 5002 is passed as `contId`, here under type
        // `HIMDoctor`.
        assertEquals("5002", specialty.queryValue("contId"));

        assertNotNull(chat.card("浙江省人民医院 内分泌科"));
        AppletApiManager.StartRequest room = CardChat.tapToApplet(chat.card("专家已确认会诊").findViewById(R.id.ll_agree));
        // A confirmed meeting opens the meeting room, whereas a booked meeting opens the meeting
        // info page.
        assertEquals("im/meetingRoom/meetingRoom", room.path);
        assertEquals("6103", room.queryValue("contId"));
    }
}
