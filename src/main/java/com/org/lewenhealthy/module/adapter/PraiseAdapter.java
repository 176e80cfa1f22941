/*
 * Binds praise entries into adapter_praise rows, one row per entry, with load-more support. Each
 * row shows a rounded avatar, name, action, time and summary, and an optional cover image. Payload
 * updates rerun the full bind.
 */
package com.org.lewenhealthy.module.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.model.V2PraiseInfo;
import com.org.lewenhealthy.utils.image.AppImageLoader;

import java.util.List;

/**
 * 点赞
 */
public class PraiseAdapter extends BaseQuickAdapter<V2PraiseInfo, BaseViewHolder> implements LoadMoreModule {

    public PraiseAdapter(List<V2PraiseInfo> data) {
        super(R.layout.adapter_praise, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, V2PraiseInfo item, List<?> payloads) {
        super.convert(helper, item, payloads);
        convert(helper, item);
    }

    @Override
    protected void convert(BaseViewHolder helper, V2PraiseInfo item) {

        // The default head icon serves as both placeholder and error image for the avatar.
        AppImageLoader.RoundImage(item.getPraiseUserAvatar(), R.mipmap.icon_default_head, R.mipmap.icon_default_head,
                (ImageView) helper.getView(R.id.iv_icon), 4);

        helper.setText(R.id.tv_name, item.getPraiseUserName());
        helper.setText(R.id.tv_type, item.getAction());

        helper.setText(R.id.tv_time, item.getPraiseTimePeriod());
        helper.setText(R.id.tv_content, item.getSummary());
        // The cover is a comma-separated list and only its first entry is shown, e.g.
        // "a.jpg,b.jpg" shows a.jpg.
        if (!TextUtils.isEmpty(item.getCover())) {
            helper.setGone(R.id.iv_cover, false);
            String[] strings1 = item.getCover().split(",");
            AppImageLoader.RoundImage(strings1[0], (ImageView) helper.getView(R.id.iv_cover), 4);
        } else {
            // Hiding the cover when empty stops a recycled row from showing the previous entry's
            // image.
            helper.setGone(R.id.iv_cover, true);
        }
    }
}
