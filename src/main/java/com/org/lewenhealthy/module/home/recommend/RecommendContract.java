/*
 * Pairs the recommend view with its presenter: in RecommendPresenter, hideArticle reports back
 * through hideArticleSuccess with the same post object it was given.
 */
package com.org.lewenhealthy.module.home.recommend;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.V2CommonBean;

public interface RecommendContract {

    interface INewsView extends BaseView {

        void hideArticleSuccess(V2CommonBean.DataDTO post);
    }


    interface INewsPresenter extends BasePresenter {

        void hideArticle(V2CommonBean.DataDTO post);
    }

}
