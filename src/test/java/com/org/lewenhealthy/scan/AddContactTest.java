/*
 * Checks that scanning user 1002's code while logged in as 1001 leads to the scan result screen.
 * Adding the contact there stores exactly one friend request in the stub server, and a second try
 * from the same intent is refused with a toast. ScanKit plays the scanner and gallery steps, and
 * the server store is read directly to check the result.
 */
package com.org.lewenhealthy.scan;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.scan.result.ScanResultActivity;
import com.org.lewenhealthy.server.ScanApi;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Another patient's code opens the scan result; adding the contact sends a friend request. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddContactTest {
    @Test
    public void scannedUserCodeSendsAFriendRequest() throws Exception {
        StubServer server = TestServer.start();
        TestServer.logIn(1001, "13800000001");
        // ScanApi.userCode asks the server store for the code content it issues for user 1002.
        ScanKit.pickCode(ScanKit.openScanner(), ScanApi.userCode(server.store, 1002));
        Intent next = ScanKit.nextScreen();
        assertEquals(ScanResultActivity.class.getName(), next.getComponent().getClassName());

        ScanResultActivity result = Robolectric.buildActivity(ScanResultActivity.class, next).setup().get();
        assertEquals("李晓红", ((TextView) result.findViewById(R.id.tv_name)).getText().toString());
        TextView add = result.findViewById(R.id.tv_add);
        assertEquals("添加联系人", add.getText().toString());
        add.performClick();
        // The click sends a request; settling lets it reach the store before the rows are read.
        TestServer.settle();

        // Only requests sent by 1001 are counted, so rows belonging to other users cannot disturb
        // the count of one.
        List<JsonObject> applies = server.store.rows("friendApplies", a -> a.get("userId").getAsLong() == 1001);
        assertEquals(1, applies.size());
        assertEquals(1002, applies.get(0).get("friendUserId").getAsLong());
        // A new request is stored with isAgree at -1.
        assertEquals(-1, applies.get(0).get("isAgree").getAsInt());

        // Scanning the same user again: a second request is refused by the server.
        ScanResultActivity again = Robolectric.buildActivity(ScanResultActivity.class, next).setup().get();
        // The toast count is taken before the click, so toastAfter waits for the toast this click
        // shows instead of returning an older one.
        int shown = ShadowToast.shownToastCount();
        again.findViewById(R.id.tv_add).performClick();
        assertEquals("已发送过申请", ScanKit.toastAfter(shown));
    }
}
