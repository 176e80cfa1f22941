/*
 * Case manager 3001 sends follow-up cards to patient 1001. The first test taps material, question,
 * education and medicine cards. The second only checks that reminder and plan cards show their
 * text. The third checks that a material whose plan no longer matches opens nothing. Applet starts
 * are read through `CardChat.tapToApplet` or by comparing counts, and the medicine screen through
 * the next started intent.
 */
package com.org.lewenhealthy.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.message.ImTestSupport;
import com.org.lewenhealthy.module.mine.medicine.MedicineRemindActivity;
import com.org.lewenhealthy.testutil.TestServer;
import com.syvonix.lib.applet.client.AppletApiManager;
import com.syvonix.lib.applet.client.FinAppClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The case manager's follow-up cards (material, question, patient education, medicine, visit and plan reminders). */
@RunWith(RobolectricTestRunner.class)
public class FollowUpCardsTest {
    /**
     * `%s` fills `planId`. The only content item has id 8201, so passing 8201 gives a card that
     * opens and 8299 gives one that does not.
     */
    private static final String MATERIAL = "{'businessID':'CaseFollowUpMaterialMessageBean','title':'随访资料','desc':'请阅读以下资料',"
            + "'userId':'1001','caseFollowupId':'8101','planId':'%s','contentList':[{'id':'8201','title':'高血压患者的饮食指导','categoryId':1}]}";

    @Test
    public void followUpCardsShowAndOpenTheirPages() {
        // The question card's `categoryId` is 0 and the education articles' ids are strings, both
        // taken as sent.
        CardChat chat = new CardChat(3001)
                .send(String.format(MATERIAL, "8201"))
                .send("{'businessID':'CaseFollowUpQuestionMessageBean','desc':'请填写随访问卷','caseFollowupId':'8101','planId':'8203',"
                        + "'contentList':[{'id':'8203','title':'高血压随访问卷','categoryId':0}]}")
                .send("{'businessID':'CaseFollowUpMaterialMessagesBean','title':'患教资料','desc':'医生给您推荐了文章',"
                        + "'contentList':[{'title':'如何正确测量血压','categoryId':'1','postId':'7'},{'title':'降压药怎么吃','categoryId':'2','postId':'9'}]}")
                .send("{'businessID':'MedicineMessageSpecBean','desc':'该吃降压药了，查看服药提醒','keyword':'查看服药提醒'}")
                .send("{'businessID':'QuestionnaireMessageNewBean','title':'复诊提醒','desc':'请按时来院复诊','remindDate':'2025-05-01 09:30'}")
                .open("刘管理师");

        AppletApiManager.StartRequest material = CardChat.tapToApplet(chat.card("高血压患者的饮食指导").findViewById(R.id.ll_agree));
        assertEquals("material", material.queryValue("type"));
        // `planId` comes through unchanged as 8201.
        assertEquals("8201", material.queryValue("planId"));

        // Questions are listed in a nested RecyclerView inside the card, so the row for one
        // question is tapped, not the card.
        RecyclerView questions = chat.card("请填写随访问卷").findViewById(R.id.rv_question);
        AppletApiManager.StartRequest question = CardChat.tapToApplet(ImTestSupport.rowWithText(questions, "高血压随访问卷"));
        assertEquals("question", question.queryValue("type"));
        // The question's content id 8203 is passed as `id`.
        assertEquals("8203", question.queryValue("id"));

        AppletApiManager.StartRequest education = CardChat.tapToApplet(chat.card("降压药怎么吃").findViewById(R.id.ll_agree));
        assertEquals("patienteducation", education.queryValue("type"));
        // The `postId` values of both articles are joined in list order with a comma: "7" and "9"
        // give "7,9".
        assertEquals("7,9", education.queryValue("postId"));

        // Only part of `desc` is clickable. The first ClickableSpan in the title is invoked
        // directly, because `performClick` on the TextView does not target the span. With no span,
        // the `[0]` throws.
        TextView medicine = chat.card("该吃降压药了").findViewById(R.id.tv_title);
        ((Spanned) medicine.getText()).getSpans(0, medicine.length(), ClickableSpan.class)[0].onClick(medicine);
        // The medicine card starts the medicine reminder screen rather than the applet.
        assertEquals(MedicineRemindActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // `remindDate` is shown after its label with no space.
        assertNotNull(chat.card("复诊时间:2025-05-01 09:30"));
    }

    @Test
    public void followUpRemindersShowTheirPlan() {
        CardChat chat = new CardChat(3001)
                .send("{'businessID':'CaseFollowUpRemindMessageBean','title':'随访提醒','desc':'明天有一次电话随访'}")
                .send("{'businessID':'FaseFollowUpPlanRemindBean','title':'随访计划提醒','desc':'您的随访计划即将开始'}")
                .send("{'businessID':'FollowUpMsgBean','title':'随访通知','desc':'请查看本次随访内容'}")
                .send("{'businessID':'FollowUpPlanMessageNewBean','title':'新的随访计划','startTime':'2025-05-02 08:00','jumpToNotStartedYet':true}")
                .open("刘管理师");

        assertNotNull(chat.card("明天有一次电话随访"));
        assertNotNull(chat.card("您的随访计划即将开始"));
        assertNotNull(chat.card("请查看本次随访内容"));
        // The plan card shows `startTime` after a label with two spaces.
        assertNotNull(chat.card("创建时间:  2025-05-02 08:00"));
    }

    @Test
    public void aMaterialNoLongerInThePlanOpensNothing() {
        // `planId` 8299 matches no content id in the card, so the material counts as no longer in
        // the plan.
        CardChat chat = new CardChat(3001).send(String.format(MATERIAL, "8299")).open("刘管理师");
        int before = FinAppClient.INSTANCE.getAppletApiManager().getStartRequests().size();
        chat.card("高血压患者的饮食指导").findViewById(R.id.ll_agree).performClick();
        TestServer.settle();
        // This toast uses a custom view, so its text is searched inside that view;
        // `getTextOfLatestToast` is not used here.
        assertTrue(ImTestSupport.hasText(ShadowToast.getLatestToast().getView(), "该随访已失效"));
        // An unchanged count shows the expired material started no applet.
        assertEquals(before, FinAppClient.INSTANCE.getAppletApiManager().getStartRequests().size());
    }
}
