/*
 * Covers two ways to reach the pay-success screen: after Alipay reports paid on the order detail,
 * and from WeChat's pay answer delivered to WXPayEntryActivity. next() follows each recorded
 * intent to the screen it names and settles the server before returning, so later checks see
 * finished requests. In the first test the success screen reports the payment to the server, then
 * after a delay opens the chat with the order's manager and finishes.
 */
package com.org.lewenhealthy.order;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SPUtils;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.module.message.chat.TUIC2CChatActivity;
import com.org.lewenhealthy.module.mine.order.OrderActivity;
import com.org.lewenhealthy.module.mine.order.OrderDetailActivity;
import com.org.lewenhealthy.module.mine.order.PaySuccessActivity;
import com.org.lewenhealthy.module.mine.order.bean.OrderBean;
import com.org.lewenhealthy.records.Ui;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;
import com.org.lewenhealthy.views.SlidingTabLayout;
import com.org.lewenhealthy.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The patient pays the case manager's order from the Mine tab (the test makes Alipay
 * answer paid); the pay-success screen reports it to the server and opens the chat with the manager.
 */
@RunWith(RobolectricTestRunner.class)
public class PaySuccessTest {
    /**
     * Reads the application's next started intent, fails if it targets another screen, builds that
     * screen from the intent and settles the server.
     */
    private static <T extends Activity> T next(Class<T> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        TestServer.settle();
        return activity;
    }

    @Test
    public void aPaidOrderLeadsToTheChatWithItsDoctor() {
        StubServer server = TestServer.start();
        TestServer.logIn(1001, "13800000001");
        OrderBean.setUserId(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // performClick starts each screen through the application, whose recorded intents next()
        // reads.
        main.findViewById(R.id.ll_tab_mine).performClick();
        main.findViewById(R.id.ll_mine_order).performClick();
        OrderActivity orders = next(OrderActivity.class);
        Ui.click(((SlidingTabLayout) orders.findViewById(R.id.stl)).getTitleView(1));
        ViewPager pager = orders.findViewById(R.id.view_pager);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, 1);
        Ui.click(Ui.row((RecyclerView) page.getView().findViewById(R.id.rv_news), "刘芳个案管理服务").findViewById(R.id.ll_item));
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        PayTask.answerNext("9000");
        Ui.click(detail.findViewById(R.id.tv_pay));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        // The Alipay answer is handled asynchronously, so the test waits until the detail finishes
        // before looking for the next screen.
        Ui.waitUntil(detail::isFinishing);

        PaySuccessActivity paid = next(PaySuccessActivity.class);
        assertEquals("9101", paid.getIntent().getStringExtra("orderId"));
        // By the time the success screen settles, it has already reported the payment:
        // paySuccessSubmitted is true on order 9101.
        assertTrue(server.store.row("payOrders", "id", 9101).get("paySuccessSubmitted").getAsBoolean());
        // The chat opens only after a delay, so the main looper is advanced four seconds and the
        // server settled before the intent is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        TestServer.settle();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TUIC2CChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opened is the manager's, chat id 3001, and the success screen finishes itself.
        assertEquals("3001", chat.getStringExtra("chatId"));
        assertTrue(paid.isFinishing());
    }

    /** WeChat's answer that the order OrderDetailActivity kept is paid; a cancelled one opens nothing. */
    @Test
    public void weChatsAnswerOpensThePaySuccessOfTheKeptOrder() {
        TestServer.start();
        TestServer.logIn(1001, "13800000001");
        // WXPayEntryActivity takes the order id from SPUtils under order_id, so 9105 is stored
        // there first.
        SPUtils.getInstance().put("order_id", "9105");
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A user-cancelled answer starts no activity at all.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(cancelled);
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        // A new entry activity is built for the success answer, so the finish checked below
        // belongs to this answer.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        entry.onResp(paid);
        // The success screen receives the kept order id 9105 as its orderId extra.
        assertEquals("9105", next(PaySuccessActivity.class).getIntent().getStringExtra("orderId"));
        assertTrue(entry.isFinishing());
    }
}
