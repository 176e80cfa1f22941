/*
 * Checks what the scanner does with a picture picked from the gallery. A doctor's user code opens
 * the application page with the doctor's details and closes the scanner. A plain photo, or
 * well-formed code content the server never issued, only shows a toast, and the scanner stays open
 * for another try.
 */
package com.org.lewenhealthy.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.org.lewenhealthy.model.V2DoctorInfo;
import com.org.lewenhealthy.module.scan.ApplyActivity;
import com.org.lewenhealthy.module.scan.QRScanActivity;
import com.org.lewenhealthy.server.ScanApi;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * A doctor's QR code picked from the gallery opens the doctor's application page; a photo
 * without a code, or a code the server did not issue, gives the app's message and the scanner
 * stays open.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanDoctorCodeTest {
    @Test
    public void doctorsCodeFromTheGalleryBringsTheDoctor() throws Exception {
        StubServer server = TestServer.start();
        TestServer.logIn(1001, "13800000001");
        QRScanActivity scan = ScanKit.openScanner();

        // userCode for 2001 gives a doctor's code, which the app routes to the application page
        // rather than to the contact result.
        ScanKit.pickCode(scan, ScanApi.userCode(server.store, 2001));
        Intent next = ScanKit.nextScreen();
        assertEquals(ApplyActivity.class.getName(), next.getComponent().getClassName());
        V2DoctorInfo doctor = (V2DoctorInfo) next.getSerializableExtra("doctorBean");
        assertEquals("王建国", doctor.getRealName());
        assertEquals("杭州市第一人民医院", doctor.getHospitalName());
        // The scanner finishes once it has opened the next screen.
        assertTrue(scan.isFinishing());
    }

    @Test
    public void photoWithoutCodeOrUnknownCodeKeepsScanning() throws Exception {
        TestServer.start();
        TestServer.logIn(1001, "13800000001");
        QRScanActivity scan = ScanKit.openScanner();

        int shown = ShadowToast.shownToastCount();
        // A photo of one flat color has no code, so decoding finds nothing.
        ScanKit.pickPlainPhoto(scan);
        assertEquals("未发现二维码", ScanKit.toastAfter(shown));

        shown = ShadowToast.shownToastCount();
        // Well-formed code content that the server did not issue, so the server lookup fails.
        ScanKit.pickCode(scan, "{\"userId\":\"2001\",\"userType\":2,\"code\":\"0000000000000000\"}");
        assertEquals("二维码已失效", ScanKit.toastAfter(shown));
        // After both refusals the scanner must still be open for another pick.
        assertTrue(!scan.isFinishing());
    }
}
