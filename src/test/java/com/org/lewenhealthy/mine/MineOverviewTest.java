/*
 * Tests the mine tab against the StubServer that setUp starts: a logged-in user's name and follow
 * and fan counts, the screen each entry opens, and the logged-out state. Each test logs in, or
 * deliberately doesn't, before Kit.mineTab builds the main screen, because the tab is checked
 * right after that build. Rows added to server.store before the tab is built are part of what the
 * counts show.
 */
package com.org.lewenhealthy.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.home.course.MyCoursesActivity;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.message.NewMessageActivity;
import com.org.lewenhealthy.module.mine.caseorder.CaseOrderActivity;
import com.org.lewenhealthy.module.mine.order.OrderActivity;
import com.org.lewenhealthy.module.mine.caserecord.CaseRecordListActivity;
import com.org.lewenhealthy.module.mine.create_center.MyCreateActivity;
import com.org.lewenhealthy.module.mine.education.EducationActivity;
import com.org.lewenhealthy.module.mine.family.FamilyListActivity;
import com.org.lewenhealthy.module.mine.medicine.MedicineRemindActivity;
import com.org.lewenhealthy.module.scan.QRScanActivity;
import com.org.lewenhealthy.records.Ui;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mine tab shows the server's profile and counts, opens its screens; logged out it offers login. */
@RunWith(RobolectricTestRunner.class)
public class MineOverviewTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    /**
     * Reads a TextView's text by id within the tab; the cast throws ClassCastException if the id
     * names another kind of view.
     */
    private static String text(View tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    @Test
    public void overviewShowsProfileAndCounts() {
        // The login comes before the tab is built, so the tab shows this user.
        TestServer.logIn(1001, "13800000001");
        // A follows row with userId 1002 and followUserId 1001 gives 1001 one fan. The expected
        // follow count of 1 comes from rows already in the store, not from this insert.
        JsonObject fan = new JsonObject();
        fan.addProperty("userId", 1002);
        fan.addProperty("followUserId", 1001);
        server.store.insert("follows", fan);
        View tab = Kit.mineTab();
        assertEquals("张小明", text(tab, R.id.tv_user_name));
        // While logged in, the login prompt is hidden.
        assertEquals(View.GONE, tab.findViewById(R.id.tv_login).getVisibility());
        assertEquals("1", text(tab, R.id.tv_follow_num));
        assertEquals("1", text(tab, R.id.tv_fans_num));
    }

    @Test
    public void theOtherEntriesOpenTheirScreens() {
        TestServer.logIn(1001, "13800000001");
        View tab = Kit.mineTab();
        // Pairs of view id and expected activity class. Kit.entry taps each one in turn on the
        // same tab and drains the started intents every time, so one entry's start cannot satisfy
        // the next entry's check.
        Object[][] entries = {{R.id.iv_scan, QRScanActivity.class}, {R.id.ll_mine_message, NewMessageActivity.class},
                {R.id.ll_mine_family, FamilyListActivity.class}, {R.id.ll_case_record, CaseRecordListActivity.class},
                {R.id.ll_case_order, CaseOrderActivity.class}, {R.id.ll_mine_order, OrderActivity.class},
                {R.id.ll_course_2, MyCoursesActivity.class}, {R.id.ll_mine_publish, MyCreateActivity.class},
                {R.id.ll_mine_medicine_remind, MedicineRemindActivity.class}, {R.id.ll_mine_kphj, EducationActivity.class}};
        for (Object[] entry : entries) {
            // The Object array forces an Integer cast and an unchecked Class cast, so a wrong pair
            // fails when the test runs, not at compile time.
            Activity screen = Kit.entry(tab, (Integer) entry[0], (Class<? extends Activity>) entry[1]);
            // This only checks that the screen didn't finish itself during setup.
            assertFalse(screen.isFinishing());
        }
    }

    @Test
    public void loggedOutTheTabOffersLogin() {
        // There is no logIn call here, so the tab is built logged out.
        View tab = Kit.mineTab();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_login).getVisibility());
        // Logged out, the name field holds the login prompt text in place of a name.
        assertEquals("登录/注册", text(tab, R.id.tv_user_name));
        // Logged out, the doctor entry starts the phone input screen instead of its list; Kit.open
        // throws if that screen was not started.
        Kit.entry(tab, R.id.ll_mine_doctor, InputPhoneActivity.class);
    }
}
