/*
 * Pairs the welcome screen's view callbacks with its presenter requests: getFollowList answers
 * through setFollowList or getCodeError, and follow answers through follow_success or
 * follow_error.
 */
package com.org.lewenhealthy.module.login.welcome;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.FollowRecommendBean;

import java.util.List;

public interface WelcomeContract {
    interface IView extends BaseView {

        void setFollowList(List<FollowRecommendBean> followList);

        void getCodeError();

        void follow_success();

        void follow_error();
    }

    interface IPresenter extends BasePresenter {

        void getFollowList(int n);

        void follow(long id);
    }

}
