/*
 * Pairs the followed-doctor screen with its loader: the presenter fetches one page of followed
 * doctors, and the view receives either that page's bean or a bare error call.
 */
package com.org.lewenhealthy.module.mine.follow;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.V2DoctorInfoBean;

public interface FollowContract {
    interface IView extends BaseView {
        /**
         * 初始化关注列表
         *
         * @param bean
         */
        void setFollowDoctorList(V2DoctorInfoBean bean);

        /**
         * 初始化关注列表错误/失败
         */
        void setFollowListError();
    }

    interface IPresenter extends BasePresenter {
        /**
         * 初始化关注医生列表
         */
        void getFollowDoctorList(int pageNum, int pageSize);
    }
}
