/*
 * Declares the enrollment screen's view callbacks and presenter requests, whose names pair up:
 * getFamilyList with setFamilyList, getUserInfo with setUserInfo, and docReview on the view, which
 * takes only a success flag.
 */
package com.org.lewenhealthy.module.message.chat.enrollment;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.GroupListByPatientBean;
import com.org.lewenhealthy.model.V2FamilyInfo;
import com.org.lewenhealthy.model.V2FamilyInfoBean;

public interface EnrollmentContract {
    interface IView extends BaseView {
        void getGroupListByPatientApp(GroupListByPatientBean groups);
        void setFamilyList(V2FamilyInfoBean familyInfoBeans);
        void setUserInfo(V2FamilyInfo userInfo);
        void docReview(boolean isSuccess);
    }

    interface IPresenter extends BasePresenter {
        void getGroupListByPatientApp(int type,String userId);
        void getFamilyList();
        void getUserInfo(long id);
        void docReview(String id, int status, String url);
    }

}
