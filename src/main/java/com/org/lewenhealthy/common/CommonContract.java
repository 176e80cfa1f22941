/*
 * Declares the view and presenter pair for shared data requests. The presenter asks the server for
 * an area code, content lists, favourites, case managers, a service IM id, a survey URL and task
 * pages, and it uploads files. Results come back through the view's setters. Four list requests
 * share setList and setError, and an upload reports back through upSuccess or uploadError.
 */
package com.org.lewenhealthy.common;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.CaseManagerBean;
import com.org.lewenhealthy.model.LocationBean;
import com.org.lewenhealthy.model.TaskPageBean;
import com.org.lewenhealthy.model.V2CommonBean;
import com.org.lewenhealthy.model.V2FileUpBean;

import java.io.File;
import java.util.ArrayList;

public interface CommonContract {
    interface IView extends BaseView {

        void setLocationCode(LocationBean bean);

        /**
         * Receives the exception message when a list, info or favourites request fails.
         */
        void setError(String result);

        void setList(V2CommonBean data);

        void setCaseManagerBeanList(CaseManagerBean bean);

        void upSuccess(V2FileUpBean data);

        /**
         * The position is the one given to upFile, so the view can tell which upload failed.
         */
        void uploadError(int position);

        void setServiceImId(String id);

        void setSurveyUrl(String result);

        void setTaskPageList(ArrayList<TaskPageBean> lists) ;
    }

    interface IPresenter extends BasePresenter {

        /**
         * A coordinate of exactly 0 is sent as an empty value, not as a number.
         */
        void getLocationCode(double lat, double lng);

        void getList(int current, int size, long channelId, String channelCode,
                     int categoryId, long publishId, long topicTagId,String keyword);

        void getInfoList(int current, int size, String searchType,long teacherId, long publishId);

        void getCollect(int current, int size, int categoryId);

        void upFile(File file, int position);

        void getCaseManageList(String areaCode);

        void getServiceImId();

        void getSurveyUrl(String nurseId);

        void getTaskPageList(boolean isRefresh);

        void getCollectCourse(int current, int size);

        void onDestroy();
    }
}
