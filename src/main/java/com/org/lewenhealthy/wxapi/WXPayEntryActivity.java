/*
 * Overrides only onResp, so the inherited intent handling routes payment responses here instead of
 * to the login logic. Each result code gets its own toast, and the screen always closes.
 */
package com.org.lewenhealthy.wxapi;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.org.lewenhealthy.model.event.EventRefreshPaySuccess;
import com.org.lewenhealthy.module.mine.order.PaySuccessActivity;
import com.org.lewenhealthy.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's answer to a payment (the SDK needs this name; the intent is handled as in
 * WXEntryActivity): paid opens the pay-success screen for the order that OrderDetailActivity kept
 * ("order_id"); otherwise the order stays as it was.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            ToastUtils.show("支付成功");
            // The order id is read back from SPUtils under "order_id" and passed on under
            // "orderId". EventRefreshPaySuccess is posted after the success screen is started.
            startActivity(new Intent(this, PaySuccessActivity.class).putExtra("orderId", SPUtils.getInstance().getString("order_id")));
            EventBus.getDefault().post(new EventRefreshPaySuccess());
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            ToastUtils.show("支付已取消");
        } else {
            ToastUtils.show("支付失败");
        }
        finish();
    }
}
