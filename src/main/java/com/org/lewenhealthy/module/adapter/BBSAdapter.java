/*
 * Binds forum-post entries to list rows with load-more support: each row shows the author's name,
 * title and avatar, the release time, a topic text handled by TopicCommon, and a three-column
 * image grid built from the post's comma-separated cover string. The whereCome string given at
 * construction decides whether the close icon and the author block appear. A bind with payloads
 * redoes only that visibility step, while a full bind runs it first and then fills every other
 * view.
 */
package com.org.lewenhealthy.module.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.common.CommonFun;
import com.org.lewenhealthy.common.topic.OnTopicClick;
import com.org.lewenhealthy.common.topic.TopicCommon;
import com.org.lewenhealthy.model.BBSImgBean;
import com.org.lewenhealthy.model.V2CommonBean;
import com.org.lewenhealthy.utils.image.AppImageLoader;
import com.org.lewenhealthy.utils.image.GridImageUtil;
import com.org.lewenhealthy.views.DefaultItemAnimator;
import com.org.lewenhealthy.views.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

public class BBSAdapter extends BaseQuickAdapter<V2CommonBean.DataDTO, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    private String whereCome;
    private long user_id;
    /**
     * Read on each full bind, so rows bound before setOnTopicClick is called keep the value it had
     * at that time.
     */
    private OnTopicClick onTopicClick;

    public void setOnTopicClick(OnTopicClick onTopicClick) {
        this.onTopicClick = onTopicClick;
    }

    public BBSAdapter(Context context, String whereCome, List<V2CommonBean.DataDTO> objects) {
        super(R.layout.adapter_bbs, objects);
        this.context = context;
        this.whereCome = whereCome;

        user_id=SPUtils.getInstance().getLong("user_id");
    }

    /**
     * Payload binds, such as from notifyItemChanged with a payload, skip the text, image and grid
     * work and only refresh the close icon and author block visibility.
     */
    @Override
    protected void convert(BaseViewHolder helper, V2CommonBean.DataDTO item, List<?> payloads) {
        super.convert(helper, item, payloads);
        if (payloads.isEmpty()) {
            convert(helper, item);
        } else {
            setView(helper, (V2CommonBean.DataDTO) item);
        }
    }

    /**
     * The close icon is hidden for the signed-in user's own posts, matched against the user_id
     * kept in SPUtils, and for every row when whereCome is "other_info"; the author block is
     * hidden only in that second case.
     */
    private void setView(BaseViewHolder helper, V2CommonBean.DataDTO item) {
        if (item.getDoctorInfo().getUserId() == SPUtils.getInstance().getLong("user_id") || whereCome.equals("other_info")) {
            helper.setGone(R.id.iv_close, true);
        } else {
            helper.setGone(R.id.iv_close, false);
        }
        if (whereCome.equals("other_info")) {
            helper.setGone(R.id.ll_user_info, true);
        } else {
            helper.setGone(R.id.ll_user_info, false);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, V2CommonBean.DataDTO item) {
        setView(helper,item);
        // Recycled holders keep old text, so a null release period is written as an empty string
        // instead of being skipped.
        if (item.getPostInfo().getReleaseTimePeriod()!=null) {
            helper.setText(R.id.tv_time, item.getPostInfo().getReleaseTimePeriod());
        } else {
            helper.setText(R.id.tv_time, "");
        }

        helper.setText(R.id.tv_user_name, item.getDoctorInfo().getRealName());
        // An empty or null title hides the label, and only a non-empty one is written into it.
        helper.setGone(R.id.tv_user_title, TextUtils.isEmpty(item.getDoctorInfo().getTitle()));
        if (!TextUtils.isEmpty(item.getDoctorInfo().getTitle())) {
            helper.setText(R.id.tv_user_title, item.getDoctorInfo().getTitle());
        }

        //个人头像
        AppImageLoader.CircleImage(item.getDoctorInfo().getAvatar(), R.mipmap.icon_default_head, R.mipmap.icon_default_head, (ImageView) helper.getView(R.id.iv_avatar));

        TopicCommon.setTopicClick((ExpandableTextView) helper.getView(R.id.tv_label_title), item, -1, helper.getLayoutPosition(),whereCome,new TopicCommon.WeakLongTimeCallback(onTopicClick));



        RecyclerView rvImg = ((RecyclerView) helper.getView(R.id.rv_img));
        rvImg.setNestedScrollingEnabled(false);
        // The cover holds image paths joined by commas, so "a.jpg,b.jpg" gives two grid cells; a
        // fresh grid adapter and listeners are attached on every bind because the holder may have
        // shown another post before.
        if (!TextUtils.isEmpty(item.getPostInfo().getCover())) {
            String[] imgs = item.getPostInfo().getCover().split(",");
            rvImg.setVisibility(View.VISIBLE);
            ArrayList<BBSImgBean> bbsImgBeans = GridImageUtil.setImgBean(imgs);
            rvImg.setLayoutManager(new GridLayoutManager(context, 3));
            BBSImgAdapter adapter = new BBSImgAdapter(bbsImgBeans);
            rvImg.setAdapter(adapter);
            rvImg.setItemAnimator(new DefaultItemAnimator());
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    GridImageUtil.openImg(bbsImgBeans, position);
                }
            });
            // Returning false leaves the event to the grid, so image taps still reach the item
            // click listener; a finger lift inside the grid, when the grid view has an id, also
            // opens the post detail.
            rvImg.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (v.getId() != 0) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            CommonFun.gotoBBSContentDetail(item.getPostInfo().getId());
                        }
                    }
                    return false;
                }
            });
        } else {
            // Posts without a cover hide the grid so a recycled row does not show another post's
            // images.
            rvImg.setVisibility(View.GONE);
        }
    }
}
