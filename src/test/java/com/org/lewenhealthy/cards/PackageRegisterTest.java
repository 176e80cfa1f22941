/*
 * Case manager 3001 sends three package cards. Each test taps a card's button, builds the order
 * screen from the intent it started, and submits it. A known package sent to 1001 stores an order
 * and opens the notice page, and confirming the notice finishes both screens. An unknown package
 * and a card with no recipient end in toasts and no notice. Results are read from the server's
 * `packageOrders` rows and the started-activity queue.
 */
package com.org.lewenhealthy.cards;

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
 * The case manager's package card registers the package for the patient it was sent to,
 * then the notice page shows.
 */
@RunWith(RobolectricTestRunner.class)
public class PackageRegisterTest {
    /**
     * Built fresh by `setUp` before each test, so each test has its own server and chat.
     */
    private CardChat chat;

    @Before
    public void setUp() {
        // The three cards differ in one way each: package 24001 to 1001, unknown package 99999,
        // and package 24001 with no `sendTo`.
        chat = new CardChat(3001)
                .send("{'businessID':'SendServicePackageMessageBean','servicePackageName':'高血压管理服务包','serviceNature':1,"
                        + "'packageId':'24001','sendTo':'1001'}")
                .send("{'businessID':'SendServicePackageMessageBean','servicePackageName':'已下架服务包','serviceNature':2,"
                        + "'packageId':'99999','sendTo':'1001'}")
                .send("{'businessID':'SendServicePackageMessageBean','servicePackageName':'无接收人服务包','serviceNature':2,"
                        + "'packageId':'24001'}")
                .open("刘管理师");
    }

    /** Taps the card's button and registers on the screen it opens. */
    private OrderBeanActivity register(String card) {
        // The card's button only opens the order screen; the registration happens on that screen's
        // submit button.
        chat.card(card).findViewById(R.id.button).performClick();
        TestServer.settle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderBeanActivity.class.getName(), intent.getComponent().getClassName());
        // Built by hand from the recorded intent so the screen gets the extras the card set.
        OrderBeanActivity screen = Robolectric.buildActivity(OrderBeanActivity.class, intent).setup().get();
        Ui.click(screen.findViewById(R.id.subbutton));
        // Settled so the server's reply is handled before the caller checks the store or the next
        // started screen.
        TestServer.settle();
        return screen;
    }

    private List<JsonObject> registrations() {
        // All stored orders, in stored order.
        return chat.server.store.rows("packageOrders", o -> true);
    }

    @Test
    public void aRegisteredPackageShowsTheNotice() {
        OrderBeanActivity screen = register("高血压管理服务包");
        JsonObject kept = registrations().get(0);
        assertEquals("24001", kept.get("packageId").getAsString());
        // `userId` is the card's `sendTo` 1001, read as a number.
        assertEquals(1001, kept.get("userId").getAsLong());

        // The order screen's intent was already taken in `register`, so the next one is the
        // notice.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebvieworderMessage.class.getName(), next.getComponent().getClassName());
        WebvieworderMessage notice = Robolectric.buildActivity(WebvieworderMessage.class, next).setup().get();
        WebView page = notice.findViewById(R.id.web_view);
        // Only the end of the loaded URL is checked.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/platformuser_guide.html"));
        Ui.click(notice.findViewById(R.id.subbutton));
        // Confirming the notice finishes it and also the order screen behind it.
        assertTrue(notice.isFinishing());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anUnknownPackageOrAMissingPatientOpensNoNotice() {
        register("已下架服务包");
        assertEquals("操作失败", ShadowToast.getTextOfLatestToast());
        // The unknown package leaves no order row behind.
        assertTrue(registrations().isEmpty());

        register("无接收人服务包");
        assertEquals("获取患者id失败", ShadowToast.getTextOfLatestToast());
        // The count goes from 0 to 1 here, so this tap stored a row while still ending with the
        // failure toast.
        assertEquals(1, registrations().size());
        // Null means neither failing tap started the notice, since `register` already took each
        // order screen's intent.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
