/*
 * Binds live-stream list rows: thumbnail, title, formatted host name and start time. A status
 * switch then decides which of four status views is visible.
 */
package com.org.lewenhealthy.module.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.model.LiveRecentBean;
import com.org.lewenhealthy.utils.DateUtil;
import com.org.lewenhealthy.utils.image.AppImageLoader;

import java.util.Date;
import java.util.List;

/**
 * 看频-直播
 */
public class KPLiveAdapter extends BaseQuickAdapter<LiveRecentBean, BaseViewHolder> implements LoadMoreModule {
    public KPLiveAdapter(List<LiveRecentBean> data) {
        super(R.layout.adapter_kp_live, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, LiveRecentBean bean) {
        AppImageLoader.LoadImage(bean.getThumb(), baseViewHolder.getView(R.id.iv_icon));
        // livetime arrives as seconds in a string and is scaled to milliseconds for Date, so "60"
        // becomes 60000. A non-numeric or null value makes Long.parseLong throw.
        long livetime = Long.parseLong(bean.getLivetime()) * 1000;
        baseViewHolder.setText(R.id.tv_title, bean.getTitle())
                .setText(R.id.tv_user_name, App.mContext.getString(R.string.live_user_name, bean.getUsername()))
                .setText(R.id.tv_time, DateUtil.getDateToString(new Date(livetime), true, DateUtil.split_1, "yyyy.MM.dd ｜ HH:mm"));
        //预约
        TextView tvOrder = baseViewHolder.getView(R.id.tv_order);
        //开播时间
        LinearLayout llStartTime = baseViewHolder.getView(R.id.ll_start_time);
        //正在直播
        ImageView ivLive = baseViewHolder.getView(R.id.iv_living);
        //直播结束
        TextView tvLiveEnd = baseViewHolder.getView(R.id.tv_live_end);
        // Each branch sets all four views because holders are recycled and would otherwise keep
        // the previous row's state. Signs "1" shows the start time and possibly the order button,
        // and "2" shows only the live icon. Any other value, including an unknown one, shows the
        // ended label.
        switch (bean.getSigns()) {
            case "1":
                Log.i("live_focus_", "focus" + baseViewHolder.getLayoutPosition() + " == " + bean.isFocus());
                // The order button shows only when isFocus is false and the stored isLogin flag is
                // true.
                tvOrder.setVisibility(!bean.isFocus() && SPUtils.getInstance().getBoolean("isLogin") ? View.VISIBLE : View.GONE);
                llStartTime.setVisibility(View.VISIBLE);
                tvLiveEnd.setVisibility(View.GONE);
                ivLive.setVisibility(View.GONE);
                break;
            case "2":
                tvOrder.setVisibility(View.GONE);
                llStartTime.setVisibility(View.GONE);
                tvLiveEnd.setVisibility(View.GONE);
                ivLive.setVisibility(View.VISIBLE);
                break;
            default:
                tvOrder.setVisibility(View.GONE);
                llStartTime.setVisibility(View.GONE);
                tvLiveEnd.setVisibility(View.VISIBLE);
                ivLive.setVisibility(View.GONE);
                break;
        }
    }
}
