package com.org.lewenhealthy.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.order.OrderBeanActivity;
import com.org.lewenhealthy.module.order.WebvieworderMessage;
import com.org.lewenhealthy.records.Ui;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Job 70: registering a package for a patient, then the notice page. Nothing in the app opens the
 * register screen, so the test starts it with the package and patient it reads.
 */
@RunWith(RobolectricTestRunner.class)
public class PackageRegisterTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.logIn(1001, "13800000001");
    }

    private OrderBeanActivity register(String packageId, String sedTo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderBeanActivity.class)
                .putExtra("packageId", packageId).putExtra("sedTo", sedTo);
        OrderBeanActivity screen = Robolectric.buildActivity(OrderBeanActivity.class, intent).setup().get();
        Ui.click(screen.findViewById(R.id.subbutton));
        TestServer.settle();
        return screen;
    }

    private List<JsonObject> registrations() {
        return server.store.rows("packageOrders", o -> true);
    }

    @Test
    public void aRegisteredPackageShowsTheNotice() {
        OrderBeanActivity screen = register("24001", "3001");
        JsonObject kept = registrations().get(0);
        assertEquals("24001", kept.get("packageId").getAsString());
        assertEquals(1001, kept.get("userId").getAsLong());

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebvieworderMessage.class.getName(), next.getComponent().getClassName());
        WebvieworderMessage notice = Robolectric.buildActivity(WebvieworderMessage.class, next).setup().get();
        WebView page = notice.findViewById(R.id.web_view);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/platformuser_guide.html"));
        Ui.click(notice.findViewById(R.id.subbutton));
        assertTrue(notice.isFinishing());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anUnknownPackageOrAMissingPatientOpensNoNotice() {
        register("99999", "3001");
        assertEquals("操作失败", ShadowToast.getTextOfLatestToast());
        assertTrue(registrations().isEmpty());

        register("24001", null);
        assertEquals("获取患者id失败", ShadowToast.getTextOfLatestToast());
        assertEquals(1, registrations().size());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
