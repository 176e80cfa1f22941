/*
 * Declares the view and presenter halves of a conversation screen, where each presenter request is
 * named to match a view callback for its result: task pages, a location from coordinates, a survey
 * URL, case managers by hospital code, and task cancellation.
 */
package com.org.lewenhealthy.module.message.chat.conversation;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.CaseManagerBean;
import com.org.lewenhealthy.model.LocationBean;
import com.org.lewenhealthy.model.TaskPageBean;

import java.util.ArrayList;

public interface LWTUIConversationContract {

    interface IView extends BaseView {

        void setTaskPageList(ArrayList<TaskPageBean> taskPageBeans);

        void setLocationCode(LocationBean locationBean);

        void setSurveyUrl(String url);

        /**
         * Takes a single CaseManagerBean, not a list.
         */
        void setCaseManagerBeanList(CaseManagerBean caseManagerBean);

        /**
         * Reports only whether cancellation succeeded.
         */
        void setCancelTask(boolean isSuccess);
    }

    interface IPresenter extends BasePresenter {

        void getTaskPageList(boolean healthType);

        void getLocationCode(double latitude, double longitude);

        void getSurveyUrl(String taskId);

        void getCaseManageList(String hospitalCode);

        void getCancelTask(String taskId);
    }
}
