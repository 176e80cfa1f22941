/*
 * Binds recommended posts of eight view types (0–7) to seven row layouts in a list that supports
 * load-more. convert first wires the topic click on the expandable title for every type, then
 * switches on the item's view type. Types 0 to 3 fill a cover and time inline, types 4, 5 and 7
 * add setView for author, live badge, divider and close button, and type 6 hands off to
 * setBBSView, which builds a nested image grid. whereCome, fixed at construction, picks the
 * divider color and close-button visibility. onTopicClick is read at each bind, so setting it only
 * affects rows bound afterwards.
 */
package com.org.lewenhealthy.module.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.common.topic.OnTopicClick;
import com.org.lewenhealthy.common.topic.TopicCommon;
import com.org.lewenhealthy.model.BBSImgBean;
import com.org.lewenhealthy.model.V2CommonBean;
import com.org.lewenhealthy.model.V2DoctorInfo;
import com.org.lewenhealthy.model.V2PostInfo;
import com.org.lewenhealthy.utils.image.AppImageLoader;
import com.org.lewenhealthy.utils.picture.PictureSelectorUtils;
import com.org.lewenhealthy.views.DefaultItemAnimator;
import com.org.lewenhealthy.views.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 其他类型帖子推荐
 */
public class OtherRecommendAdapter extends BaseMultiItemQuickAdapter<V2CommonBean.DataDTO, BaseViewHolder> implements LoadMoreModule {

    private Context context;
    /**
     * Passed to TopicCommon and compared with "topic_detail" and "news_home" in setView; equals is
     * called on it there, so it must be non-null for types 4, 5 and 7.
     */
    private String whereCome;
    /**
     * Read once from SPUtils at construction, so a later change to the stored id is not seen by
     * this adapter.
     */
    private long user_id;

    public void setOnTopicClick(OnTopicClick onTopicClick) {
        this.onTopicClick = onTopicClick;
    }

    /**
     * Null until setOnTopicClick is called; each bind wraps whatever value it holds at that
     * moment.
     */
    private OnTopicClick onTopicClick;

    public OtherRecommendAdapter(Context context, String whereCome, List<V2CommonBean.DataDTO> data) {
        super(data);
        this.context = context;
        this.whereCome = whereCome;
        this.user_id = SPUtils.getInstance().getLong("user_id");
        // Types 2 and 3 share adapter_news_11, and types 5 and 7 share adapter_news_4, so their
        // binding code must use only views both layouts have.
        addItemType(0, R.layout.adapter_news_0);
        addItemType(1, R.layout.adapter_news_33);
        addItemType(2, R.layout.adapter_news_11);
        addItemType(3, R.layout.adapter_news_11);
        addItemType(4, R.layout.adapter_news_6);
        addItemType(5, R.layout.adapter_news_4);
        addItemType(6, R.layout.adapter_news_5);
        addItemType(7, R.layout.adapter_news_4);
    }

    @Override
    protected void convert(BaseViewHolder helper, V2CommonBean.DataDTO item, List<?> payloads) {
        // Payload updates get no partial handling: the full bind below reruns.
        super.convert(helper, item, payloads);
        convert(helper, item);
    }

