/*
 * Checks the mapping from EventStartApplet to applet launches. Each test builds the event a screen
 * or card would post; open() posts it on the default EventBus, lets the test server settle, and
 * returns the single start request the applet host recorded. The @Before step logs in as user 1001
 * and builds MainActivity first, because the assertions depend on that login's token and user id
 * and on MainActivity being alive to receive the events. The assertions then read the applet id,
 * page path and query values of that request.
 */
package com.org.lewenhealthy.applet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.testutil.TestServer;
import com.syvonix.lib.applet.client.AppletApiManager;
import com.syvonix.lib.applet.client.FinAppClient;
import com.tencent.qcloud.tuikit.tuichat.model.EventStartApplet;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each applet entry (the event its screen or card posts) reaches the applet host with
 * the applet and page the code gives, the login in the query.
 */
@RunWith(RobolectricTestRunner.class)
public class AppletEntriesTest {
    /**
     * Read after logIn, so it holds the token that every start request must carry in its query.
     */
    private String token;

    @Before
    public void openMain() {
        TestServer.start();
        TestServer.logIn(1001, "13800000001");
        token = com.blankj.utilcode.util.SPUtils.getInstance().getString("token");
        // Not kept in a field; the tests reach it only through the events they post.
        Robolectric.buildActivity(MainActivity.class).setup();
        TestServer.settle();
    }

    @Test
    public void caseFolderAndServicePackage() {
        // Home "全部" and the case-manager cards: the case folder, or a manager's service package.
        AppletApiManager.StartRequest all = open(event("case", ""));
        // An empty param still opens the case applet at its default page: path is null, and the
        // query carries the token, the type and the logged-in user id 1001.
        assertEquals("YOUR_CASE_APPLET_ID", all.appId);
        assertNull(all.path);
        assertEquals(token, all.queryValue("token"));
        assertEquals("case", all.queryValue("type"));
        assertEquals("1001", all.queryValue("userId"));
        // service-pkg uses the same applet; the param 3001 is passed through as the query value
        // param.
        AppletApiManager.StartRequest pkg = open(event("service-pkg", "3001"));
        assertEquals("YOUR_CASE_APPLET_ID", pkg.appId);
        assertEquals("service-pkg", pkg.queryValue("type"));
        assertEquals("3001", pkg.queryValue("param"));
        // The order's "redo" of a team order.
        EventStartApplet redo = event("case", "123");
        redo.setTeam(true);
        // The boolean team flag reaches the query as the string "true".
        assertEquals("true", open(redo).queryValue("team"));
        // The case applet asks for the location: the dialog shows the app's own view.
        assertNotNull(FinAppClient.INSTANCE.getAppletApiManager().requestScope("YOUR_CASE_APPLET_ID", "scope.userLocation").customView);
        assertNull(FinAppClient.INSTANCE.getAppletApiManager().requestScope("YOUR_CASE_APPLET_ID", "scope.camera").customView);
    }

    @Test
    public void healthInformationAndMdt() {
        // home_him opens the HIM applet with no page path.
        AppletApiManager.StartRequest home = open(event("home_him", null));
        assertEquals("YOUR_HIM_APPLET_ID", home.appId);
        assertNull(home.path);
        // An MDT order card names its page.
        EventStartApplet order = event("HIM", null);
        order.setContId("42");
        order.setFromCard(true);
        order.setPath("im/orderDetails/orderDetails");
        AppletApiManager.StartRequest card = open(order);
        // For HIM cards, path names the page, and contId and fromCard go into the query as
        // strings.
        assertEquals("im/orderDetails/orderDetails", card.path);
        assertEquals("42", card.queryValue("contId"));
        assertEquals("true", card.queryValue("fromCard"));
        // The chat's MDT action in a team chat.
        EventStartApplet chat = event("him", "team_1001");
        chat.setTeam(true);
        // A lower-case him event with team set passes the team chat id through as param.
        assertEquals("team_1001", open(chat).queryValue("param"));
        // Renewal and share cards name a specialty: the server says whether a consultation exists.
        EventStartApplet renewal = event("HIMES", null);
        renewal.setFromCard(true);
        renewal.setPath("5001");
        AppletApiManager.StartRequest spec = open(renewal);
        // For HIMES, path carries the contract id 5001, not a page: it comes out as contId, while
        // the page is fixed at /pages/specialist/index.
        assertEquals("/pages/specialist/index", spec.path);
        assertEquals("5001", spec.queryValue("contId"));
        // hasSpecRelation is the server's answer for that contract: true for 5001 here, false for
        // 5002 below.
        assertEquals("true", spec.queryValue("hasSpecRelation"));
        EventStartApplet share = event("HIMDoctor", "team_1001");
        share.setFromCard(true);
        share.setPath("5002");
        assertEquals("false", open(share).queryValue("hasSpecRelation"));
    }

    @Test
    public void diagnosisGuide() {
        EventStartApplet guide = event("diagnosis_guide", "1024");
        guide.setFromCard(true);
        AppletApiManager.StartRequest started = open(guide);
        assertEquals("YOUR_GUIDE_APPLET_ID", started.appId);
        // The guide id 1024 travels to the guide applet as param.
        assertEquals("1024", started.queryValue("param"));
    }

    @Test
    public void followUpMaterialQuestionAndEducation() {
        EventStartApplet material = event("material", null);
        material.setId("1001");
        material.setPlanId("8201");
        AppletApiManager.StartRequest m = open(material);
        assertEquals("YOUR_FOLLOW_UP_APPLET_ID", m.appId);
        // material sends planId 8201 in the query; its id is set as well but is not asserted.
        assertEquals("8201", m.queryValue("planId"));
        EventStartApplet question = event("question", null);
        question.setId("8203");
        assertEquals("question", open(question).queryValue("type"));
        EventStartApplet education = event("patienteducation", null);
        education.setPostId("3,7,9");
        // postId is passed on as the comma-separated string it was given, "3,7,9".
        assertEquals("3,7,9", open(education).queryValue("postId"));
    }

    private static EventStartApplet event(String type, String param) {
        EventStartApplet event = new EventStartApplet(type);
        // A null param is left unset, while "" is set, so event("case", "") sends an empty param.
        if (param != null) {
            event.setParam(param);
        }
        return event;
    }

    /** Posts the entry's event as its screen does and returns what the host was asked. */
    private static AppletApiManager.StartRequest open(EventStartApplet event) {
        int before = FinAppClient.INSTANCE.getAppletApiManager().getStartRequests().size();
        EventBus.getDefault().post(event);
        TestServer.settle();
        // Exactly one new start request must appear; otherwise getLastStartRequest could return a
        // request left over from earlier.
        assertEquals(before + 1, FinAppClient.INSTANCE.getAppletApiManager().getStartRequests().size());
        return FinAppClient.INSTANCE.getAppletApiManager().getLastStartRequest();
    }
}
