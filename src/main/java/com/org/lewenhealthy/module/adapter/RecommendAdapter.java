/*
 * Binds a mixed feed of posts to a RecyclerView, picking a row layout from each item's type (0 to
 * 7). The two-argument convert wires the topic label, then fills the views that type needs. Types
 * 1 to 7 end with setView for the author, time, live badge, divider and close button. Type 6 also
 * builds a nested image grid in setBBSView, with setImgBean turning the comma-separated cover
 * string into grid items. The screen tag passed to the constructor and the topic listener are read
 * on every bind.
 */
package com.org.lewenhealthy.module.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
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

import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends BaseMultiItemQuickAdapter<V2CommonBean.DataDTO, BaseViewHolder> implements LoadMoreModule {

    private Context context;
    /**
     * Wrapped in a new TopicCommon.WeakLongTimeCallback on each bind, so a listener set through
     * setOnTopicClick reaches only rows bound after that call.
     */
    private OnTopicClick onTopicClick;
    /**
     * Screen tag from the caller: setView compares it with "topic_detail" and "news_home", and it
     * is also passed to TopicCommon.setTopicClick.
     */
    private String whereCome;
    private long user_id;

    public void setOnTopicClick(OnTopicClick onTopicClick) {
        this.onTopicClick = onTopicClick;
    }

    /**
     * Each item's type selects a layout here; types 5 and 7 share adapter_news_4, so both bind
     * iv_4, iv_video and rl_living.
     */
    public RecommendAdapter(Context context, String whereCome, List<V2CommonBean.DataDTO> data) {
        super(data);
        this.context = context;
        this.whereCome = whereCome;
        // Read once from SPUtils when the adapter is built; a later change to the stored value
        // does not reach this instance.
        user_id = SPUtils.getInstance().getLong("user_id");
        addItemType(0, R.layout.adapter_news_0);
        addItemType(1, R.layout.adapter_news_3);
        addItemType(2, R.layout.adapter_news_1);
        addItemType(3, R.layout.adapter_news_2);
        addItemType(4, R.layout.adapter_news_6);
        addItemType(5, R.layout.adapter_news_4);
        addItemType(6, R.layout.adapter_news_5);
        addItemType(7, R.layout.adapter_news_4);
    }

    /**
     * A partial refresh with payloads still runs the full two-argument convert, so the whole row
     * is rebound.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, V2CommonBean.DataDTO item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        convert(holder, item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, V2CommonBean.DataDTO dataDTO) {
        // The topic label is wired for every type before the switch, using the row's current view
        // type and layout position.
        TopicCommon.setTopicClick(baseViewHolder.getView(R.id.tv_label_title), dataDTO,
                baseViewHolder.getItemViewType(), baseViewHolder.getLayoutPosition(), whereCome,
                new TopicCommon.WeakLongTimeCallback(onTopicClick));
        V2DoctorInfo doctorInfo = dataDTO.getDoctorInfo();
        V2PostInfo postInfo = dataDTO.getPostInfo();
        switch (baseViewHolder.getItemViewType()) {
            case 0:
                ImageView iv_1 = baseViewHolder.getView(R.id.iv_1);
                // With an empty title only the real name is shown; for example name "Li" and title
                // "MD" give "Li MD".
                baseViewHolder.setText(R.id.tv_source, TextUtils.isEmpty(doctorInfo.getTitle()) ?
                        doctorInfo.getRealName() : doctorInfo.getRealName() + " " + doctorInfo.getTitle());
                // Only the first URL of a comma-separated cover is shown, so "a.jpg,b.jpg" loads
                // a.jpg; an empty cover hides the image.
                if (!TextUtils.isEmpty(postInfo.getCover())) {
                    String[] imgs = postInfo.getCover().split(",");
                    iv_1.setVisibility(View.VISIBLE);
                    AppImageLoader.RoundImage(imgs[0], iv_1, 4);
                } else {
                    iv_1.setVisibility(View.GONE);
                }
                break;
            case 1:
                setView(baseViewHolder, dataDTO);
                break;
            case 2:
                System.out.println(postInfo.getCover() + "获取url");
                // Unlike types 0 and 3, the cover string is passed to the loader without splitting
                // on commas.
                AppImageLoader.RoundImage(postInfo.getCover(), baseViewHolder.getView(R.id.iv_1), 4);
                setView(baseViewHolder, dataDTO);
                break;
            case 3:
                ImageView iv_2_1 = baseViewHolder.getView(R.id.iv_2_1);
                ImageView iv_2_2 = baseViewHolder.getView(R.id.iv_2_2);
                ImageView iv_2_3 = baseViewHolder.getView(R.id.iv_2_3);
                List<ImageView> ivList = new ArrayList<>();
                ivList.add(iv_2_1);
                ivList.add(iv_2_2);
                ivList.add(iv_2_3);
                if (!TextUtils.isEmpty(postInfo.getCover())) {
                    String[] imgs = postInfo.getCover().split(",");
                    // At most three URLs are drawn: "a,b,c,d" loads a, b and c, while "a,b" sets
                    // imgsLength to 2 and loads only iv_2_1 and iv_2_2.
                    int imgsLength = 3;
                    if (imgs.length <= 3) {
                        imgsLength = imgs.length;
                    }
                    for (int i = 0; i < imgsLength; i++) {
                        AppImageLoader.RoundImage(imgs[i], ivList.get(i), 4);
                    }
                } else {
                    // An empty cover puts the default icon in all three slots.
                    for (int i = 0; i < 3; i++) {
                        AppImageLoader.RoundImage(R.mipmap.icon_default, ivList.get(i), 4);
                    }
                }
                setView(baseViewHolder, dataDTO);
                break;
            case 4:
                // The video thumbnail uses the first cover URL, or the default icon when the cover
                // is empty.
                if (!TextUtils.isEmpty(postInfo.getCover())) {
                    AppImageLoader.LoadImage(postInfo.getCover().split(",")[0], baseViewHolder.getView(R.id.iv_icon_video));
                } else {
                    AppImageLoader.LoadImage(R.mipmap.icon_default, baseViewHolder.getView(R.id.iv_icon_video));
                }
                setView(baseViewHolder, dataDTO);
                break;
            case 5:
                // Status 4 swaps the play icon for the animated live overlay; a null status counts
                // as not live.
                if (postInfo.getStatus() != null && postInfo.getStatus() == 4) {
                    baseViewHolder.setVisible(R.id.iv_video, false).setVisible(R.id.rl_living, true);
                    AppImageLoader.LoadGif(R.mipmap.icon_living_gif, baseViewHolder.getView(R.id.iv_living));
                } else {
                    baseViewHolder.setVisible(R.id.iv_video, true).setVisible(R.id.rl_living, false);
                }
                AppImageLoader.RoundImage(postInfo.getCover(), baseViewHolder.getView(R.id.iv_4), 4);
                setView(baseViewHolder, dataDTO);
                break;
            case 6:
                // The image grid is built before the common author and time fields are filled.
                setBBSView(baseViewHolder, dataDTO);
                setView(baseViewHolder, dataDTO);
                break;
            case 7:
                // Type 7 always shows the play icon and hides the live overlay, whatever the
                // post's status.
                baseViewHolder.setVisible(R.id.iv_video, true).setVisible(R.id.rl_living, false);
                AppImageLoader.RoundImage(postInfo.getCover(), baseViewHolder.getView(R.id.iv_4), 4);
                setView(baseViewHolder, dataDTO);
                break;
            default:
                break;
        }
    }

    /**
     * Fills the fields shared by types 1 to 7: release time, author name and avatar, live badge,
     * divider colour and close button.
     */
    private void setView(BaseViewHolder baseViewHolder, V2CommonBean.DataDTO dataDTO) {
        // Type 0 has its own source line and never calls this method, so the guard only matters if
        // that changes.
        if (baseViewHolder.getItemViewType() != 0) {
            baseViewHolder.setText(R.id.tv_time, dataDTO.getPostInfo().getReleaseTimePeriod());
            baseViewHolder.setText(R.id.tv_user_name, dataDTO.getDoctorInfo().getRealName());
            try {
                // Status 4 shows the live badge; an exception while setting it is caught and
                // ignored, so the avatar, divider and close button below are still bound.
                if (dataDTO.getPostInfo().getStatus() != null && dataDTO.getPostInfo().getStatus() == 4) {
                    baseViewHolder.setGone(R.id.ll_live, false);
                    AppImageLoader.LoadGif(R.raw.icon_living, baseViewHolder.getView(R.id.iv_live));
                } else {
                    baseViewHolder.setGone(R.id.ll_live, true);
                }
            } catch (Exception e) {
            }

            AppImageLoader.CircleImage(dataDTO.getDoctorInfo().getAvatar(), R.mipmap.icon_default_head, R.mipmap.icon_default_head, baseViewHolder.getView(R.id.iv_avatar));
            // Rows on the "topic_detail" screen get a white divider; every other screen gets
            // gray_f2f5fa.
            baseViewHolder.setBackgroundColor(R.id.view_line, whereCome.equals("topic_detail") ? App.mContext.getResources().getColor(R.color.white)
                    : App.mContext.getResources().getColor(R.color.gray_f2f5fa));
            // The close button is visible only when the screen tag is "news_home".
            baseViewHolder.getView(R.id.iv_close).setVisibility(whereCome.equals("news_home") ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Builds a nested grid from the comma-separated cover URLs, or hides the grid when the cover
     * is empty.
     */
    private void setBBSView(BaseViewHolder baseViewHolder, V2CommonBean.DataDTO dataDTO) {
        RecyclerView rv_img = baseViewHolder.getView(R.id.rv_img);
        rv_img.setNestedScrollingEnabled(false);
        if (!TextUtils.isEmpty(dataDTO.getPostInfo().getCover())) {
            String[] imgs = dataDTO.getPostInfo().getCover().split(",");
            Log.i("imgs_size", "size == " + imgs.length);
            int size = imgs.length;
            rv_img.setVisibility(View.VISIBLE);
            ArrayList<BBSImgBean> imgBeans;
            // One image gives a single column; two or four give two columns; three or five and
            // more give three columns, with beans tagged item type 2.
            if (size == 1) {
                imgBeans = setImgBean(imgs, 1);
                rv_img.setLayoutManager(new GridLayoutManager(context, 1));
            } else if (size == 2 || size == 4) {
                imgBeans = setImgBean(imgs, 2);
                rv_img.setLayoutManager(new GridLayoutManager(context, 2));
            } else {
                imgBeans = setImgBean(imgs, 2);
                rv_img.setLayoutManager(new GridLayoutManager(context, 3));
            }
            // A new BBSImgAdapter, layout manager and animator are created on every bind, so a
            // recycled row never keeps the previous post's images.
            BBSImgAdapter adapter = new BBSImgAdapter(imgBeans);
            rv_img.setAdapter(adapter);
            rv_img.setItemAnimator(new DefaultItemAnimator());
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // A tap rebuilds a LocalMedia list from every grid image and opens the preview
                    // at the tapped position.
                    List<LocalMedia> selectList = new ArrayList<>();
                    for (int i = 0; i < imgBeans.size(); i++) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(imgBeans.get(i).getImg());
                        selectList.add(localMedia);
                    }
                    PictureSelectorUtils.picturePreview(position, selectList, false);
                }
            });
        } else {
            rv_img.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps each URL in a BBSImgBean in input order with the given item type; an empty array gives
     * an empty list.
     */
    private ArrayList<BBSImgBean> setImgBean(String[] imgs, int itemType) {
        ArrayList<BBSImgBean> arrayList = new ArrayList<>();
        for (int i = 0; i < imgs.length; i++) {
            BBSImgBean bStatusImgBean = new BBSImgBean();
            bStatusImgBean.setItemType(itemType);
            bStatusImgBean.setImg(imgs[i]);
            arrayList.add(bStatusImgBean);
        }
        return arrayList;
    }
}
