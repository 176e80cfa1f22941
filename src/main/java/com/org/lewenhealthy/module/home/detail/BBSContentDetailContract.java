/*
 * Defines the calls between the forum post detail screen and its presenter. It has the same load,
 * follow and like calls as the article contract, but no collect or read. It adds deleteArticle,
 * with deleteSuccess as its callback.
 */
package com.org.lewenhealthy.module.home.detail;

import android.view.View;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.V2PostDetailInfo;

public interface BBSContentDetailContract {
    interface IView extends BaseView {
        void follow_success();
        void getArticleDetails(V2PostDetailInfo v2PostDetailInfo);
        void favor_success();

        void deleteSuccess();
    }

    interface IPresenter extends BasePresenter {
        void getArticleContent(String s);

        void follow(View v, boolean mIsFavor, long doctorId);

        void favor(long collectPostId, boolean mIsFavor);

        void deleteArticle(long articleId);
    }
}