    @Override
    protected void convert(BaseViewHolder holder, V2CommonBean.DataDTO item) {

        // Runs for every view type, so each registered layout must contain a tv_label_title
        // ExpandableTextView.
        TopicCommon.setTopicClick((ExpandableTextView) holder.getView(R.id.tv_label_title), item, holder.getItemViewType(),
                holder.getLayoutPosition(), whereCome, new TopicCommon.WeakLongTimeCallback(onTopicClick));

        // Type 0 reads doctorInfo and every type reads postInfo without null checks, so items must
        // carry both.
        V2DoctorInfo doctorInfo = item.getDoctorInfo();
        V2PostInfo postInfo = item.getPostInfo();
        switch (holder.getItemViewType()) {
            case 0:
                ImageView iv_1 = holder.getView(R.id.iv_1);
                holder.setText(R.id.tv_source, TextUtils.isEmpty(doctorInfo.getTitle()) ? doctorInfo.getRealName()
                        : doctorInfo.getRealName() + " " + doctorInfo.getTitle());
                if (!TextUtils.isEmpty(postInfo.getCover())) {
                    // The cover field is a comma-separated list and only its first entry is shown,
                    // e.g. "a.jpg,b.jpg" loads a.jpg.
                    String[] strings = postInfo.getCover().split(",");
                    iv_1.setVisibility(View.VISIBLE);
                    AppImageLoader.RoundImage(strings[0], iv_1, 4);
                } else {
                    // Hiding the view keeps a recycled holder from showing the previous item's
                    // cover.
                    iv_1.setVisibility(View.GONE);
                }
                break;
            case 1:
                holder.setText(R.id.tv_time, item.getPostInfo().getReleaseTimePeriod());
                break;
            case 2:
            case 3:
                // With no cover, the image view is hidden, so a recycled holder does not show the
                // image from an earlier item.
                if (!TextUtils.isEmpty(postInfo.getCover())) {
                    String[] strings1 = postInfo.getCover().split(",");
                    holder.getView(R.id.iv_1).setVisibility(View.VISIBLE);
                    AppImageLoader.RoundImage(strings1[0], (ImageView) holder.getView(R.id.iv_1), 4);
                } else {
                    holder.getView(R.id.iv_1).setVisibility(View.GONE);
                }
                holder.setText(R.id.tv_time, item.getPostInfo().getReleaseTimePeriod());
                break;
            case 4:                                                 //视频
                if (!TextUtils.isEmpty(postInfo.getCover())) {
                    String[] strings2 = postInfo.getCover().split(",");
                    AppImageLoader.LoadImage(strings2[0], (ImageView) holder.getView(R.id.iv_icon_video));
                } else {
                    // With no cover, the default icon is loaded, so a recycled video row does not
                    // keep an old thumbnail.
                    AppImageLoader.LoadImage(R.mipmap.icon_default, (ImageView) holder.getView(R.id.iv_icon_video));
                }
                setView(holder, item);
                break;
            case 5:                                                 //直播
                // The null check comes before the comparison because unboxing a null status would
                // throw; a null status takes the else branch.
                if (postInfo.getStatus() != null && postInfo.getStatus() == 4) {
                    holder.setVisible(R.id.iv_video, false)
                            .setVisible(R.id.rl_living, true);
                    AppImageLoader.LoadGif(R.mipmap.icon_living_gif, (ImageView) holder.getView(R.id.iv_living));
                } else {
                    holder.setVisible(R.id.iv_video, true)
                            .setVisible(R.id.rl_living, false);
                }
                AppImageLoader.LoadGif(R.raw.icon_living, (ImageView) holder.getView(R.id.iv_live));
                // Unlike the other types, the whole cover string is passed without splitting on
                // commas.
                AppImageLoader.RoundImage(postInfo.getCover(), (ImageView) holder.getView(R.id.iv_4), 4);
                setView(holder, item);
                break;
            case 6:                                                     //多图
                try {
                    holder.setGone(R.id.ll_list_bottom, true);
                } catch (Exception e) {
                }
                setBBSView(holder, item);
                break;
            case 7:
                holder.setVisible(R.id.iv_video, true)
                        .setVisible(R.id.rl_living, false);
                AppImageLoader.RoundImage(postInfo.getCover(), (ImageView) holder.getView(R.id.iv_4), 4);
                setView(holder, item);
                break;
        }
    }

