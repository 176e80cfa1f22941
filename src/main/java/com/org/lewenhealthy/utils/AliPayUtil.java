/*
 * Runs a payment for the order string on a new background thread, because the SDK's payV2 call
 * blocks until the cashier finishes. It then posts the status to the main thread. onResult maps
 * the status to a toast and, on success, opens the success screen with the order id and posts
 * EventRefreshPaySuccess.
 */
package com.org.lewenhealthy.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.org.lewenhealthy.model.AliPayBean;
import com.org.lewenhealthy.model.event.EventRefreshPaySuccess;
import com.org.lewenhealthy.module.mine.order.PaySuccessActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * 支付宝支付：在子线程调起收银台，结果回到主线程提示；支付成功时通知订单页刷新，并打开支付成功页。
 */
public class AliPayUtil {
    private static AliPayUtil instance;
    /**
     * This handler is bound to the main looper, so onResult can show toasts and start activities
     * no matter which thread posts to it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static AliPayUtil getInstance() {
        if (instance == null) {
            instance = new AliPayUtil();
        }
        return instance;
    }

    public void aliPay(Activity activity, AliPayBean aliPayBean) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(aliPayBean.getOrderStr(), true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A missing resultStatus key yields null, which matches none of the codes
                        // and is reported as a failure.
                        onResult(activity, aliPayBean.getOrderId(), result.get("resultStatus"));
                    }
                });
            }
        }).start();
    }

    // 9000 成功，8000 处理中，6001 用户取消，其余失败
    private void onResult(Activity activity, String orderId, String resultStatus) {
        if ("9000".equals(resultStatus)) {
            ToastUtils.show("支付成功");
            // The success screen is started before the refresh event is posted.
            activity.startActivity(new Intent(activity, PaySuccessActivity.class).putExtra("orderId", orderId));
            EventBus.getDefault().post(new EventRefreshPaySuccess());
        } else if ("8000".equals(resultStatus)) {
            ToastUtils.show("支付结果确认中");
        } else if ("6001".equals(resultStatus)) {
            ToastUtils.show("支付已取消");
        } else {
            ToastUtils.show("支付失败");
        }
    }
}
