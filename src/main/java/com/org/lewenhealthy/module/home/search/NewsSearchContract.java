/*
 * Pairs the news search view with its presenter: getData takes a keyword, optional publisher,
 * community and tag filters and paging values, and results come back through setSearchData.
 */
package com.org.lewenhealthy.module.home.search;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.V2SearchNewBean;

public interface NewsSearchContract {

    interface INewsSearchView extends BaseView {
        void setSearchData(V2SearchNewBean data);

    }


    interface INewsSearchPresenter extends BasePresenter {
        void getData(String keyword, long publisher, long communityId, long topicTagId, int current, int size);
    }



}
