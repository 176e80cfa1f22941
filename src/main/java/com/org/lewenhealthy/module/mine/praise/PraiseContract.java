/*
 * Pairs the view and presenter of the paged praise list: the presenter fetches page current with
 * size items and passes the result to setPraiseList.
 */
package com.org.lewenhealthy.module.mine.praise;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.V2PraiseInfoBean;

public interface PraiseContract {

    interface IView extends BaseView {

        void setPraiseList(V2PraiseInfoBean praiseInfoBean);
    }

    interface IPresenter extends BasePresenter {

        void getPraiseList(int current, int size);
    }
}
