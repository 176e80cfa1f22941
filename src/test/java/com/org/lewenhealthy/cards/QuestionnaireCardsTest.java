/*
 * Doctor 2001 sends four questionnaire and assessment cards to patient 1001, and the test checks
 * only how each card is shown. The check label is hidden on a card still to be filled in and
 * visible on a result card. The satisfaction text stays hidden on a result card with an empty
 * `surveyDesc`.
 */
package com.org.lewenhealthy.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.org.lewenhealthy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The doctor's questionnaire and assessment cards: to fill in, assessment, result. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireCardsTest {
    @Test
    public void questionnaireCardsShowTheirSurvey() {
        CardChat chat = new CardChat(2001)
                .send("{'businessID':'QuestionnaireMessageCaseBean','title':'问卷调查','desc':'请填写问卷','surveyName':'睡眠质量问卷',"
                        + "'surveyDesc':'约需3分钟','sendId':'9101'}")
                .send("{'businessID':'QuestionnaireMessageAssessmentBean','title':'健康测评','desc':'请完成测评','surveyName':'心血管风险评估',"
                        + "'surveyDesc':'约需5分钟','answerId':'9201'}")
                .send("{'businessID':'QuestionnaireMessageResultCaseBean','title':'问卷结果','desc':'您的问卷已分析','surveyName':'焦虑自评量表',"
                        + "'surveyDesc':'','answerId':'9301'}")
                .send("{'businessID':'AssessmentMessageSpecBean','title':'测评邀请','desc':'医生邀请您测评','surveyName':'糖尿病风险测评',"
                        + "'assessmentId':'9401','patientCaseId':'9501','patientUserId':'1001','doctorUserId':2001}")
                .open("王医生");

        // A card still to fill in hides its check label.
        assertEquals(View.GONE, chat.card("睡眠质量问卷").findViewById(R.id.tv_check).getVisibility());
        assertNotNull(chat.card("心血管风险评估"));
        View result = chat.card("焦虑自评量表");
        // The result card shows its check label, and with an empty `surveyDesc` it hides the
        // satisfaction text.
        assertEquals(View.VISIBLE, result.findViewById(R.id.tv_check).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.tv_satisfaction_content).getVisibility());
        // The assessment invitation is only checked to be shown, by its `surveyName`.
        assertNotNull(chat.card("糖尿病风险测评"));
    }
}
