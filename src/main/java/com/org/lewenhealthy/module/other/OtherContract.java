/*
 * Pairs the other-user profile screen with its presenter. The screen calls getUserInfo with a user
 * id, type and refresh flag. It receives the profile through setUserInfo, and follow-list data or
 * an error through the two follow callbacks.
 */
package com.org.lewenhealthy.module.other;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.FollowRecommendBean;
import com.org.lewenhealthy.model.V2DoctorInfo;

import java.util.List;

/**
 * 他人主页
 */
public interface OtherContract {
    interface IView extends BaseView {
        /**
         * refresh is passed through from getUserInfo: true on the first load, which builds the
         * tabs.
         */
        void setUserInfo(V2DoctorInfo data, boolean refresh);

        void setFollowList(List<FollowRecommendBean> list);

        void setFollowListError();
    }

    interface IPresenter extends BasePresenter {
        void getUserInfo(long userId, int userType, boolean refresh);
    }
}
