/*
 * Shows the screen after a successful payment and then moves the user into a one-to-one chat
 * opened through TUICore with the user whose id OrderBean holds. initView picks the layout from
 * OrderBean's shared static state: in state 0 a three-second countdown on the handler ends in
 * intent(), otherwise the countdown views are hidden and the tv_pays button is shown. initData
 * reports the order as paid and, unless the state is 2, fetches the other user's V2UserInfo ahead
 * of time. intent() opens the chat from that cached info, or calls setUserType to fetch it again
 * and open the chat from the callback. onDestroy resets OrderBean's state and stops the countdown.
 */
package com.org.lewenhealthy.module.mine.order;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.V2UserInfo;
import com.org.lewenhealthy.module.mine.order.bean.OrderBean;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.views.top_app.AntiShake;
import com.tencent.qcloud.tuicore.TUICore;

public class PaySuccessActivity extends BaseActivity {

    @BindView(R.id.tvToMsg)
    TextView tvToMsg;

    @BindView(R.id.tvToMsgs)
    TextView tvToMsgs;

    @BindView(R.id.tvMsg)
    TextView tvMsg;

    @BindView(R.id.tvToMsgss)
    TextView tvToMsgss;

    @BindView(R.id.tv_pays)
    TextView tv_pays;

    @BindView(R.id.ivBack)
    ImageView ivBack;

    /**
     * Logged-in user's id, read from SPUtils in initView and sent as "from" in the chat bundle.
     */
    long userid;

