/*
 * Binds the user's own forum posts: clickable post text set up through TopicDetailCommon, an
 * optional community label, review-state badges and a grid of cover images. Each bind builds a
 * fresh three-column BBSImgAdapter for the nested RecyclerView. Its item clicks open the image
 * viewer, and a touch release on the grid opens the post detail. The topic click listener is held
 * in a field and read at bind time, so setOnTopicClick should run before rows bind.
 */
package com.org.lewenhealthy.module.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.common.CommonFun;
import com.org.lewenhealthy.common.topic.OnTopicDetailClick;
import com.org.lewenhealthy.common.topic.TopicDetailCommon;
import com.org.lewenhealthy.model.V2PostDetailInfo;
import com.org.lewenhealthy.utils.image.GridImageUtil;
import com.org.lewenhealthy.views.DefaultItemAnimator;
import com.org.lewenhealthy.views.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

public class MyPublishBBSAdapter extends BaseQuickAdapter<V2PostDetailInfo, BaseViewHolder> implements LoadMoreModule {

    /**
     * Null until setOnTopicClick is called; rows bound before then are given a wrapper around
     * null.
     */
    private OnTopicDetailClick onTopicClick;

    public void setOnTopicClick(OnTopicDetailClick onTopicClick) {
        this.onTopicClick = onTopicClick;
    }

    public MyPublishBBSAdapter(Context context, List<V2PostDetailInfo> list) {
        super(R.layout.adapter_bbs_my_publish, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, V2PostDetailInfo item, List<?> payloads) {
        // The payload list is not inspected; every rebind redoes the full binding, image grid
        // included.
        super.convert(holder, item, payloads);
        convert(holder, item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, V2PostDetailInfo bbsBean) {
        LinearLayout llItem = baseViewHolder.getView(R.id.ll_item);
        ExpandableTextView tv_label_title =((ExpandableTextView) baseViewHolder.getView(R.id.tv_label_title));
        // The current listener is wrapped anew on each bind and passed with the row's layout
        // position, the "my_bbs" source tag and -1 as the third argument.
        TopicDetailCommon.setTopicClick(tv_label_title, bbsBean, -1, baseViewHolder.getLayoutPosition(), "my_bbs", new TopicDetailCommon.WeakLongTimeCallback(onTopicClick));
        LinearLayout llBbsTip =(LinearLayout) baseViewHolder.getView(R.id.ll_bbs_tip);
        if (!TextUtils.isEmpty(bbsBean.getCommunityName())) {
            llBbsTip.setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_bbs_tip,bbsBean.getCommunityName());
        } else {
            llBbsTip.setVisibility(View.GONE);
        }

        // Audit status 1 shows the reviewing badge, 3 shows the revoke badge, and any other value
        // hides both, so a recycled row never keeps a stale badge.
        if (bbsBean.getAuditStatus() == 1) {
            baseViewHolder.setGone(R.id.tv_reviewing, false);
            baseViewHolder.setGone(R.id.tv_revoke, true);
        } else if (bbsBean.getAuditStatus() == 3) {
            baseViewHolder.setGone(R.id.tv_reviewing, true);
            baseViewHolder.setGone(R.id.tv_revoke, false);
        } else {
            baseViewHolder.setGone(R.id.tv_reviewing, true);
            baseViewHolder.setGone(R.id.tv_revoke, true);
        }
        RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.rv_img);
        // Nested scrolling is turned off so the inner grid does not scroll apart from the outer
        // list.
        recyclerView.setNestedScrollingEnabled(false);
        if (!TextUtils.isEmpty(bbsBean.getCover())) {
            // e.g. a cover of "a,b,c" yields three grid cells; an empty or null cover hides the
            // grid instead.
            String[] coverImg = (bbsBean.getCover().split(","));
            recyclerView.setVisibility(View.VISIBLE);
            ArrayList imgBeans = GridImageUtil.setImgBean(coverImg);
            // A new layout manager and adapter on every bind replace whatever a recycled row held,
            // so earlier images do not carry over.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            BBSImgAdapter adapter = new BBSImgAdapter(imgBeans);
            recyclerView.setAdapter(adapter);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    // imgBeans is captured from this bind, so a tap opens this post's images
                    // starting at the tapped position.
                    GridImageUtil.openImg(imgBeans, position);
                }
            });
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // On release of a touch with a non-zero view id, navigates to this post's
                    // detail by id; returning false leaves the event to the RecyclerView's own
                    // handling.
                    if (view.getId() != 0 && motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        CommonFun.gotoBBSContentDetail(bbsBean.getId());
                    }
                    return false;
                }
            });

        } else {
            recyclerView.setVisibility(View.GONE);
        }

    }

}
