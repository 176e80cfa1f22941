/*
 * Tests the first launch and the main screen under Robolectric; setUp gives every test a fresh
 * stub server and reset static state. The first-launch test checks that the splash finishes behind
 * a failing signature check with the consent dialog up. It also checks that the dialog's two links
 * open WebViewActivity on the service and privacy pages, and that confirming stores the
 * first-launch flag, loads the dictionaries and starts MainActivity, whose home feed must not
 * prompt a guest to log in. Declining finishes the splash and leaves the flag unwritten. The last
 * test logs a seeded user in and checks the unread badge and the tab switching.
 */
package com.org.lewenhealthy.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.DictConfig;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.app.SignCheck;
import com.org.lewenhealthy.common.IMDialogActivity;
import com.org.lewenhealthy.module.login.welcome.SplashActivity;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.module.webview.WebViewActivity;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The first launch, and the main screen with its tabs and badges. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        // Runs before each test, so no test sees another's server, event bus or cached
        // preferences.
        TestServer.start();
    }

    @Test
    public void firstLaunchAsksConsentBehindTheSignatureCheck() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The signature check runs and fails here: this build is not signed with the app's certificate.
        assertFalse(new SignCheck(splash.get(), "7D:74:45:19:73:16:4D:0C:5C:A4:A2:05:12:42:C5:F2:40:B0:37:4C").check());
        // The splash is already finishing while its consent dialog still shows, and the dialog's
        // links still start activities from it below.
        assertTrue(splash.get().isFinishing());
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());

        consent.findViewById(R.id.tv_privacy_new1).performClick();
        // Each getNextStartedActivity consumes one recorded intent, so the privacy link's intent
        // is the next one read.
        Intent service = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), service.getComponent().getClassName());
        assertEquals(GlobalConstants.SERVICE, service.getStringExtra("url"));
        consent.findViewById(R.id.tv_privacy_new2).performClick();
        assertEquals(GlobalConstants.PRIVACY, shadowOf(splash.get()).getNextStartedActivity().getStringExtra("url"));

        consent.findViewById(R.id.tv_confirm).performClick();
        // Confirming starts requests, such as the dictionary load checked below; settle lets them
        // finish first.
        TestServer.settle();
        // With true as the default, false can only come from the flag having been written.
        assertFalse(SPUtils.getInstance().getBoolean("is_first_come", true));
        // Case level "1" must map to its seeded text, which shows the dictionaries were loaded
        // from the server.
        assertEquals("三级甲等", DictConfig.getCaseLevel().get("1"));
        Intent main = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // The home feed asks for lists that need a login: a guest is not told to log in again.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        TestServer.settle();
        // Drains every intent the application recorded, so none of them, not only the first, may
        // be IMDialogActivity.
        for (Intent next = shadowOf(splash.get().getApplication()).getNextStartedActivity(); next != null;
                next = shadowOf(splash.get().getApplication()).getNextStartedActivity()) {
            assertNotEquals(IMDialogActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void disagreeingLeavesTheApp() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // tv_cancel is the refusal: the flag must keep its default true.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.get().isFinishing());
        assertTrue(SPUtils.getInstance().getBoolean("is_first_come", true));
    }

    @Test
    public void mainScreenSwitchesTabsAndShowsUnreadNotices() {
        TestServer.logIn(1001, "13800000001");
        // The badge must show all unread notices of user 1001, of any kind, counted from the seed;
        // GatewayTest counts kind 1 only.
        int unread = TestServer.server().store.rows("notices",
                n -> n.get("userId").getAsLong() == 1001 && n.get("readStatus").getAsInt() == 0).size();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.settle();
        TextView badge = main.findViewById(R.id.msg_mine_unread);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(String.valueOf(unread), badge.getText().toString());

        main.findViewById(R.id.ll_tab_mine).performClick();
        assertEquals(MainActivity.TAB_MINE, main.getCurrentTab());
        assertTrue(main.findViewById(R.id.tv_tab_mine).isSelected());
        // Lets the mine tab's requests finish before switching again.
        TestServer.settle();
        main.findViewById(R.id.ll_tab_bbs).performClick();
        assertEquals(MainActivity.TAB_BBS, main.getCurrentTab());
        assertTrue(main.findViewById(R.id.tv_tab_bbs).isSelected());
        // Selecting one tab must clear the other's label, so only one label is selected at a time.
        assertFalse(main.findViewById(R.id.tv_tab_mine).isSelected());
    }
}
