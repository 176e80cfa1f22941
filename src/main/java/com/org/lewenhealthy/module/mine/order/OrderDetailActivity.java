/*
 * Shows one order passed in the intent extra "orderInfo", refreshes it from the server, and counts
 * down the remaining payment time each second with a Timer. While time remains, the user can pay,
 * or cancel through a confirm dialog; once it runs out, only "redo" is offered. Paid orders go to
 * Alipay or WeChat through presenter requests, whose replies arrive in setAliOrder and setWXOrder.
 * Free orders, with an amount of zero or less, skip the pay dialog and are settled directly.
 * Cancel and free-checkout success post an order-refresh event and close the screen, and a
 * pay-success event closes it too.
 */
package com.org.lewenhealthy.module.mine.order;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.app.DictConfig;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.model.AliPayBean;
import com.org.lewenhealthy.model.V2OrderInfo;
import com.org.lewenhealthy.model.V2OrderInfoBean;
import com.org.lewenhealthy.model.WXPayBean;
import com.org.lewenhealthy.model.event.EventRefreshOrder;
import com.org.lewenhealthy.model.event.EventRefreshPaySuccess;
import com.org.lewenhealthy.module.mine.order.bean.OrderBean;
import com.org.lewenhealthy.utils.AliPayUtil;
import com.org.lewenhealthy.utils.DateUtil;
import com.org.lewenhealthy.utils.DialogUtils;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.utils.image.AppImageLoader;
import com.org.lewenhealthy.views.top_app.AntiShake;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.qcloud.tuikit.tuichat.model.EventStartApplet;

import java.math.RoundingMode;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @功能:  订单详情
 */
