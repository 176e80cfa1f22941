/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app, not served; billing). No payment is
 * made here: payV2 answers as Alipay does for a payment the user did not make (resultStatus 6001,
 * user cancelled). Only a test's own call to answerNext may make the next payV2 answer otherwise
 * (e.g. 9000, paid).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String nextStatus;

    /**
     * The activity is not kept and isShowPayLoading is ignored, whereas Alipay's SDK shows its
     * payment pages and loading over that activity.
     */
    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus the next payV2 gives, once. */
    public static synchronized void answerNext(String resultStatus) {
        nextStatus = resultStatus;
    }

    /** Takes the signed order string; answers resultStatus, result and memo as Alipay's app does. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status;
        synchronized (PayTask.class) {
            status = nextStatus == null ? "6001" : nextStatus;
            nextStatus = null;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "9000".equals(status) ? "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\"}}" : "");
        result.put("memo", "6001".equals(status) ? "用户中途取消" : "");
        return result;
    }
}
