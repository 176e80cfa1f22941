/*
 * Binds the user's own video posts as tiles: the first cover image or a default, the title, and a
 * status bar whose text and background color follow the audit status. Both convert overloads end
 * in the same full bind, so payload updates redraw the whole tile.
 */
package com.org.lewenhealthy.module.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.model.V2PostDetailInfo;
import com.org.lewenhealthy.utils.image.AppImageLoader;

import java.util.List;

public class MyVideoAdapter extends BaseQuickAdapter<V2PostDetailInfo, BaseViewHolder> implements LoadMoreModule {
    private Context context;

    public MyVideoAdapter(Context context, List<V2PostDetailInfo> list) {
        super(R.layout.adapter_myvideo_auto_play, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, V2PostDetailInfo item, List<?> payloads) {
        super.convert(holder, item, payloads);
        // The payload list is not inspected; the full tile is rebound.
        convert(holder, item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, V2PostDetailInfo dataDTO) {
        // Only the first comma-separated cover entry loads, e.g. "v1.jpg,v2.jpg" shows "v1.jpg".
        if (!TextUtils.isEmpty(dataDTO.getCover())) {
            AppImageLoader.LoadImage(dataDTO.getCover().split(",")[0], (ImageView) baseViewHolder.getView(R.id.iv_icon_video));
        } else {
            AppImageLoader.LoadImage(R.mipmap.icon_default, (ImageView) baseViewHolder.getView(R.id.iv_icon_video));
        }
        baseViewHolder.setText(R.id.tv_title, dataDTO.getTitle());

        TextView tvReviewing = baseViewHolder.getView(R.id.tv_reviewing);
        TextView tvRevoke = baseViewHolder.getView(R.id.tv_revoke);
        LinearLayout llStatus = baseViewHolder.getView(R.id.ll_status);
        // Status 1 shows the reviewing text on green and status 3 shows the revoke text on red.
        // Any other status hides both and sets the black_35 background, so a recycled tile never
        // keeps the previous item's color.
        if (dataDTO.getAuditStatus() == 1) {
            tvReviewing.setVisibility(View.VISIBLE);
            tvRevoke.setVisibility(View.GONE);
            llStatus.setBackgroundResource(R.color.green_30be9e_70);
        } else if (dataDTO.getAuditStatus() == 3) {
            tvReviewing.setVisibility(View.GONE);
            tvRevoke.setVisibility(View.VISIBLE);
            llStatus.setBackgroundResource(R.color.red_fc474c_75);

        } else {
            tvReviewing.setVisibility(View.GONE);
            tvRevoke.setVisibility(View.GONE);
            llStatus.setBackgroundResource(R.color.black_35);
        }
    }
}
