/*
 * Defines the calls between the article detail screen and its presenter. The presenter issues the
 * requests (load, follow, collect, like, mark as read), and the view receives the results through
 * the IView callbacks.
 */
package com.org.lewenhealthy.module.home.detail;

import android.view.View;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.V2PostDetailInfo;

public interface ArticleDetailContract {
    interface IView extends BaseView {
        void follow_success();

        /**
         * Receives the collection state after the change. The presenter passes the opposite of the
         * state it was given.
         */
        void collect_success(boolean mIsCollected);

        void getArticleDetails(V2PostDetailInfo v2PostDetailInfo);

        void favor_success();

    }

    interface IPresenter extends BasePresenter {
        void getArticleContent(String s);

        /**
         * A true flag means the author is already followed, so the presenter cancels the follow.
         */
        void follow(View v, boolean mIsFavor, long doctorId);

        void collect(long collectPostId, boolean mIsCollected);

        void favor(long collectPostId, boolean mIsFavor);

        /**
         * Sends a read report for a plan task. The result is not passed back to the view.
         */
        void read(String planId,String taskId);
    }

}