    @Override
    protected void init() {
        super.init();
        // White status and navigation bars with dark text and icons, so the bars stay readable on
        // the white layout.
        ImmersionBar.with(this)
                .barColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initView() {

        userid = SPUtils.getInstance().getLong("user_id");

        // This local value is OrderBean's shared state, not the state field, which only records a
        // tap on tvToMsg.
        int state = OrderBean.getState();
        if (state == 0) {
            // Posting with no delay shows the first count at once; the runnable then schedules
            // itself each second.
            handler.post(countdownRunnable);
        }else {
            tvToMsgs.setVisibility(View.GONE);
            tvToMsg.setVisibility(View.GONE);
            tvMsg.setText("成功支付专家的咨询费");
            tvToMsgss.setText("支付信息已经同步给您的个案管理师");
            tvToMsgss.setTextColor(getResources().getColor(R.color.gray_a0a6b1));
            tv_pays.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        orderId = getIntent().getStringExtra("orderId");

        if (!TextUtils.isEmpty(orderId)) {
            // The order id is appended to the URL path, and both callbacks are empty, so the
            // screen behaves the same whether or not this report succeeds.
            OkGoUtils.post(null, GlobalConstants.SUBMIT_PAY_SUCCESS + orderId, null, new GsonCallback<Results<Object>>() {

                @Override
                public void onSuccess(Response<Results<Object>> response) {

                }

                @Override
                public void onError(Response<Results<Object>> response) {

                }
            });
        }

        // Fetching the user type here lets intent() open the chat without a second request. In
        // state 2 neither this call nor setUserType runs, so userInfo stays null and intent()
        // opens no chat.
        if (OrderBean.getState() != 2){
            HttpParams httpParams = new HttpParams();
            httpParams.put("userId", OrderBean.getUserId() ,new boolean[0]);
            OkGoUtils.get(null, GlobalConstants.GET_USER_TYPE, httpParams, new GsonCallback<Results<V2UserInfo>>() {
                @Override
                public void onSuccess(Response<Results<V2UserInfo>> rs) {
                    // May be null when the response carries no data; intent() then falls back to
                    // setUserType.
                    userInfo = rs.body().getData();
                    System.out.println("获取数据"+ userInfo);
                }

                @Override
                public void onError(Response<Results<V2UserInfo>> rs) {

                }
            });
        }

    }



    private Handler handler = new Handler();
    /**
     * Number of one-second ticks shown before the chat opens.
     */
    private int countdownTime = 3;


    // Counts down once per second, then opens the chat unless the user already chose to
    private Runnable countdownRunnable = new Runnable() {
        @SuppressLint("SetTextI18n")
        @Override
        public void run() {
            // Trace from 3: runs at 0 s, 1 s and 2 s show 3, 2 and 1; the run at 3 s finds 0 and
            // calls intent().
            if (countdownTime > 0) {
                tvToMsgs.setText(countdownTime + "秒");
                countdownTime--;
                handler.postDelayed(this,1000);
            } else {
                // State 1 means the tvToMsg tap has already called intent(), so returning here
                // keeps the chat from being opened a second time.
                if (state == 1){
                    return;
                }
                intent();
            }
        }
    };



    @OnClick({
            R.id.tvToMsg,
            R.id.tv_pays,
            R.id.ivBack})
    public void onClick(View view){

        // AntiShake returns true for a repeated tap on the same view, which is then ignored.
        if (AntiShake.check(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.tvToMsg:
                state = 1;
                intent();
                break;
            case R.id.tv_pays:
                intent();
                break;
            case R.id.ivBack:
                // During the countdown (state 0), back only closes this screen; in other states it
                // still goes on to the chat.
                if (OrderBean.getState() == 0){
                    finish();
                }else {
                    intent();
                }
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared state so the next order starts fresh, and removes the pending tick so
        // the countdown cannot call intent() after the screen is gone.
        OrderBean.setState(OrderBean.getZero());
        handler.removeCallbacks(countdownRunnable);
    }

    /**
     * With userInfo cached, closes the activity OrderBean holds, sends the other user's id as both
     * chatId and to, and opens the chat before finishing; without it, it fetches the user type
     * first.
     */
    private void intent() {
        if (userInfo != null){
            if (OrderBean.getActivity() != null){
                OrderBean.getActivity().finish();
                // The reference is cleared after finish so the same activity is not finished twice
                // or kept alive.
                OrderBean.setActivity(null);
            }
            Bundle bundle = new Bundle();
            bundle.putInt("chatType", 1);
            bundle.putString("chatId", String.valueOf(OrderBean.getUserId()));
            bundle.putString("to", String.valueOf(OrderBean.getUserId()));
            bundle.putInt("userType", userInfo.getUserType());
            bundle.putString("from", String.valueOf(userid));
            TUICore.startActivity("TUIC2CChatActivity", bundle);
            finish();
        }else {
            setUserType();
        }
    }

    private void intents() {
        if (OrderBean.getActivity() != null){
            OrderBean.getActivity().finish();
            OrderBean.setActivity(null);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 1);
        bundle.putString("chatId", String.valueOf(OrderBean.getUserId()));
        bundle.putString("to", String.valueOf(OrderBean.getUserId()));
        bundle.putInt("userType", userInfo.getUserType());
        TUICore.startActivity("TUIC2CChatActivity", bundle);
        finish();
    }

    /**
     * Repeats the user-type request and opens the chat from its callback. It does nothing when
     * OrderBean's state is 2.
     */
    private void setUserType() {

        if (OrderBean.getState() != 2){
            HttpParams httpParams = new HttpParams();
            httpParams.put("userId", OrderBean.getUserId() ,new boolean[0]);
            OkGoUtils.get(null, GlobalConstants.GET_USER_TYPE, httpParams, new GsonCallback<Results<V2UserInfo>>() {
                @Override
                public void onSuccess(Response<Results<V2UserInfo>> rs) {
                    userInfo = rs.body().getData();
                    System.out.println("获取数据"+ userInfo);
                    // With no data there is no userType for the bundle, so the user gets a toast
                    // and stays on this screen.
                    if (userInfo == null){
                        ToastUtils.show("获取userType为空");
                        return;
                    }
                    if (OrderBean.getActivity() != null){
                        OrderBean.getActivity().finish();
                        OrderBean.setActivity(null);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("chatType", 1);
                    bundle.putString("chatId", String.valueOf(OrderBean.getUserId()));
                    bundle.putString("to", String.valueOf(OrderBean.getUserId()));
                    bundle.putInt("userType", userInfo.getUserType());
                    bundle.putString("from", String.valueOf(userid));
                    TUICore.startActivity("TUIC2CChatActivity", bundle);
                    finish();

                }

                @Override
                public void onError(Response<Results<V2UserInfo>> rs) {
                    System.out.println(OrderBean.getUserId()+ "获取的Id");
                    // When the fetch fails, an id containing "@" just closes the screen with no
                    // chat; any other id shows a toast and leaves the screen open.
                    if (OrderBean.getUserId().contains("@")){
                        finish();
                    }else {
                        ToastUtils.show("获取userType为空");
                    }

                }
            });
        }
    }

    private V2UserInfo userInfo;

    private String orderId;

    /**
     * 0 until tvToMsg is tapped, then 1; read by the countdown runnable.
     */
    private int state = 0;

    int userType = 0;
}
