/*
 * Pairs the presenter that loads a group by its id with the view that receives either a status
 * string and the group, or a message and null.
 */
package com.org.lewenhealthy.module.groupinfo;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;

public interface GroupInfoContract {

    interface IPresenter extends BasePresenter{
        /**
         * 获取群信息
         */
        void selectCaseTeam(String groupId);

    }

    interface IView extends BaseView{

        void selectCaseTeam(String state, GroupInfoBean caseTeam);
    }
}