public class OrderDetailActivity extends BaseActivity implements View.OnClickListener, OrderContract.IView {

    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.tv_redo)
    TextView tv_redo;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;

    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_hospital)
    TextView tv_hospital;
    @BindView(R.id.tv_order_price)
    TextView tv_order_price;

    /**
     * Starts as the intent copy and is replaced by the server copy in setOrderDetail. Most click
     * handlers read it without a null check.
     */
    private V2OrderInfo orderInfo;
    /**
     * Cancel dialog and pay dialog. Each show method dismisses both first, so at most one is open.
     */
    private Dialog dialog;
    private Dialog payDialog;
    private OrderPresenter orderPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void init() {
        super.init();
        // initView and initData both read orderInfo and orderPresenter as set here.
        orderInfo = (V2OrderInfo) getIntent().getSerializableExtra("orderInfo");
        orderPresenter = new OrderPresenter(this);
    }

    @Override
    protected void initView() {
        if (orderInfo != null) {
            long createTime = DateUtil.str2Long(orderInfo.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
            long serverTime = orderInfo.getServerTime() / 1000;
            // Seconds left to pay. timeExpired is taken as minutes and serverTime as milliseconds,
            // so createTime must be in seconds. Example: timeExpired 30 gives 1800; a server time
            // 600 s after creation leaves 1800 − 600 = 1200 s.
            long time = (orderInfo.getTimeExpired() * 60) - serverTime + createTime;
            if (time > 0) {
                showDetail(time);
            } else {
                showDetail(-1);
            }
        } else {
            showDetail(-1);
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData(Bundle bundle) {
        if (orderInfo != null) {
            // Fetches fresh detail by id. The reply arrives in setOrderDetail and restarts the
            // countdown. With no extra, the screen just closes.
            orderPresenter.getOrderDetail(orderInfo.getId());
        } else {
            back();
        }
    }

    @Override
    protected boolean isHasEvent() {
        // Returning true opts this screen into the base class's event handling, which
        // onEventPaySuccess relies on.
        return true;
    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_pay, R.id.tv_cancle, R.id.tv_redo})
    public void onClick(View view) {
        if (AntiShake.check(view.getId()))    //判断是否多次点击
            return;
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.tv_pay:
                // A zero or negative amount is treated as free: a free-checkout request replaces
                // the pay dialog.
                if (orderInfo.getOrderAmount().doubleValue() > 0) {
                    showPayDialog();
                } else {
                    orderPresenter.getOrderFree(orderInfo.getOrderSubjectId(), orderInfo.getBizId(), orderInfo.getOrderSubjectId() == 2);
                }
                break;
            case R.id.tv_cancle:
                showDialog();
                break;
            case R.id.tv_redo:
                // With a positive bizId, the "case" applet event carries that id and the team
                // flag, where subject 2 means team. Otherwise it is posted without a parameter.
                if (orderInfo!=null&&orderInfo.getBizId()>0) {
                    EventStartApplet eventStartApplet=new EventStartApplet("case");
                    eventStartApplet.setParam(orderInfo.getBizId()+"");
                    if (orderInfo.getOrderSubjectId() == 2) {
                        eventStartApplet.setTeam(true);
                    } else {
                        eventStartApplet.setTeam(false);
                    }
                    EventBus.getDefault().post(eventStartApplet);
                }else {
                    EventBus.getDefault().post(new EventStartApplet("case"));
                }
                break;
        }
    }

    /**
     * Builds the cancel-confirmation dialog. Content depends on the subject id; any id other than
     * 1 or 2 leaves the dialog's text fields as laid out.
     */
    private void showDialog() {
        if (payDialog != null) {
            payDialog.dismiss();
            payDialog = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View bottomView = mInflater.inflate(R.layout.popwindow_order_cancle, null);
        dialog = DialogUtils.initDialog(this, true, bottomView);
        dialog.show();

        ImageView iv_close_dialog = bottomView.findViewById(R.id.iv_close_dialog);
        ImageView iv_avatar_dialog = bottomView.findViewById(R.id.iv_avatar_dialog);
        TextView tv_name_dialog = bottomView.findViewById(R.id.tv_name_dialog);
        TextView tv_hospital_dialog = bottomView.findViewById(R.id.tv_hospital_dialog);
        TextView tv_num_dialog = bottomView.findViewById(R.id.tv_num_dialog);
        TextView tv_level_dialog = bottomView.findViewById(R.id.tv_level_dialog);
        TextView tv_cancel = bottomView.findViewById(R.id.tv_cancel);
        TextView tv_sure = bottomView.findViewById(R.id.tv_sure);

        // Subject 1 shows avatar, hospital name and case level, and hides the member count. The
        // level text is looked up in DictConfig's case-level map.
        if (orderInfo.getOrderSubjectId() == 1) {
            tv_num_dialog.setVisibility(View.GONE);
            AppImageLoader.RoundImage(orderInfo.getBizEntity().getAvatar(), iv_avatar_dialog, 8);
            tv_name_dialog.setText(orderInfo.getOrderDescription());
            tv_hospital_dialog.setText(orderInfo.getBizEntity() != null && !TextUtils.isEmpty(orderInfo.getBizEntity().getMaHospitalName()) ? orderInfo.getBizEntity().getMaHospitalName() : "");
            tv_level_dialog.setText(orderInfo.getBizEntity() != null && !TextUtils.isEmpty(orderInfo.getBizEntity().getLevel()) ? DictConfig.getCaseLevel().get(orderInfo.getBizEntity().getLevel()) : "");
        } else if (orderInfo.getOrderSubjectId() == 2) {
            tv_num_dialog.setVisibility(View.VISIBLE);
            AppImageLoader.RoundImage(orderInfo.getBizEntity().getCover(), iv_avatar_dialog, 8);
            tv_name_dialog.setText(orderInfo.getOrderDescription());
            tv_hospital_dialog.setText("团队成员数:");
            tv_level_dialog.setText("个案团队");
            // Shows the team member count, or "0" when the list is null or empty.
            if (orderInfo.getBizEntity().getTeamMember() != null && orderInfo.getBizEntity().getTeamMember().size() > 0) {
                tv_num_dialog.setText(orderInfo.getBizEntity().getTeamMember().size() + "");
            } else {
                tv_num_dialog.setText("0");
            }
        }

        iv_close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderPresenter != null) {
                    // Only sends the request. The result comes back in setOrderCancle, which
                    // closes the screen on success.
                    orderPresenter.getOrderCancle(orderInfo.getId());
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds the payment dialog. The two checkboxes act as a radio pair, and Alipay is
     * pre-selected at the end.
     */
    private void showPayDialog() {
        if (payDialog != null) {
            payDialog.dismiss();
            payDialog = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View bottomView = mInflater.inflate(R.layout.popwindow_order_pay, null);
        payDialog = DialogUtils.initDialog(this, true, bottomView);
        payDialog.show();

        CheckBox ck_ali_pay = bottomView.findViewById(R.id.ck_ali_pay);
        CheckBox ck_wx_pay = bottomView.findViewById(R.id.ck_wx_pay);
        ImageView iv_close_dialog = bottomView.findViewById(R.id.iv_close_dialog);
        TextView tv_sure = bottomView.findViewById(R.id.tv_sure);

        // Each click forces its own box on and the other off, so a tap can never leave both
        // unchecked.
        ck_ali_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ck_ali_pay.setChecked(true);
                ck_wx_pay.setChecked(false);
            }
        });
        ck_wx_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ck_ali_pay.setChecked(false);
                ck_wx_pay.setChecked(true);
            }
        });

        iv_close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payDialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Once paid, the pay-success screen opens the chat with the order's doctor.
                OrderBean.setUserId(String.valueOf(orderInfo.getServiceUserId()));
                if (ck_ali_pay.isChecked()) {
                    // Both payment requests use the prepare id, not the order id.
                    orderPresenter.getAliOrder(orderInfo.getPrepareId());
                } else if (ck_wx_pay.isChecked()) {
                    // Without WeChat installed, a toast is shown and the dialog stays open.
                    if (!App.mWxApi.isWXAppInstalled()) {
                        ToastUtils.show(R.string.install_wx);
                        return;
                    }
                    orderPresenter.getWXOrder(orderInfo.getPrepareId());
                }
                payDialog.dismiss();
            }
        });
        ck_ali_pay.setChecked(true);
        ck_wx_pay.setChecked(false);
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        finish();
    }

    @Override
    public void setList(V2OrderInfoBean orderInfoBean) {
    }

    @Override
    public void setOrderDetail(V2OrderInfo orderInfo) {
        // The server copy replaces the intent copy for all later actions. A null reply closes the
        // screen.
        this.orderInfo = orderInfo;
        if (orderInfo != null) {
            long createTime = DateUtil.str2Long(orderInfo.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
            long serverTime = orderInfo.getServerTime() / 1000;
            long time = (orderInfo.getTimeExpired() * 60) - serverTime + createTime;
            // Passed as is; showDetail treats any value of zero or less as timed out.
            showDetail(time);
        } else {
            back();
        }
    }

    @Override
    public void setOrderFree(boolean result) {
        // On false, the screen stays open and nothing is posted.
        if (result) {
            // Lets other order screens reload before this one closes.
            EventBus.getDefault().post(new EventRefreshOrder());
            back();
        }
    }

    @Override
    public void setOrderCancle(boolean result) {
        if (result) {
            EventBus.getDefault().post(new EventRefreshOrder());
            back();
        }
    }

    @Override
    public void setRefundResult(boolean refundResult) {

    }

    @Override
    public void setAliOrder(AliPayBean aliPayBean) {
        if (aliPayBean != null) {
            AliPayUtil.getInstance().aliPay(OrderDetailActivity.this, aliPayBean);
        }
    }

    @Override
    public void setWXOrder(WXPayBean wxPayBean) {
        if (wxPayBean != null) {
            // The order id is written to SPUtils under "order_id" before the request is handed to
            // WeChat.
            SPUtils.getInstance().put("order_id", wxPayBean.getOrderId());

            // Copies the server-signed fields one by one into the WeChat pay request. sendReq then
            // passes it to the WeChat app.
            PayReq req = new PayReq();
            req.appId = wxPayBean.getAppId();
            req.partnerId = wxPayBean.getPartnerId();
            req.prepayId = wxPayBean.getPrepayId();
            req.nonceStr = wxPayBean.getNonceStr();
            req.timeStamp = wxPayBean.getTimeStamp();
            req.packageValue = wxPayBean.getPackageStr();
            req.sign = wxPayBean.getPaySign();
            App.getmWxApi().sendReq(req);
        }
    }

    /**
     * Countdown state, shared by showDetail and onDestroy. mTime holds the remaining seconds
     * shown.
     */
    private Timer timer;
    private TimerTask timerTask;
    private long mTime;

    /**
     * Any running timer is cancelled first, so repeat calls from initView, setOrderDetail or the
     * expiry path never leave two countdowns running.
     */
    private void showDetail(long time) {
        mTime = time;
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (time > 0) {
            tv_order_status.setText("订单已生成");
            tv_order_time.setVisibility(View.VISIBLE);
            tv_order_time.setText("支付剩余时间 " + DateUtil.getFormatHMS(mTime));
            tv_redo.setVisibility(View.GONE);
            tv_pay.setVisibility(View.VISIBLE);
            tv_cancle.setVisibility(View.VISIBLE);
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on a background thread, so each tick is moved to the UI
                    // thread before touching views or mTime.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mTime > 0) {
                                mTime--;
                                tv_order_time.setText("支付剩余时间 " + DateUtil.getFormatHMS(mTime));
                            } else {
                                if (timerTask != null) {
                                    timerTask.cancel();
                                    timerTask = null;
                                }
                                if (timer != null) {
                                    timer.cancel();
                                    timer = null;
                                }

                                showDetail(-1);
                            }
                        }
                    });
                }
            };
            // The first tick comes after 10 ms, then one every second. Example: mTime 1200 shows
            // 1199 on the first tick.
            timer.scheduleAtFixedRate(timerTask, 10, 1000);
        } else {
            tv_order_status.setText("订单已超时");
            tv_order_time.setVisibility(View.GONE);
            tv_redo.setVisibility(View.VISIBLE);
            tv_pay.setVisibility(View.GONE);
            tv_cancle.setVisibility(View.GONE);
        }

        // Status and buttons are set even without an order. Price and header need one.
        if (orderInfo == null) {
            return;
        }
        if (orderInfo.getOrderAmount().doubleValue() > 0) {
            // RoundingMode.DOWN truncates: an amount of 12.345 shows as "¥ 12.34".
            tv_order_price.setText("¥ " + orderInfo.getOrderAmount().setScale(2, RoundingMode.DOWN));
        } else {
            tv_order_price.setText("免费");
        }
        if (orderInfo.getOrderSubjectId() == 1) {
            AppImageLoader.RoundImage(orderInfo.getBizEntity().getAvatar(), iv_avatar, 8);
            tv_name.setText(orderInfo.getOrderDescription());
            // For userType 8, the hospital line shows the case level from DictConfig instead of
            // the hospital name.
            if (orderInfo.getBizEntity().getUserType() == 8)
                tv_hospital.setText(DictConfig.getCaseLevel().get(orderInfo.getBizEntity().getLevel()));
            else
                tv_hospital.setText(orderInfo.getBizEntity() != null && !TextUtils.isEmpty(orderInfo.getBizEntity().getMaHospitalName()) ? orderInfo.getBizEntity().getMaHospitalName() : "");
        } else if (orderInfo.getOrderSubjectId() == 2) {
            AppImageLoader.RoundImage(orderInfo.getBizEntity().getCover(), iv_avatar, 8);
            tv_name.setText(orderInfo.getOrderDescription());
            tv_hospital.setText("团队");
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no tick runs against this screen's views after it is destroyed.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    /**
     * A pay success reported anywhere on the bus closes this detail screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPaySuccess(EventRefreshPaySuccess paySuccess) {
        finish();
    }

}
