/*
 * Declares what the topic screen and its presenter exchange: the presenter adds, removes or loads
 * a topic by id, and the view gets the matching success, error or loaded-topic callback.
 */
package com.org.lewenhealthy.module.tag;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.V2TagBean;

/**
 * 话题详情
 */
public interface TopicDetailContract {


    interface IPresenter extends BasePresenter {

        void addBBS(long tagId);

        void deleteBBS(long tagId);

        void getTagDetail(long tagId);
    }

    interface IView extends BaseView {

        void addBBSSuccess();

        void deleteBBSSuccess();

        void getTagDetailError();

        void getTagDetail(V2TagBean tagBean);
    }
}
