/*
 * Exercises user 1001's paid orders against the stub server: the state tabs of OrderActivity, an
 * unpaid order's detail, the Alipay and WeChat pay paths, cancelling, an expired order and a paid
 * order's refund. Each test opens a detail by tapping a row in a tab and building the started
 * activity, then drives its dialogs through ShadowDialog and checks both the toast and the stored
 * rows. Order 9101 is the unpaid case-management order, 9102 the free consultation and 9103 the
 * paid team order.
 */
package com.org.lewenhealthy.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.mine.order.OrderActivity;
import com.org.lewenhealthy.module.mine.order.OrderDetailActivity;
import com.org.lewenhealthy.module.mine.order.OrderFinishedDetailActivity;
import com.org.lewenhealthy.module.mine.order.OrderPresenter;
import com.org.lewenhealthy.module.mine.order.RefundSuccessActivity;
import com.org.lewenhealthy.records.Ui;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;
import com.org.lewenhealthy.views.SlidingTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Orders by state, an order's detail, paying, cancelling and asking a refund. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    /**
     * Stub server started anew in setUp; its store is read to see what each action changed.
     */
    private StubServer server;
    private OrderActivity orders;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.logIn(1001, "13800000001");
        orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        TestServer.settle();
    }

    /**
     * The payOrders row of an order id, read after an action to see what the server recorded.
     */
    private JsonObject order(long id) {
        return server.store.row("payOrders", "id", id);
    }

    /** The order list under a tab, after the user picked the tab. */
    private RecyclerView tab(int index) {
        // No settle follows the tab click here; the page is read as soon as the tab is picked.
        Ui.click(((SlidingTabLayout) orders.findViewById(R.id.stl)).getTitleView(index));
        ViewPager pager = orders.findViewById(R.id.view_pager);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, index);
        return page.getView().findViewById(R.id.rv_news);
    }

    /** Taps the order's row and opens the screen it starts. */
    private <T extends Activity> T open(RecyclerView list, String name, Class<T> screen) {
        // The row is found by its order name, and the tap goes to its ll_item child.
        Ui.click(Ui.row(list, name).findViewById(R.id.ll_item));
        // The intent is read from the order screen's shadow, since the detail is started from it;
        // a wrong target fails at once.
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        TestServer.settle();
        return activity;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Used with ShadowDialog.getLatestDialog(), so each tap goes to whichever dialog was shown
     * last.
     */
    private static void tap(Dialog dialog, int id) {
        Ui.click(dialog.findViewById(id));
    }

    @Test
    public void ordersAreListedByState() {
        // Tab 1 shows unpaid orders, tab 2 paid ones and tab 3 closed ones, and each order appears
        // only under its own state.
        List<String> unpaid = Ui.texts(tab(1));
        assertTrue(unpaid.contains("刘芳个案管理服务"));
        assertTrue(unpaid.contains("待付款"));
        assertFalse(unpaid.contains("心内科诊疗团队"));
        List<String> paid = Ui.texts(tab(2));
        assertTrue(paid.contains("心内科诊疗团队"));
        assertFalse(paid.contains("刘芳个案管理服务"));
        List<String> closed = Ui.texts(tab(3));
        assertTrue(closed.contains("陈静图文问诊"));
        assertTrue(closed.contains("已取消"));
    }

    @Test
    public void anUnpaidOrderShowsItsTimeToPay() {
        OrderDetailActivity detail = open(tab(1), "刘芳个案管理服务", OrderDetailActivity.class);
        assertEquals("订单已生成", text(detail, R.id.tv_order_status));
        assertEquals("¥ 99.00", text(detail, R.id.tv_order_price));
        // The pattern accepts a remaining time from 20:00 through 29:59.
        assertTrue(text(detail, R.id.tv_order_time).matches("支付剩余时间 2\\d:\\d\\d"));
    }

    @Test
    public void payingWithAlipayIsNotMadeAndTheOrderStaysUnpaid() {
        OrderDetailActivity detail = open(tab(1), "刘芳个案管理服务", OrderDetailActivity.class);
        Ui.click(detail.findViewById(R.id.tv_pay));
        // Confirming the pay dialog without choosing pays by Alipay, which answers as cancelled
        // when no answer was set with PayTask.answerNext.
        tap(ShadowDialog.getLatestDialog(), R.id.tv_sure);
        // The pay result arrives asynchronously, so the test waits for the toast instead of
        // checking at once.
        Ui.waitUntil(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(detail.isFinishing());
        // The order stays unpaid (status 0), but the server has already recorded alipay as its
        // channel.
        assertEquals(0, order(9101).get("orderStatus").getAsInt());
        assertEquals("alipay", order(9101).get("payChannel").getAsString());
    }

    @Test
    public void aPaymentAlipayReportsMadeClosesTheOrderScreen() {
        OrderDetailActivity detail = open(tab(1), "刘芳个案管理服务", OrderDetailActivity.class);
        // Sets the next Alipay call to answer 9000, which the app treats as paid and answers by
        // finishing the detail.
        PayTask.answerNext("9000");
        Ui.click(detail.findViewById(R.id.tv_pay));
        tap(ShadowDialog.getLatestDialog(), R.id.tv_sure);
        Ui.waitUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void payingWithWeChatNeedsWeChatInstalled() {
        OrderDetailActivity detail = open(tab(1), "刘芳个案管理服务", OrderDetailActivity.class);
        Ui.click(detail.findViewById(R.id.tv_pay));
        Dialog pay = ShadowDialog.getLatestDialog();
        // Choosing WeChat and confirming fails on the missing WeChat client, so the dialog stays
        // open and no pay channel is written.
        tap(pay, R.id.ck_wx_pay);
        tap(pay, R.id.tv_sure);
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isShowing());
        assertFalse(order(9101).has("payChannel"));
    }

    @Test
    public void theWeChatOrderComesFromTheServersPayPath() {
        OrderDetailActivity detail = open(tab(1), "刘芳个案管理服务", OrderDetailActivity.class);
        // The WeChat order is requested straight through OrderPresenter, bypassing the dialog's
        // installed-client check; the server records wxpay, and the app keeps 9101 under order_id
        // in SPUtils, where WXPayEntryActivity reads it later.
        new OrderPresenter(detail).getWXOrder(880101);
        TestServer.settle();
        assertEquals("wxpay", order(9101).get("payChannel").getAsString());
        assertEquals("9101", SPUtils.getInstance().getString("order_id"));
    }

    @Test
    public void aFreeOrderIsCompletedByTheServer() {
        OrderDetailActivity detail = open(tab(1), "王建国图文问诊", OrderDetailActivity.class);
        // A zero-price order shows 免费, and pay goes straight to the server with no dialog, setting
        // status 2.
        assertEquals("免费", text(detail, R.id.tv_order_price));
        Ui.click(detail.findViewById(R.id.tv_pay));
        assertEquals(2, order(9102).get("orderStatus").getAsInt());
        assertTrue(detail.isFinishing());
        // The paid tab updates later, so the test waits until the free order shows there.
        Ui.waitUntil(() -> Ui.texts(tab(2)).contains("王建国图文问诊"));
    }

    @Test
    public void cancellingAnOrder() {
        OrderDetailActivity detail = open(tab(1), "刘芳个案管理服务", OrderDetailActivity.class);
        Ui.click(detail.findViewById(R.id.tv_cancle));
        tap(ShadowDialog.getLatestDialog(), R.id.tv_sure);
        // Cancelling sets status -3 on the server and closes the detail; the order then moves to
        // the closed tab.
        assertEquals(-3, order(9101).get("orderStatus").getAsInt());
        assertTrue(detail.isFinishing());
        Ui.waitUntil(() -> Ui.texts(tab(3)).contains("刘芳个案管理服务"));
    }

    @Test
    public void anOrderPastItsTimeCanNoLongerBePaid() {
        // Found by searching its name.
        ((EditText) orders.findViewById(R.id.et_search)).setText("复诊");
        // The search narrows every tab: with 复诊, 刘芳个案管理服务 no longer shows among the unpaid orders.
        Ui.click(orders.findViewById(R.id.tv_search));
        RecyclerView unpaid = tab(1);
        assertFalse(Ui.texts(unpaid).contains("刘芳个案管理服务"));
        OrderDetailActivity detail = open(unpaid, "陈静复诊咨询", OrderDetailActivity.class);
        // An expired order still lists as unpaid, but its detail hides pay and shows tv_redo
        // instead.
        assertEquals("订单已超时", text(detail, R.id.tv_order_status));
        assertFalse(detail.findViewById(R.id.tv_pay).isShown());
        assertTrue(detail.findViewById(R.id.tv_redo).isShown());
    }

    @Test
    public void askingARefundOnAPaidOrder() {
        OrderFinishedDetailActivity detail = open(tab(2), "心内科诊疗团队", OrderFinishedDetailActivity.class);
        assertEquals("已支付", text(detail, R.id.tv_status));
        assertEquals("申请退款", text(detail, R.id.tv_button));
        Ui.click(detail.findViewById(R.id.tv_button));
        Dialog refund = ShadowDialog.getLatestDialog();
        // The refund dialog shows a count of 2 for this order before the user confirms.
        assertEquals("2", ((TextView) refund.findViewById(R.id.tv_num_dialog)).getText().toString());
        tap(refund, R.id.tv_sure);
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.et_reason)).setText("时间冲突");
        tap(reason, R.id.tv_sure);
        // A refund with a reason sets refundAuditStatus 1 and adds a refunds row for order 9103
        // holding the reason, then starts RefundSuccessActivity.
        assertEquals(1, order(9103).get("refundAuditStatus").getAsInt());
        JsonObject kept = server.store.row("refunds", "orderId", 9103);
        assertEquals("时间冲突", kept.get("reason").getAsString());
        assertEquals(RefundSuccessActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aRefundNeedsAReason() {
        OrderFinishedDetailActivity detail = open(tab(2), "心内科诊疗团队", OrderFinishedDetailActivity.class);
        Ui.click(detail.findViewById(R.id.tv_button));
        tap(ShadowDialog.getLatestDialog(), R.id.tv_sure);
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.et_reason)).setText("   ");
        // A reason of only spaces counts as empty: the toast asks for one, and neither the order
        // nor the refunds table changes.
        tap(reason, R.id.tv_sure);
        assertEquals("请填写退款原因", ShadowToast.getTextOfLatestToast());
        assertEquals(0, order(9103).get("refundAuditStatus").getAsInt());
        assertTrue(server.store.rows("refunds", r -> true).isEmpty());
    }
}