    /**
     * Fills the shared author row; the type guard skips type 0, though the shown callers are types
     * 4, 5 and 7.
     */
    private void setView(BaseViewHolder holder, V2CommonBean.DataDTO item) {
        if (holder.getItemViewType() != 0) {
            holder.setText(R.id.tv_time, item.getPostInfo().getReleaseTimePeriod());
            holder.setText(R.id.tv_user_name, item.getDoctorInfo().getRealName());
            try {
                // Status 4 shows ll_live with its animated gif, and any other value, null
                // included, hides it.
                if (item.getPostInfo().getStatus() != null && item.getPostInfo().getStatus() == 4) {
                    holder.setGone(R.id.ll_live, false);
                    AppImageLoader.LoadGif(R.raw.icon_living, (ImageView) holder.getView(R.id.iv_live));
                } else {
                    holder.setGone(R.id.ll_live, true);
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            AppImageLoader.CircleImage(item.getDoctorInfo().getAvatar(), R.mipmap.icon_default_head,
                    R.mipmap.icon_default_head, (ImageView) holder.getView(R.id.iv_avatar));
            // The divider is white when whereCome is "topic_detail" and light gray otherwise; the
            // close button shows only for "news_home".
            holder.setBackgroundColor(R.id.view_line, whereCome.equals("topic_detail") ? App.mContext.getResources().getColor(R.color.white)
                    : App.mContext.getResources().getColor(R.color.gray_f2f5fa));
            holder.getView(R.id.iv_close).setVisibility(whereCome.equals("news_home") ? View.VISIBLE : View.GONE);
        }

    }

    //处理多图集合的方法
    private void setBBSView(BaseViewHolder holder, V2CommonBean.DataDTO item) {
        RecyclerView rvImg = holder.getView(R.id.rv_img);
        rvImg.setNestedScrollingEnabled(false);
        if (!TextUtils.isEmpty(item.getPostInfo().getCover())) {
            // Column count follows the image count: 1 image gives 1 column, 2 or 4 give 2 columns,
            // and any other count, e.g. 3 or 5, gives 3 columns.
            String[] imgs = item.getPostInfo().getCover().split(",");
            Log.i("imgs_size", "size == " + imgs.length);
            int imgs_size = imgs.length;
            ArrayList<BBSImgBean> imgBeans;
            rvImg.setVisibility(View.VISIBLE);
            if (imgs_size == 1) {
                // The bean type is 1 for a single image and 2 for every other count, even when the
                // grid has 3 columns.
                imgBeans = setImgBean(imgs, 1);
                rvImg.setLayoutManager(new GridLayoutManager(context, 1));
            } else if (imgs_size == 2 || imgs_size == 4) {
                imgBeans = setImgBean(imgs, 2);
                rvImg.setLayoutManager(new GridLayoutManager(context, 2));
            } else {
                imgBeans = setImgBean(imgs, 2);
                rvImg.setLayoutManager(new GridLayoutManager(context, 3));
            }
            // A fresh inner adapter and layout manager are set on each bind, so a recycled grid
            // never keeps the previous post's images.
            BBSImgAdapter bbsImgAdapter = new BBSImgAdapter(imgBeans);
            rvImg.setAdapter(bbsImgAdapter);
            rvImg.setItemAnimator(new DefaultItemAnimator());
            bbsImgAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Every image of the post is rebuilt into LocalMedia entries on each tap, and
                    // the preview opens at the tapped position.
                    List<LocalMedia> list = new ArrayList<>();
                    for (int j = 0; j < imgBeans.size(); j++) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(imgBeans.get(j).getImg());
                        list.add(localMedia);
                    }
                    PictureSelectorUtils.picturePreview(position, list, false);
                }
            });
        } else {
            rvImg.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps each URL in a BBSImgBean carrying the same item type, keeping array order; an empty
     * array yields an empty list.
     */
    private ArrayList<BBSImgBean> setImgBean(String[] list, int type) {
        ArrayList<BBSImgBean> beans = new ArrayList<>();
        for (int i = 0; i < list.length; i++) {
            BBSImgBean bbsImgBean = new BBSImgBean();
            bbsImgBean.setItemType(type);
            bbsImgBean.setImg(list[i]);
            beans.add(bbsImgBean);
        }
        return beans;
    }
}
