/*
 * Exercises the records applet opened from chat events, the callbacks that applet makes into the
 * app, and the enrollment screen's own applet. Each test starts the test server and logs in as
 * user 1001 first, since start requests carry that login's token. The first test posts events
 * straight to EventBus and reads the host's last start request after each post, then invokes the
 * extension manager as the applet would. The second builds EnrollmentActivity with type "group"
 * and starts its applet directly.
 */
package com.org.lewenhealthy.applet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.module.message.chat.enrollment.EnrollmentActivity;
import com.org.lewenhealthy.testutil.TestServer;
import com.syvonix.lib.applet.client.AppletApiManager;
import com.syvonix.lib.applet.client.ExtensionApiManager;
import com.syvonix.lib.applet.client.FinAppClient;
import com.tencent.qcloud.tuikit.tuichat.bean.EventConsultingsService;
import com.tencent.qcloud.tuikit.tuichat.model.EventConsultingService;
import com.tencent.qcloud.tuikit.tuichat.model.EventSendCaseList;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The records applet from the chat cards (MainFinApp), and its calls back into the app;
 * and the enrollment applet (EnrollmentFinApp).
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsAppletTest {
    @Test
    public void chatCardsOpenTheRecordsApplet() {
        TestServer.start();
        TestServer.logIn(1001, "13800000001");
        // Built first so that it is alive when the chat events below are posted.
        Robolectric.buildActivity(MainActivity.class).setup();
        AppletApiManager host = FinAppClient.INSTANCE.getAppletApiManager();

        // A case list sent in a one-to-one chat, for the user himself.
        EventBus.getDefault().post(new EventSendCaseList("2001", "1001", 0, null, 0));
        AppletApiManager.StartRequest own = host.getLastStartRequest();
        assertEquals("YOUR_BOOK_APPLET_ID", own.appId);
        assertEquals("pages/records/index?id=1001&to=2001", own.path);
        assertEquals("1", own.queryValue("chatType"));
        assertEquals(SPUtils.getInstance().getString("token"), own.queryValue("token"));
        // A consultation record of a group chat, and a record change.
        EventBus.getDefault().post(new EventConsultingService("fg1", "@TGS#team_1001", "add"));
        AppletApiManager.StartRequest record = host.getLastStartRequest();
        assertEquals("pages/records/index?id=fg1&to=@TGS#team_1001", record.path);
        assertEquals("2", record.queryValue("chatType"));
        assertEquals("add", record.queryValue("type"));
        // EventConsultingsService, from another package, builds the same records path: id fg2, to
        // 2001.
        EventBus.getDefault().post(new EventConsultingsService("fg2", "2001", "add"));
        assertEquals("pages/records/index?id=fg2&to=2001", host.getLastStartRequest().path);

        // The applet calls back: the microphone check answers with the permission, closing ends it.
        ExtensionApiManager apis = FinAppClient.INSTANCE.getExtensionApiManager();
        // RECORD_AUDIO has not been granted yet, so checkMicrophone reports failure; granting it
        // flips the answer.
        assertFalse(apis.invoke("checkMicrophone", null).isSuccess());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertTrue(apis.invoke("checkMicrophone", null).isSuccess());
        // closeCurrentFAT succeeds and leaves no applet running.
        assertTrue(apis.invoke("closeCurrentFAT", null).isSuccess());
        assertTrue(host.getRunningApplets().isEmpty());
    }

    @Test
    public void enrollmentScreenStartsItsApplet() {
        TestServer.start();
        TestServer.logIn(1001, "13800000001");
        // The intent carries just the type extra "group".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnrollmentActivity.class).putExtra("type", "group");
        EnrollmentActivity enrollment = Robolectric.buildActivity(EnrollmentActivity.class, intent).setup().get();
        TestServer.settle();

        // Started directly rather than through a posted event.
        enrollment.getEnrollmentFinApp().startApplet();
        AppletApiManager.StartRequest started = FinAppClient.INSTANCE.getAppletApiManager().getLastStartRequest();
        assertEquals("YOUR_APPLET_ID", started.appId);
        // This applet takes the login token under the key bladeToken and marks the caller with
        // from=APP.
        assertEquals(SPUtils.getInstance().getString("token"), started.queryValue("bladeToken"));
        assertEquals("APP", started.queryValue("from"));
        // checkMicrophone must be among the registered extension APIs once the enrollment applet
        // has started.
        assertTrue(FinAppClient.INSTANCE.getExtensionApiManager().getRegisteredApis().contains("checkMicrophone"));
    }
}
