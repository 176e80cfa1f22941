package com.org.lewenhealthy.module.mine.fans;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.V2DoctorInfoBean;

/**
 * Contract for the fans list: the presenter requests a page by number and size, and the view
 * receives either the page bean or an error callback.
 */
public interface FansContract {

    interface IPresenter extends BasePresenter {
        //获取粉丝列表
        void getFansList(int pageNum, int pageSize);
    }

    interface IView extends BaseView {

        void setFansList(V2DoctorInfoBean list);
        void setFansError();    //错误

    }
}
