/*
 * Questionnaire, assessment, follow-up plan and service package cards are sent to patient 1001,
 * and each tap is checked through `tap`. Questionnaire and assessment cards start the web view
 * with a URL built from an id on the card. Cards that carry only an `answerId` get their page from
 * the server or a refusal toast. The plan card starts the follow-up list. The package card marks
 * its code received in the server's store.
 */
package com.org.lewenhealthy.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.mine.myfollowup.MyFollowUpActivity;
import com.org.lewenhealthy.module.webview.WebViewActivity;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The cards whose taps the Mine tab takes (questionnaire, assessment, follow-up, service package). */
@RunWith(RobolectricTestRunner.class)
public class MineTabCardsTest {
    @Test
    public void questionnaireAndAssessmentCardsOpenTheirPages() {
        CardChat chat = new CardChat(2001)
                .send("{'businessID':'QuestionnaireMessageCaseBean','title':'问卷调查','desc':'请填写问卷','surveyName':'高血压随访问卷',"
                        + "'surveyDesc':'约需3分钟','sendId':'21002'}")
                .send("{'businessID':'AssessmentMessageSpecBean','title':'测评邀请','desc':'医生邀请您测评','surveyName':'初次健康评估',"
                        + "'assessmentId':'22202','patientCaseId':'31001','patientUserId':'1001','doctorUserId':2001}")
                .send("{'businessID':'QuestionnaireMessageAssessmentBean','title':'健康测评','desc':'测评已完成','surveyName':'糖尿病风险评估',"
                        + "'surveyDesc':'','answerId':'22303'}")
                .send("{'businessID':'QuestionnaireMessageResultCaseBean','title':'问卷结果','desc':'您的问卷已分析','surveyName':'焦虑自评量表',"
                        + "'surveyDesc':'','answerId':'9301'}")
                .open("王医生");

        Intent survey = tap(chat.card("高血压随访问卷").findViewById(R.id.ll_questionnaire));
        assertEquals(WebViewActivity.class.getName(), survey.getComponent().getClassName());
        // `sendId` 21002 becomes the URL's only query parameter, and the title extra is a fixed
        // page title rather than the survey name.
        assertEquals("https://h5.prod.example/survey.html?sendId=21002", survey.getStringExtra("url"));
        assertEquals("问卷详情", survey.getStringExtra("title"));

        Intent assessment = tap(chat.card("初次健康评估").findViewById(R.id.ll_agree));
        assertEquals(WebViewActivity.class.getName(), assessment.getComponent().getClassName());
        // The assessment passes `assessmentId` 22202 as `bizId`, and its title extra is the
        // `surveyName`.
        assertEquals("https://h5.prod.example/assessment/first.html?bizId=22202", assessment.getStringExtra("url"));
        assertEquals("初次健康评估", assessment.getStringExtra("title"));

        // Cards that carry only the answer id: its page comes from the server, or its refusal.
        Intent answered = tap(chat.card("糖尿病风险评估").findViewById(R.id.ll_questionnaire));
        // The report URL carries `answerId` 22303, which comes back from the server for this
        // answer.
        assertEquals("https://h5.prod.example/assessment/report.html?answerId=22303", answered.getStringExtra("url"));
        // Answer 9301 is refused. No screen starts, so `tap` returns null, and a toast is left
        // instead.
        assertNull(tap(chat.card("焦虑自评量表").findViewById(R.id.ll_questionnaire)));
        assertEquals("答卷不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void followUpPlanCardOpensThePlansNotStarted() {
        CardChat chat = new CardChat(3001)
                .send("{'businessID':'FollowUpPlanMessageNewBean','title':'新的随访计划','startTime':'2025-05-02 08:00','jumpToNotStartedYet':true}")
                .open("刘管理师");

        Intent plans = tap(chat.card("创建时间:  2025-05-02 08:00").findViewById(R.id.ll_agree));
        assertEquals(MyFollowUpActivity.class.getName(), plans.getComponent().getClassName());
        // The `id` extra is the logged-in patient 1001, which the card does not carry.
        assertEquals("1001", plans.getStringExtra("id"));
        // `jumpToNotStartedYet` from the card is passed on so the list opens on plans not yet
        // started.
        assertTrue(plans.getBooleanExtra("jumpToNotStartedYet", false));
    }

    @Test
    public void receivedPackageIsReceivedOnTheServer() {
        CardChat chat = new CardChat(3001)
                .send("{'businessID':'ServicePackageReceiveBean','title':'您收到一个服务包','servicePkgCode':'LW240011001',"
                        + "'servicePackage':[{'serviceItem':'电话随访','usageLimit':12}]}")
                .open("刘管理师");

        // Each service item is shown as its name, "×" and its `usageLimit`, here 12.
        chat.card("电话随访×12").findViewById(R.id.tv_go).performClick();
        TestServer.settle();
        assertEquals("领取成功，一年内有效", ShadowToast.getTextOfLatestToast());
        // Receiving sets `receiveStatus` 1 on the row with the card's `servicePkgCode`.
        assertEquals(1, chat.server.store.row("servicePackageCodes", "code", "LW240011001").get("receiveStatus").getAsInt());
    }

    /** Taps a card's view and returns the screen it started. */
    private static Intent tap(View view) {
        // Returns the next queued started intent, or null if none was started. An intent left
        // unread by an earlier tap would be returned instead of this one.
        view.performClick();
        TestServer.settle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
