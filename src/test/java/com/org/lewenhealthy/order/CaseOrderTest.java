/*
 * Robolectric tests of the consultation order list, logged in with IM as user 1001. setUp reaches
 * the list as a user does, from the main screen's mine tab, and opens CaseOrderActivity from the
 * intent that tap started. The helper tab clicks a tab title and returns that page's RecyclerView,
 * so each test reads rows per state; tapping a row must start the chat for that order.
 */
package com.org.lewenhealthy.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.message.ImTestSupport;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.module.message.chat.TUIC2CChatActivity;
import com.org.lewenhealthy.module.mine.caseorder.CaseOrderActivity;
import com.org.lewenhealthy.records.Ui;
import com.org.lewenhealthy.testutil.TestServer;
import com.org.lewenhealthy.views.SlidingTabLayout;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Consultation orders by state, from the mine tab, and resuming the chat. */
@RunWith(RobolectricTestRunner.class)
public class CaseOrderTest {
    private CaseOrderActivity orders;

    @Before
    public void setUp() {
        // The IM login is needed because opening an order's chat looks up the peer through the IM
        // SDK.
        ImTestSupport.logInWithIm(TestServer.start(), 1001, "13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.settle();
        Ui.click(main.findViewById(R.id.ll_tab_mine));
        Ui.click(main.findViewById(R.id.ll_case_order));
        // The order screen is built from the intent the mine tab started, so it receives the
        // extras the app really passes.
        orders = Robolectric.buildActivity(CaseOrderActivity.class, next(CaseOrderActivity.class)).setup().get();
        TestServer.settle();
    }

    private static Intent next(Class<?> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails the test when the next started screen is not the expected one.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The order list under a tab, after the user picked the tab. */
    private RecyclerView tab(int index) {
        Ui.click(((SlidingTabLayout) orders.findViewById(R.id.stl)).getTitleView(index));
        TestServer.settle();
        ViewPager pager = orders.findViewById(R.id.view_pager);
        // For a pager of fragments, instantiateItem returns the page's fragment that already
        // exists, so its view holds the list just loaded for that tab.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, index);
        return page.getView().findViewById(R.id.rv_news);
    }

    @Test
    public void aConsultationUnderWayResumesItsChat() {
        RecyclerView going = tab(2);
        List<String> shown = Ui.texts(going);
        // Tab 2 lists only consultations under way: the finished and waiting orders' names are
        // absent.
        assertTrue(shown.contains("咨询中"));
        assertFalse(shown.contains("陈静"));
        assertFalse(shown.contains("心内科诊疗团队"));

        Ui.click(Ui.row(going, "王建国").findViewById(R.id.ll_item));
        Intent chat = next(TUIC2CChatActivity.class);
        assertEquals("2001", chat.getStringExtra("chatId"));
        // The C2C chat gets the peer's id and a "second" count above 1700.
        assertTrue(chat.getIntExtra("second", 0) > 1700);
    }

    @Test
    public void aChatWhosePeerCannotBeLookedUpSaysWhy() {
        // Logging out of IM makes the peer lookup fail; the screen shows the SDK's reason and
        // starts nothing.
        V2TIMManager.getInstance().logout(null);
        TestServer.settle();
        Ui.click(Ui.row(tab(2), "王建国").findViewById(R.id.ll_item));
        TestServer.settle();
        assertEquals("未登录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aTeamConsultationWaitsForItsFirstReplyAndOpensTheGroup() {
        List<String> waiting = Ui.texts(tab(1));
        // Tab 1 lists the waiting team consultation, tab 3 the finished one, and tab 0 lists all
        // states.
        assertTrue(waiting.containsAll(List.of("心内科诊疗团队", "待咨询")));
        assertFalse(waiting.contains("王建国"));
        assertTrue(Ui.texts(tab(3)).containsAll(List.of("陈静", "已结束")));

        Ui.click(Ui.row(tab(0), "心内科诊疗团队").findViewById(R.id.ll_item));
        TestServer.settle();
        Intent group = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("team_1001", group.getStringExtra("chatId"));
        // A team order opens its group chat by group id, with chatType 2.
        assertEquals(2, group.getIntExtra("chatType", 0));
    }

    @Test
    public void aSearchKeepsTheOrdersWithItsWords() {
        EditText search = orders.findViewById(R.id.et_search);
        search.setText("陈静");
        Ui.click(orders.findViewById(R.id.tv_search));
        TestServer.settle();
        // After a search, even the all-states tab keeps only orders matching the words.
        List<String> all = Ui.texts(tab(0));
        assertTrue(all.contains("陈静"));
        assertFalse(all.contains("王建国"));
    }
}
