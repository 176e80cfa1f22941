/*
 * Declares two nested interfaces for a screen and its presenter. IView extends BaseView with void
 * callbacks that take result objects, strings, flags or download progress. IPresenter extends
 * BasePresenter with void methods that take ids, codes, time ranges or flags. Because no presenter
 * method returns a value, any result has to reach the screen through an IView call.
 */
package com.org.lewenhealthy.module.mine;

import com.lzy.okgo.model.Progress;
import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.V2AppletBean;
import com.org.lewenhealthy.model.V2DoctorInfo;
import com.org.lewenhealthy.model.V2MeetingInfo;
import com.org.lewenhealthy.model.V2MyDoctorInfoBean;
import com.org.lewenhealthy.model.Version2Bean;
import com.org.lewenhealthy.module.main.bean.SelectOrderBean;

public interface MineContract {
    interface IView extends BaseView {

        void getUserInfoError();

        void setUserInfo(V2DoctorInfo data);


        void getMyDoctor(V2MyDoctorInfoBean myDoctorInfoBean);

        /**
         * Takes two separate flags, force and need_update, alongside the version data.
         */
        void version_update(Version2Bean bean, boolean force, boolean need_update);

        void downloadError();

        void showApplet(V2AppletBean bean);

        void setSurveyUrl(String surveyUrl);

        void setServiceCode(boolean isTaday, String date);

        void setMeetingDetail(V2MeetingInfo data, String code);

        void setAssessmentData(String json, String titleReport, String assessmentType);

        void setSelectOrder(SelectOrderBean selectOrderBean);

        void downloadProgress(Progress progress);

        void loginOffCallBack(String s);

        void loginOutCallBack(String s);
    }

    interface IPresenter extends BasePresenter {
        void getUserInfo(long id);

        void getMyDoctor();

        void getSelectOrder(String startTime, String endTime);

        void version_update(String versionCode, boolean isForce);

        void isShowMDT();

        /**
         * meetingId is a boxed Long, so it may be null, unlike the primitive long taken by
         * getUserInfo.
         */
        void getMeetingDetail(Long meetingId, String mdt);

        void getSurveyUrl(String type);

        void getAssessmentData(String assessCode, String startTime, String endTime, String assessmentId);

        void login_off();

        void login_out(boolean isLogout);

        void download_apk(String targetFileName);

        void getServiceCode(String code);
    }
}
