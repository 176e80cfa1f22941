/*
 * Pairs the presenter's paged post request with the view callbacks that receive a page or an error
 * message.
 */
package com.org.lewenhealthy.module.mine.create_center;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.V2PostDetailInfoBean;

public interface MyPublishContract {
    interface IPresenter extends BasePresenter{
        void getPassList(int current, int size, int categoryId);
    }
    interface IView extends BaseView{
        void setPassList(V2PostDetailInfoBean data);
        void setError(String error);
    }
}
