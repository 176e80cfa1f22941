/*
 * Binds each V2OrderInfo into one row of the adapter_order layout for a paged list that supports
 * load-more. A full bind fills the title, price, avatar, name and subtitle according to the order
 * subject. It then sets the status label, its colour, and which of the two time rows is shown. A
 * refresh that arrives with payloads redraws only the pending-payment countdown, so a caller can
 * tick the timer by notifying changed items with any payload instead of rebinding the whole row.
 */
package com.org.lewenhealthy.module.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.DictConfig;
import com.org.lewenhealthy.model.V2OrderInfo;
import com.org.lewenhealthy.utils.DateUtil;
import com.org.lewenhealthy.utils.image.AppImageLoader;

import java.math.RoundingMode;
import java.util.List;
import java.util.Map;

public class OrderAdapter extends BaseQuickAdapter<V2OrderInfo, BaseViewHolder> implements LoadMoreModule {

    private Context context;

    /**
     * The list is handed to the base adapter, which holds it as the row data; the stored context
     * is not read anywhere in this class.
     */
    public OrderAdapter(Context context, List<V2OrderInfo> list) {
        super(R.layout.adapter_order, list);
        this.context = context;
    }

    /**
     * Any non-empty payload list, whatever it contains, routes to the countdown-only path; an
     * empty list means a full rebind.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, V2OrderInfo item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        if (payloads.isEmpty()) {
            convert(holder, item);
        } else {
            setView(holder, item);
        }

    }

    /**
     * Redraws only the status and time rows, and only for status 0; rows in any other status are
     * left untouched. The logic mirrors the case 0 branch of the full bind, so any change to one
     * must also be made to the other.
     */
    private void setView(BaseViewHolder baseViewHolder, V2OrderInfo dataDTO) {
        switch (dataDTO.getOrderStatus()) {
            case 0:
                //支付倒计时
                long long1 = DateUtil.str2Long(dataDTO.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
                // The deadline adds timeExpired times 60 to the parsed creation time, and
                // serverTime is divided by 1000 before it is subtracted. With timeExpired 15 the
                // deadline lands 900 units past creation; if serverTime/1000 is 300 units past
                // creation, l is 600.
                long serverTime = dataDTO.getServerTime() / 1000;
                long l = (long1 + dataDTO.getTimeExpired() * 60) - serverTime;
                // A remainder of zero or less means the deadline has passed, so a fixed zero clock
                // is shown rather than a negative duration.
                if (l > 0) {
                    baseViewHolder.setText(R.id.tv_time_2, "支付剩余时间: " + DateUtil.getFormatHMS(l))
                            .setGone(R.id.tv_time_2, false);
                } else {
                    baseViewHolder.setText(R.id.tv_time_2, "支付剩余时间: " + "00:00:00")
                            .setGone(R.id.tv_time_2, false);
                }
                baseViewHolder.setText(R.id.tv_status, "待付款")
                        .setTextColorRes(R.id.tv_status, R.color.yellow_fc9d2d);
                // A pending order shows the countdown row instead of the order-time row; setGone
                // true hides a view and false shows it.
                baseViewHolder.setGone(R.id.tv_time, true);
                break;
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, V2OrderInfo item) {
        // The dictionary is keyed by the subject id as a string, so subject 1 looks up "1".
        Map<String, String> orderName = DictConfig.getOrderName();
        helper.setText(R.id.tv_title, orderName.get(item.getOrderSubjectId() + ""));

        // Amounts above zero are truncated, not rounded, to two decimals: 12.349 shows as 12.34.
        // An amount of zero or less shows the "free" label instead.
        if (item.getOrderAmount().doubleValue() > 0) {
            helper.setText(R.id.tv_price, "¥ " + item.getOrderAmount().setScale(2, RoundingMode.DOWN));
        } else {
            helper.setText(R.id.tv_price, "免费");

        }
        // Subject 1 takes its avatar from the biz entity's service avatar. Its subtitle comes from
        // the case-level dictionary keyed by the entity's level, and is blank when the level is
        // empty. Subject 2 uses the entity's cover and a fixed "team" subtitle. Any other subject
        // leaves these views unchanged.
        if (item.getOrderSubjectId() == 1) {
            System.out.println(item.getOrderDescription() + "获取数据" + item.getBizEntity() != null
                    && !TextUtils.isEmpty(item.getBizEntity().getLevel())
                    ? DictConfig.getCaseLevel().get(item.getBizEntity().getLevel()) : "");

            AppImageLoader.LoadImage(item.getBizEntity().getServiceAvatar(), (ImageView) helper.getView(R.id.iv_avatar));
            helper.setText(R.id.tv_name, item.getOrderDescription());
            helper.setText(R.id.tv_hospital, item.getBizEntity() != null && !TextUtils.isEmpty(item.getBizEntity().getLevel())
                    ? DictConfig.getCaseLevel().get(item.getBizEntity().getLevel()) : "");
        } else if (item.getOrderSubjectId() == 2) {
            AppImageLoader.LoadImage(item.getBizEntity().getCover(), (ImageView) helper.getView(R.id.iv_avatar));
            helper.setText(R.id.tv_name, item.getOrderDescription());
            helper.setText(R.id.tv_hospital, "团队");
        }

        switch (item.getOrderStatus()) {

            // Same countdown as setView; both paths must stay in step so that a payload refresh
            // matches a full bind.
            case 0:
                // 倒计时
                long long1 = DateUtil.str2Long(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
                long serverTime = item.getServerTime() / 1000;
                long l = (long1 + item.getTimeExpired() * 60) - serverTime;
                if (l > 0) {
                    helper.setText(R.id.tv_time_2, "支付剩余时间: " + DateUtil.getFormatHMS(l))
                            .setGone(R.id.tv_time_2, false);
                } else {
                    helper.setText(R.id.tv_time_2, "支付剩余时间: " + "00:00:00")
                            .setGone(R.id.tv_time_2, false);
                }
                helper.setText(R.id.tv_status, "待付款")
                        .setTextColorRes(R.id.tv_status, R.color.yellow_fc9d2d);
                helper.setGone(R.id.tv_time, true);
                break;

            // Statuses 1 and -4 both display as paid.
            case 1:
            case -4:
                helper.setText(R.id.tv_status, "已支付")
                        .setTextColorRes(R.id.tv_status, R.color.gray_a0a6b1);
                helper.setText(R.id.tv_time, "下单时间: " + item.getCreateTime())
                        .setGone(R.id.tv_time, false);
                helper.setGone(R.id.tv_time_2, true);
                break;
            case 2:
                helper.setText(R.id.tv_status, "已完成")
                        .setTextColorRes(R.id.tv_status, R.color.gray_a0a6b1);
                helper.setText(R.id.tv_time, "下单时间: " + item.getCreateTime())
                        .setGone(R.id.tv_time, false);
                helper.setGone(R.id.tv_time_2, true);
                break;
            case -3:
                helper.setText(R.id.tv_status, "已取消")
                        .setTextColorRes(R.id.tv_status, R.color.gray_a0a6b1);
                helper.setText(R.id.tv_time, "下单时间: " + item.getCreateTime())
                        .setGone(R.id.tv_time, false);
                helper.setGone(R.id.tv_time_2, true);
                break;
            case -2:
                helper.setText(R.id.tv_status, "已退款")
                        .setTextColorRes(R.id.tv_status, R.color.gray_a0a6b1);
                helper.setText(R.id.tv_time, "下单时间: " + item.getCreateTime())
                        .setGone(R.id.tv_time, false);
                helper.setGone(R.id.tv_time_2, true);
                break;
            case -1:
                helper.setText(R.id.tv_status, "已关闭")
                        .setTextColorRes(R.id.tv_status, R.color.gray_a0a6b1);
                helper.setText(R.id.tv_time, "下单时间: " + item.getCreateTime())
                        .setGone(R.id.tv_time, false);
                helper.setGone(R.id.tv_time_2, true);
                break;
            // Unlisted statuses set no status or time views, so the recycled holder keeps whatever
            // it showed for its previous item.
            default:
                break;

        }
    }

}
