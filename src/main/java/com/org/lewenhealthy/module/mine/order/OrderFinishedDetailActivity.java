/*
 * Shows one order's detail and lets the user request a refund on a paid order. The order arrives
 * as an intent extra and is drawn at once. It is then fetched again through OrderPresenter, and
 * setOrderDetail replaces both the field and the screen. The action button opens a summary dialog,
 * which leads to a reason dialog that sends the refund through the presenter. setRefundResult then
 * opens the success screen, broadcasts a refresh event and closes this screen. Both dialogs are
 * held in fields, and each show method dismisses any open one first, so at most one is visible.
 */
package com.org.lewenhealthy.module.mine.order;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.DictConfig;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.model.AliPayBean;
import com.org.lewenhealthy.model.V2OrderInfo;
import com.org.lewenhealthy.model.V2OrderInfoBean;
import com.org.lewenhealthy.model.WXPayBean;
import com.org.lewenhealthy.model.event.EventRefreshOrder;
import com.org.lewenhealthy.utils.DialogUtils;
import com.org.lewenhealthy.utils.SpaceFilter;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.utils.image.AppImageLoader;
import com.org.lewenhealthy.views.top_app.AntiShake;

import java.math.RoundingMode;

import org.greenrobot.eventbus.EventBus;

public class OrderFinishedDetailActivity extends BaseActivity implements OrderContract.IView, View.OnClickListener {
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_price_title)
    TextView tv_price_title;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.tv_finish_time_title)
    TextView tv_finish_time_title;
    @BindView(R.id.tv_finish_time)
    TextView tv_finish_time;
    @BindView(R.id.tv_button)
    TextView tv_button;
    @BindView(R.id.tv_refund)
    TextView tv_refund;
    @BindView(R.id.rl_refund)
    RelativeLayout rl_refund;
    @BindView(R.id.tv_trade_num)
    TextView tv_trade_num;
    @BindView(R.id.rl_trade)
    RelativeLayout rl_trade;
    @BindView(R.id.rl_revoke_reason)
    RelativeLayout rl_revoke_reason;
    @BindView(R.id.tv_revoke_reason)
    TextView tv_revoke_reason;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_hospital)
    TextView tv_hospital;
    /**
     * Starts as the intent copy and is replaced by each setOrderDetail call; the refund dialogs
     * and the button check always read the latest value.
     */
    private V2OrderInfo orderInfo;

    private Dialog refundDialog; // 退款弹窗
    private Dialog refundReason; // 退款原因弹窗
    /**
     * Created in init and passed this activity as its view, so its results come back through the
     * OrderContract.IView callbacks below.
     */
    private OrderPresenter orderPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_finish_detail;
    }

    @Override
    protected void init() {
        super.init();
        // Reads the "orderInfo" extra; it is null when the extra is absent, and initData then
        // closes the screen.
        orderInfo = (V2OrderInfo) getIntent().getSerializableExtra("orderInfo");
        orderPresenter = new OrderPresenter(this);
    }

    @Override
    protected void initView() {
        // Draws the passed-in copy straight away so the fields are filled while the fresh detail
        // is being fetched.
        if (orderInfo != null) {
            setOrderDetail(orderInfo);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (orderInfo != null) {
            // The reply arrives through setOrderDetail, which overwrites orderInfo and redraws
            // every field.
            orderPresenter.getOrderDetail(orderInfo.getId());
        } else {
            back();
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * The contract also requires the list, cancel, free and payment callbacks; this screen leaves
     * them empty and ignores those results.
     */
    @Override
    public void setList(V2OrderInfoBean orderInfoBean) {

    }

    @Override
    public void setOrderCancle(boolean isCancelResult) {

    }

    @Override
    public void setOrderFree(boolean isFreeResult) {

    }

    @Override
    public void setWXOrder(WXPayBean result) {

    }

    @Override
    public void setAliOrder(AliPayBean result) {

    }


    @OnClick({R.id.iv_back, R.id.tv_button})
    @Override
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.tv_button:
                // Same test that gives the button its "apply for refund" label in setOrderDetail.
                // For example, status 1 with amount 20.00 and audit status 0 or 3 opens the
                // dialog. Audit status 1 shows the "under review" label, but a click falls through
                // and does nothing.
                if (orderInfo != null && (orderInfo.getOrderStatus() == 1 || orderInfo.getOrderStatus() == -4) && orderInfo.getOrderAmount().doubleValue() > 0.0 &&
                        (orderInfo.getRefundAuditStatus() <= 0 || orderInfo.getRefundAuditStatus() == 3)) {
                    showRefundDialog();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Single exit path for the back key, the back arrow, missing data and a successful refund.
     */
    private void back() {
        finish();
    }

    @Override
    public void setOrderDetail(V2OrderInfo detailInfo) {
        // Stored before the null check, so a null reply clears orderInfo and the else branch
        // closes the screen.
        orderInfo = detailInfo;
        if (orderInfo != null) {
            // Subject ids other than 1 or 2 leave the header views untouched.
            if (detailInfo.getOrderSubjectId() == 1) {
                AppImageLoader.RoundImage(orderInfo.getBizEntity().getAvatar(), iv_avatar, 8);
                tv_name.setText(orderInfo.getOrderDescription());
                if (detailInfo.getBizEntity().getUserType() == 8) {
                    // For user type 8, the level is looked up in DictConfig.getCaseLevel(); a
                    // level with no entry yields null, which the TextView shows as empty.
                    tv_hospital.setText((CharSequence) DictConfig.getCaseLevel().get(orderInfo.getBizEntity().getLevel()));
                } else {
                    tv_hospital.setText(orderInfo.getBizEntity() != null && !TextUtils.isEmpty(orderInfo.getBizEntity().getMaHospitalName()) ? orderInfo.getBizEntity().getMaHospitalName() : "");
                }
            } else if (detailInfo.getOrderSubjectId() == 2) {
                AppImageLoader.RoundImage(orderInfo.getBizEntity().getCover(), iv_avatar, 8);
                tv_name.setText(orderInfo.getOrderDescription());
                tv_hospital.setText("团队");
            }
            // Status codes outside these cases leave every field as it was drawn before.
            switch (detailInfo.getOrderStatus()) {
                case -4:
                case 1:
                    /**
                     * 已支付
                     */
                    tv_status.setText("已支付");
                    tv_price_title.setText("实付款");
                    // Truncates rather than rounds, so 12.345 shows as "¥ 12.34" and 9.999 as "¥
                    // 9.99".
                    tv_price.setText("¥ " + orderInfo.getOrderAmount().setScale(2, RoundingMode.DOWN));
                    tv_order_num.setText(orderInfo.getId() + "");
                    tv_create_time.setText(orderInfo.getCreateTime());
                    tv_finish_time_title.setText("付款时间");
                    tv_finish_time.setText(orderInfo.getPayTime());
                    rl_refund.setVisibility(View.GONE);
                    rl_trade.setVisibility(View.GONE);
                    if (orderInfo.getOrderAmount().doubleValue() > 0.0) {
                        // Audit status above 0 and not 3: only 1 keeps the button, as an "under
                        // review" label, and any other positive value hides it. Zero, negative or
                        // 3 shows the apply button.
                        if (orderInfo.getRefundAuditStatus() > 0 && orderInfo.getRefundAuditStatus() != 3) {
                            if (orderInfo.getRefundAuditStatus() == 1) {
                                tv_button.setVisibility(View.VISIBLE);
                                tv_button.setText("退款审核中");
                            } else {
                                tv_button.setVisibility(View.GONE);
                            }
                        } else {
                            tv_button.setVisibility(View.VISIBLE);
                            tv_button.setText("申请退款");
                        }
                        // Audit status 3 also shows the order remark in the revoke-reason row,
                        // while the branch above has already re-enabled the apply button.
                        if (orderInfo.getRefundAuditStatus() == 3) {
                            rl_revoke_reason.setVisibility(View.VISIBLE);
                            tv_revoke_reason.setText(orderInfo.getRemark());
                        } else {
                            rl_revoke_reason.setVisibility(View.GONE);
                        }
                    } else {
                        tv_button.setVisibility(View.GONE);
                        rl_revoke_reason.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    /**
                     * 已完成
                     */
                    tv_status.setText("已完成");
                    // The completed, cancelled and closed cases fill the same fields the same way
                    // and differ only in the status text.
                    tv_price_title.setText("需付款");
                    tv_price.setText("¥ " + orderInfo.getOrderAmount().setScale(2, RoundingMode.DOWN));
                    tv_order_num.setText(orderInfo.getId() + "");
                    tv_create_time.setText(orderInfo.getCreateTime());
                    tv_finish_time_title.setText("关闭时间");
                    tv_finish_time.setText(orderInfo.getUpdateTime());
                    rl_refund.setVisibility(View.GONE);
                    rl_trade.setVisibility(View.GONE);
                    tv_button.setVisibility(View.GONE);
                    rl_revoke_reason.setVisibility(View.GONE);
                    break;
                case -3:
                    /**
                     * 已取消
                     */
                    tv_status.setText("已取消");
                    tv_price_title.setText("需付款");
                    tv_price.setText("¥ " + orderInfo.getOrderAmount().setScale(2, RoundingMode.DOWN));
                    tv_order_num.setText(orderInfo.getId() + "");
                    tv_create_time.setText(orderInfo.getCreateTime());
                    tv_finish_time_title.setText("关闭时间");
                    tv_finish_time.setText(orderInfo.getUpdateTime());
                    rl_refund.setVisibility(View.GONE);
                    rl_trade.setVisibility(View.GONE);
                    tv_button.setVisibility(View.GONE);
                    rl_revoke_reason.setVisibility(View.GONE);
                    break;
                case -1:
                    /**
                     * 已关闭
                     */
                    tv_status.setText("已关闭");
                    tv_price_title.setText("需付款");
                    tv_price.setText("¥ " + orderInfo.getOrderAmount().setScale(2, RoundingMode.DOWN));
                    tv_order_num.setText(orderInfo.getId() + "");
                    tv_create_time.setText(orderInfo.getCreateTime());
                    tv_finish_time_title.setText("关闭时间");
                    tv_finish_time.setText(orderInfo.getUpdateTime());
                    rl_refund.setVisibility(View.GONE);
                    rl_trade.setVisibility(View.GONE);
                    tv_button.setVisibility(View.GONE);
                    rl_revoke_reason.setVisibility(View.GONE);
                    break;
                case -2:
                    /**
                     * 已退款
                     */
                    tv_status.setText("已退款");
                    tv_price_title.setText("退款");
                    // Shows the refunded amount rather than the order amount, plus the refund id
                    // row; the trade row stays hidden although it is given "-".
                    tv_price.setText("¥ " + orderInfo.getRefundAmount().setScale(2, RoundingMode.DOWN));
                    tv_order_num.setText(orderInfo.getId() + "");
                    tv_create_time.setText(orderInfo.getCreateTime());
                    tv_finish_time_title.setText("关闭时间");
                    tv_finish_time.setText(orderInfo.getUpdateTime());
                    rl_refund.setVisibility(View.VISIBLE);
                    tv_refund.setText(orderInfo.getRefundId() + "");
                    rl_trade.setVisibility(View.GONE);
                    tv_trade_num.setText("-");
                    tv_button.setVisibility(View.GONE);
                    rl_revoke_reason.setVisibility(View.GONE);
                    break;
            }
        } else {
            back();
        }
    }

    /**
     * Dismisses and drops both dialogs first, so repeated clicks never stack dialogs, then
     * inflates a fresh summary view whose contents depend on the subject id.
     */
    private void showRefundDialog() {
        if (refundReason != null) {
            refundReason.dismiss();
            refundReason = null;
        }
        if (refundDialog != null) {
            refundDialog.dismiss();
            refundDialog = null;
        }
        View dialogView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popwindow_refund, null);
        refundDialog = DialogUtils.initDialog(this, true, dialogView);
        refundDialog.show();
        ImageView ivCloseDialog = dialogView.findViewById(R.id.iv_close_dialog);
        ImageView ivAvatarDialog = dialogView.findViewById(R.id.iv_avatar_dialog);
        TextView tvNameDialog = dialogView.findViewById(R.id.tv_name_dialog);
        TextView tvHospitalDialog = dialogView.findViewById(R.id.tv_hospital_dialog);
        TextView tvNumDialog = dialogView.findViewById(R.id.tv_num_dialog);
        TextView tvLevelDialog = dialogView.findViewById(R.id.tv_level_dialog);
        TextView tvPrice = dialogView.findViewById(R.id.tv_price);
        TextView tvSure = dialogView.findViewById(R.id.tv_sure);
        if (orderInfo.getOrderSubjectId() == 1) {
            tvNumDialog.setVisibility(View.GONE);
            AppImageLoader.RoundImage(orderInfo.getBizEntity().getAvatar(), ivAvatarDialog, 8);
            tvNameDialog.setText(orderInfo.getOrderDescription());
            tvHospitalDialog.setText(orderInfo.getBizEntity() != null && !TextUtils.isEmpty(orderInfo.getBizEntity().getMaHospitalName()) ? orderInfo.getBizEntity().getMaHospitalName() : "");
            // The level is looked up only when non-empty, and an empty or missing level gives
            // blank text.
            tvLevelDialog.setText(orderInfo.getBizEntity() != null && !TextUtils.isEmpty(orderInfo.getBizEntity().getLevel()) ? (CharSequence) DictConfig.getCaseLevel().get(orderInfo.getBizEntity().getLevel()) : "");
        } else if (orderInfo.getOrderSubjectId() == 2) {
            tvNumDialog.setVisibility(View.VISIBLE);
            AppImageLoader.RoundImage(orderInfo.getBizEntity().getCover(), ivAvatarDialog, 8);
            tvNameDialog.setText(orderInfo.getOrderDescription());
            tvHospitalDialog.setText("团队成员数:");
            tvLevelDialog.setText("个案团队");
            // A null or empty member list shows "0".
            if (orderInfo.getBizEntity().getTeamMember() != null && orderInfo.getBizEntity().getTeamMember().size() > 0) {
                tvNumDialog.setText(orderInfo.getBizEntity().getTeamMember().size() + "");
            } else {
                tvNumDialog.setText("0");
            }
        }
        // The refund shown is the full order amount, truncated to two decimals in the same way as
        // the main price.
        tvPrice.setText("退款 ￥" + orderInfo.getOrderAmount().setScale(2, RoundingMode.DOWN));
        ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refundDialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the summary first; showRefundReasonDialog then also nulls refundDialog
                // before opening the reason dialog.
                refundDialog.dismiss();
                showRefundReasonDialog();
            }
        });
    }


    private void showRefundReasonDialog() {
        if (refundReason != null) {
            refundReason.dismiss();
            refundReason = null;
        }
        if (refundDialog != null) {
            refundDialog.dismiss();
            refundDialog = null;
        }
        View dialogView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popwindow_refund_reason, null);
        refundReason = DialogUtils.initDialog(this, true, dialogView);
        refundReason.show();
        ImageView ivCloseDialog = dialogView.findViewById(R.id.iv_close_dialog);
        EditText et_reason = dialogView.findViewById(R.id.et_reason);
        TextView tvSure = dialogView.findViewById(R.id.tv_sure);
        TextView tv_word_count = dialogView.findViewById(R.id.tv_word_count);
        // Applies SpaceFilter together with a 50-character cap, so pasted text longer than that is
        // cut to 50 and the counter never exceeds 50.
        et_reason.setFilters(new InputFilter[]{new SpaceFilter(), new InputFilter.LengthFilter(50)});
        et_reason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (tv_word_count != null) {
                    // Counts characters after filtering, e.g. typing "abc" shows "3/50".
                    tv_word_count.setText(s.length() + "/50");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refundReason.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reason is trimmed before the check and the send, so input made only of
                // whitespace shows the toast and keeps the dialog open; the outcome returns
                // through setRefundResult.
                if (et_reason.getText().toString().trim().length() > 0) {
                    orderPresenter.refund(orderInfo.getId(), et_reason.getText().toString().trim());
                    refundReason.dismiss();
                } else {
                    ToastUtils.show("请填写退款原因");
                }
            }
        });
    }

    @Override
    public void setRefundResult(boolean success) {
        // A failed refund leaves the screen as it is with no message here. On success it opens the
        // success screen and posts EventRefreshOrder for subscribers to reload, then closes.
        if (success) {
            startActivity(new Intent(this, RefundSuccessActivity.class));
            EventBus.getDefault().post(new EventRefreshOrder());
            back();
        }
    }
}
