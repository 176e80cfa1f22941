/*
 * Binds a mixed feed of posts into a load-more RecyclerView list, with each row's view type
 * choosing one of eight layouts. Every row first gets its topic label wired to the topic click
 * callback. Then the per-type branch in convert loads cover images, and every type except 0 calls
 * setView for the shared time, author, live marker and avatar header. Type 6 also calls
 * setBBSView, which turns the comma-separated cover list into a nested image grid through
 * setImgBean. convert reads onTopicClick at bind time, so rows bound before setOnTopicClick keep
 * the earlier value.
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

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.org.lewenhealthy.R;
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

public class FollowHomeAdapter extends BaseMultiItemQuickAdapter<V2CommonBean.DataDTO, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    /**
     * Read on every bind and wrapped in a TopicCommon.WeakLongTimeCallback for the row's topic
     * label. It stays null until setOnTopicClick is called.
     */
    private OnTopicClick onTopicClick;

    public void setOnTopicClick(OnTopicClick onTopicClick) {
        this.onTopicClick = onTopicClick;
    }

    /**
     * Types 5 and 7 share one layout and differ only in convert, where type 7 always shows the
     * plain video badge and never checks the live status.
     */
    public FollowHomeAdapter(Context context, List<V2CommonBean.DataDTO> data) {
        super(data);
        this.context = context;
        addItemType(0, R.layout.adapter_news_0);
        addItemType(1, R.layout.adapter_news_3);
        addItemType(2, R.layout.adapter_news_1);
        addItemType(3, R.layout.adapter_news_2);
        addItemType(4, R.layout.adapter_news_6);
        addItemType(5, R.layout.adapter_news_4);
        addItemType(6, R.layout.adapter_news_5);
        addItemType(7, R.layout.adapter_news_4);

    }

    @Override
    protected void convert(BaseViewHolder holder, V2CommonBean.DataDTO item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        convert(holder, item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, V2CommonBean.DataDTO news) {
        //匹配话题
        TopicCommon.setTopicClick(baseViewHolder.getView(R.id.tv_label_title), news, baseViewHolder.getItemViewType(), baseViewHolder.getLayoutPosition(), "", new TopicCommon.WeakLongTimeCallback(onTopicClick));
        V2DoctorInfo doctor = news.getDoctorInfo();
        V2PostInfo postInfo = news.getPostInfo();
        System.out.println(baseViewHolder.getItemViewType() + "互殴去");
        // The view type comes from the constructor's addItemType table. Types outside 0 to 7 match
        // no case and get only the topic label bound above.
        switch (baseViewHolder.getItemViewType()) {
            case 0:
                ImageView ivHead = baseViewHolder.getView(R.id.iv_1);
                System.out.println(doctor.getRealName() + "---获取code" + doctor.getTitle());
                // Example: real name A with title B shows "A B"; an empty title shows just A.
                baseViewHolder.setText(R.id.tv_source, TextUtils.isEmpty(doctor.getTitle()) ? doctor.getRealName() : doctor.getRealName() + " " + doctor.getTitle());
                if (!TextUtils.isEmpty(postInfo.getCover())) {
                    // The cover field may hold several comma-separated URLs, but this layout uses
                    // only the first. The image view is hidden when there is no cover.
                    String[] mImages = postInfo.getCover().split(",");
                    ivHead.setVisibility(View.VISIBLE);
                    AppImageLoader.RoundImage(mImages[0], ivHead, 4);
                } else {
                    ivHead.setVisibility(View.GONE);
                }
                break;

            case 1:
                setView(baseViewHolder, news);
                break;
            case 2:
                ImageView ivIcon = baseViewHolder.getView(R.id.iv_1);
                // Here the whole cover string is passed as one URL, without splitting on commas.
                AppImageLoader.RoundImage(postInfo.getCover(), ivIcon, 4);
                setView(baseViewHolder, news);
                break;
            case 3:
                ImageView ivImg1 = baseViewHolder.getView(R.id.iv_2_1);
                ImageView ivImg2 = baseViewHolder.getView(R.id.iv_2_2);
                ImageView ivImg3 = baseViewHolder.getView(R.id.iv_2_3);
                List<ImageView> imgList = new ArrayList<>();
                imgList.add(ivImg1);
                imgList.add(ivImg2);
                imgList.add(ivImg3);
                if (!TextUtils.isEmpty(postInfo.getCover())) {
                    String[] mImages = postInfo.getCover().split(",");
                    // At most three slots exist, so only the first min(n, 3) views are loaded.
                    // Covers "a,b" fill the first two views, and a five-URL cover fills only the
                    // first three.
                    int mImageSize = mImages.length > 3 ? 3 : mImages.length;
                    for (int i = 0; i < mImageSize; i++) {
                        AppImageLoader.RoundImage(mImages[i], imgList.get(i), 4);
                    }
                } else {
                    // With no cover, all three slots get the default icon.
                    for (int i = 0; i < 3; i++) {
                        AppImageLoader.RoundImage(R.mipmap.icon_default, imgList.get(i), 4);
                    }
                }
                setView(baseViewHolder, news);
                break;

            case 4:
                ImageView ivIconVideo = baseViewHolder.getView(R.id.iv_icon_video);
                if (!TextUtils.isEmpty(postInfo.getCover())) {
                    String[] coverUrl = postInfo.getCover().split(",");
                    AppImageLoader.LoadImage(coverUrl[0], ivIconVideo);
                } else {
                    AppImageLoader.LoadImage(R.mipmap.icon_default, ivIconVideo);
                }
                setView(baseViewHolder, news);
                break;
            case 5:
                //正在直播
                if (postInfo.getStatus() != null && postInfo.getStatus() == 4) {
                    baseViewHolder.setVisible(R.id.iv_video, false).setVisible(R.id.rl_living, true);
                    AppImageLoader.LoadGif(R.mipmap.icon_living_gif, baseViewHolder.getView(R.id.iv_living));
                } else {
                    baseViewHolder.setVisible(R.id.iv_video, true).setVisible(R.id.rl_living, false);
                }
                AppImageLoader.RoundImage(postInfo.getCover(), baseViewHolder.getView(R.id.iv_4), 4);

                setView(baseViewHolder, news);
                break;
            case 6:
                setBBSView(baseViewHolder, news);
                setView(baseViewHolder, news);
                break;
            case 7:
                // Unlike type 5, no status check is made here, so this layout always shows the
                // plain video badge.
                baseViewHolder.setVisible(R.id.iv_video, true).setVisible(R.id.rl_living, false);
                AppImageLoader.RoundImage(postInfo.getCover(), baseViewHolder.getView(R.id.iv_4), 4);

                setView(baseViewHolder, news);
                break;
        }
    }

    /**
     * Fills the header used by types 1 to 7: release time, author name, live marker and round
     * avatar. The type check makes this a no-op for type 0, and for every other type the close
     * button is hidden.
     */
    private void setView(BaseViewHolder baseViewHolder, V2CommonBean.DataDTO articleInfo) {
        if (baseViewHolder.getItemViewType() != 0) {
            baseViewHolder.getView(R.id.iv_close).setVisibility(View.GONE);
            baseViewHolder.setText(R.id.tv_time, articleInfo.getPostInfo().getReleaseTimePeriod());
            V2DoctorInfo doctor = articleInfo.getDoctorInfo();
            baseViewHolder.setText(R.id.tv_user_name, doctor.getRealName());
            try {
                // Same boxed-status check as in convert. setGone with false makes the live row
                // visible, and true hides it. Any exception thrown here is ignored, so the avatar
                // below still binds.
                if (articleInfo.getPostInfo().getStatus() != null && articleInfo.getPostInfo().getStatus() == 4) {
                    baseViewHolder.setGone(R.id.ll_live, false);
                    AppImageLoader.LoadGif(R.raw.icon_living, baseViewHolder.getView(R.id.iv_live));
                } else {
                    baseViewHolder.setGone(R.id.ll_live, true);
                }
            } catch (Exception e) {

            }
            AppImageLoader.CircleImage(doctor.getAvatar(), R.mipmap.icon_default_head, R.mipmap.icon_default_head, baseViewHolder.getView(R.id.iv_avatar));
        }
    }


    /**
     * Builds a nested image grid for a type 6 row from the comma-separated cover list, creating a
     * new layout manager and BBSImgAdapter on each bind. An empty cover hides the grid instead.
     */
    private void setBBSView(BaseViewHolder helper, V2CommonBean.DataDTO item) {
        RecyclerView rvImg = helper.getView(R.id.rv_img);
        // Turned off so the inner grid does not scroll on its own inside the outer feed list.
        rvImg.setNestedScrollingEnabled(false);
        if (!TextUtils.isEmpty(item.getPostInfo().getCover())) {
            String[] mCovers = item.getPostInfo().getCover().split(",");
            Log.i("imgs_size", "size == " + mCovers.length);
            ArrayList<BBSImgBean> imgBeans;
            // Column count follows the image count. One image gives one column, 2 or 4 give two
            // columns (4 becomes 2 by 2), and 3, 5 or more give three columns. Beans get item type
            // 1 only for a single image and 2 otherwise.
            switch (mCovers.length) {
                case 1:
                    imgBeans = setImgBean(mCovers, 1);
                    rvImg.setLayoutManager(new GridLayoutManager(context, 1));
                    break;
                case 2:
                case 4:
                    imgBeans = setImgBean(mCovers, 2);
                    rvImg.setLayoutManager(new GridLayoutManager(context, 2));
                    break;
                default:
                    imgBeans = setImgBean(mCovers, 2);
                    rvImg.setLayoutManager(new GridLayoutManager(context, 3));
            }

            rvImg.setVisibility(View.VISIBLE);
            BBSImgAdapter bbsImgAdapter = new BBSImgAdapter(imgBeans);
            rvImg.setAdapter(bbsImgAdapter);
            rvImg.setItemAnimator(new DefaultItemAnimator());
            bbsImgAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Builds the preview list from every image in this row and opens the previewer
                    // at the tapped index, so swiping moves through all of the row's images.
                    List<LocalMedia> localMediaList = new ArrayList<>();
                    for (int i = 0; i < imgBeans.size(); i++) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(imgBeans.get(i).getImg());
                        localMediaList.add(localMedia);
                    }
                    PictureSelectorUtils.picturePreview(position, localMediaList, false);
                }
            });
        } else {
            rvImg.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps each URL in a BBSImgBean tagged with item_type, keeping the array order so grid
     * positions match cover positions.
     */
    private ArrayList<BBSImgBean> setImgBean(String[] mCovers, int item_type) {
        ArrayList<BBSImgBean> img_list = new ArrayList<>();
        for (int i = 0; i < mCovers.length; i++) {
            BBSImgBean bean = new BBSImgBean();
            bean.setItemType(item_type);
            bean.setImg(mCovers[i]);
            img_list.add(bean);
        }
        return img_list;
    }
}
