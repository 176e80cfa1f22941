/*
 * Scans a meeting code and follows the app into the meeting applet and then into a room. After the
 * applet start request is seen, each test makes the call the applet would make, checkMicrophone,
 * and watches the TUIRoomKit instance for the room the app entered or created. logInWithStoredSig
 * must run before scanning so that the IM log-in has a sig. The second test also covers a meeting
 * that has ended, which only shows a toast.
 */
package com.org.lewenhealthy.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.org.lewenhealthy.module.scan.QRScanActivity;
import com.org.lewenhealthy.server.ScanApi;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;
import com.syvonix.lib.applet.client.AppletApiManager;
import com.syvonix.lib.applet.client.FinAppClient;
import com.tencent.cloud.tuikit.roomkit.TUIRoomKit;
import com.tencent.cloud.tuikit.roomkit.imaccess.utils.RoomUrlSpUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * A meeting's code opens the meeting applet; when the applet asks the app to check the
 * microphone for the room, the app asks for microphone and camera, reads the meeting and, after
 * logging in to IM with the stored UserSig, enters the room (or creates it when it is not yet open).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeetingTest {
    @Test
    public void meetingCodeEntersTheRoom() throws Exception {
        StubServer server = TestServer.start();
        logInWithStoredSig(server);
        // The microphone permission is granted up front; camera permission is granted when the
        // scanner opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        QRScanActivity scan = ScanKit.openScanner();

        ScanKit.pickCode(scan, ScanApi.meetingCode(server.store, "880001"));
        // The applet starts asynchronously, so the test waits until the applet client has recorded
        // a start request.
        ScanKit.waitFor(() -> FinAppClient.INSTANCE.getAppletApiManager().getLastStartRequest() != null);
        AppletApiManager.StartRequest applet = FinAppClient.INSTANCE.getAppletApiManager().getLastStartRequest();
        assertEquals("YOUR_HIM_APPLET_ID", applet.appId);
        assertEquals("im/meetingRoom/meetingRoom", applet.path);
        // The room id from the code reaches the applet as its roomId query value.
        assertEquals("880001", applet.queryValue("roomId"));

        // Success is checked on the returned answer first; the room is waited for separately
        // because entering it continues in the background.
        assertTrue(checkMicrophone("880001").isSuccess());
        TUIRoomKit kit = TUIRoomKit.createInstance();
        // Both the room and its id must match before the kit's state is checked.
        ScanKit.waitFor(() -> kit.getCurrentRoom() != null && "880001".equals(kit.getCurrentRoom().roomId));
        assertTrue(kit.isAudioOn());
        assertTrue(kit.isVideoOn());
        // The url sent with the check is the one stored as the room's url.
        assertEquals("https://h5.prod.example/meeting/880001", RoomUrlSpUtil.getRoomUrlFromSp());
    }

    @Test
    public void meetingNotOpenYetIsCreatedAndAnEndedOneIsNot() throws Exception {
        StubServer server = TestServer.start();
        logInWithStoredSig(server);
        ScanKit.pickCode(ScanKit.openScanner(), ScanApi.meetingCode(server.store, "880002"));
        ScanKit.waitFor(() -> FinAppClient.INSTANCE.getAppletApiManager().getLastStartRequest() != null);

        checkMicrophone("880002");
        TUIRoomKit kit = TUIRoomKit.createInstance();
        // Room 880002 is not yet open, so the app creates it here instead of entering it.
        ScanKit.waitFor(() -> kit.isCreatedHere("880002"));
        assertEquals("880002", kit.getCurrentRoom().roomId);
        assertEquals("李晓红 MDT 会诊", kit.getCurrentRoom().name);
        // Unlike in the first test, video stays off in the created room.
        assertFalse(kit.isVideoOn());

        int shown = ShadowToast.shownToastCount();
        checkMicrophone("880003");
        // Room 880003 has ended, so the app only shows this toast.
        assertEquals("会议已结束", ScanKit.toastAfter(shown));
        // An ended meeting must not be created here.
        assertFalse(kit.isCreatedHere("880003"));
    }

    /** A logged-in patient whose UserSig is stored, not yet logged in to IM. */
    private static void logInWithStoredSig(StubServer server) {
        TestServer.logIn(1001, "13800000001");
        // The same sig goes into the server's imSigs table and into the app's stored userSig, so
        // the app's IM log-in uses the sig the server holds for 1001.
        JsonObject sig = new JsonObject();
        sig.addProperty("userId", 1001);
        sig.addProperty("userSig", "sig-meeting-test");
        server.store.insert("imSigs", sig);
        SPUtils.getInstance().put("userSig", "sig-meeting-test");
    }

    /** The meeting applet asks the app to check the microphone for the room. */
    private static com.syvonix.lib.applet.client.ExtensionApiManager.Answer checkMicrophone(String roomId) throws Exception {
        // The param carries the room id and a meeting url built from it.
        JSONObject param = new JSONObject().put("roomId", roomId).put("url", "https://h5.prod.example/meeting/" + roomId);
        com.syvonix.lib.applet.client.ExtensionApiManager.Answer answer =
                FinAppClient.INSTANCE.getExtensionApiManager().invoke("checkMicrophone", param);
        // Settling after invoke lets the meeting lookup and the IM log-in that the call started
        // run before the answer is returned.
        TestServer.settle();
        return answer;
    }
}
