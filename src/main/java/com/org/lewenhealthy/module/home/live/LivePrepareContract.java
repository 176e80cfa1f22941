/*
 * Pairs a view and a presenter for a live room. The presenter joins or leaves a room's group,
 * loads live details, and reads and submits praise; the view receives each result through its
 * three callbacks.
 */
package com.org.lewenhealthy.module.home.live;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.V2LivePraiseNumBean;
import com.org.lewenhealthy.model.V2LiveStatusBean;

public interface LivePrepareContract {

    interface INewsView extends BaseView {

        void createOrJoinRoom(boolean isJoin);

        void setLiveStatus(V2LiveStatusBean v2LiveStatusBean);

        void setPraisenum(V2LivePraiseNumBean v2LivePraiseNumBean);
    }

    interface INewsPresenter extends BasePresenter {

        void joinGroup(String liveId, int liveStatus);

        void quitGroup(String liveId);

        void getLiveDetail(String liveId);

        /**
         * 获取点赞数
         */
        void getPraisenum(String postId);

        void submitPraise(String postId,int postPayType);

    }
}
