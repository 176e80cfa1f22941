/*
 * Lists education materials grouped by doctor, opens one article and checks that reading it is
 * recorded. The ActivityController for the list screen is kept so the test can later take it
 * through stop and restart. That is how it checks that the doctor's update marker disappears.
 * Between screens, each queued intent is built into the next activity and settled. The main
 * looper's clock is advanced so delayed work runs before the store is read.
 */
package com.org.lewenhealthy.records;

import static org.junit.Assert.assertEquals;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.home.detail.ArticleDetailActivity;
import com.org.lewenhealthy.module.mine.education.EducationActivity;
import com.org.lewenhealthy.module.patientmaterials.PatientMaterialsActivity;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The education materials from my doctors; one opened, and its reading recorded. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class EducationTest {

    @Test
    public void materialsByDoctorOpenOneAndTheReadIsRecorded() {
        StubServer server = TestServer.start();
        TestServer.logIn(1001, "13800000001");
        // The controller is kept because the last step drives this screen's lifecycle again.
        ActivityController<EducationActivity> back = Robolectric.buildActivity(EducationActivity.class).setup();
        EducationActivity education = back.get();
        TestServer.settle();
        RecyclerView doctors = education.findViewById(R.id.rv_data);
        // getChildCount counts laid-out rows, which relies on the fixed screen size in @Config to
        // fit both doctors.
        assertEquals(2, doctors.getChildCount());
        View liu = Ui.row(doctors, "刘芳");
        assertTrue(Ui.texts(liu).contains("共1篇"));
        // A visible update view marks a doctor with unread materials.
        assertEquals(View.VISIBLE, liu.findViewById(R.id.tv_update).getVisibility());

        Ui.click(liu);
        Intent next = shadowOf(education).getNextStartedActivity();
        PatientMaterialsActivity materials = Robolectric.buildActivity(PatientMaterialsActivity.class, next).setup().get();
        TestServer.settle();
        RecyclerView list = materials.findViewById(R.id.rv_data);
        Ui.click(Ui.row(list, "高血压患者的日常饮食"));
        Intent article = shadowOf(materials).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, article).setup().get();
        TestServer.settle();
        RecyclerView page = detail.findViewById(R.id.rv_comment);
        // The article title is in the adapter's header layout, not in the comment rows, so the
        // header is searched.
        View header = ((BaseQuickAdapter<?, ?>) page.getAdapter()).getHeaderLayout();
        assertTrue(Ui.texts(header).contains("高血压患者的日常饮食"));
        // Read for a moment: the reading is recorded.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestServer.settle();
        assertTrue(server.store.row("materials", "id", 8301).get("read").getAsBoolean());

        // Seen: the doctor's row no longer shows news.
        back.pause().stop().restart().resume();
        TestServer.settle();
        assertEquals(View.GONE, Ui.row(doctors, "刘芳").findViewById(R.id.tv_update).getVisibility());
    }
}
