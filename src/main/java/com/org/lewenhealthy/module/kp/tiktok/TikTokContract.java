/*
 * Pairs the short-video screen with its presenter: the view asks the IPresenter for a page of
 * videos, one video's detail, a collect toggle or a read mark, and hears back through the IView
 * callbacks, one per kind of result.
 */
package com.org.lewenhealthy.module.kp.tiktok;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.V2PostDetailInfo;
import com.org.lewenhealthy.model.V2PostDetailInfoBean;

/**
 * 短视频：视频列表、单条视频详情、收藏
 */
public interface TikTokContract {
    interface IView extends BaseView {
        /**
         * Called with the page data on success; setTikTokListError is its failure counterpart, so
         * the view can stop loading either way.
         */
        void setTikTokList(V2PostDetailInfoBean tikTokBeans);

        void setTikTokListError();

        /**
         * Receives the fresh detail of one video; failures are not reported.
         */
        void getArticleDetail(V2PostDetailInfo postDetailInfo);

        /**
         * The collect request of the video in view succeeded; the view flips its state.
         */
        void collect_success();

        void deleteSuccess(long postId);
    }

    interface IPresenter extends BasePresenter {
        /**
         * Collected videos come from the user's collection, every other list from the video feed
         * of the channel, publisher or topic; -1 and "" leave a filter out.
         */
        void getTikTokList(int current, int size, String whereCome, long postId, long channelId,
                           String channelCode, long publisher, long topicTagId);

        /**
         * The result comes back through IView.getArticleDetail, and only when the server returns
         * data.
         */
        void getArticleDetail(long postId);

        /**
         * isCollect is the current state: true cancels the collection, false adds it.
         */
        void collect(long postId, boolean isCollect);

        /**
         * Marks a plan's material as read; the result is ignored.
         */
        void read(String planId, String taskId);
    }
}
