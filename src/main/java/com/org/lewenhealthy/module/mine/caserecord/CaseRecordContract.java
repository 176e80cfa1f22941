/*
 * Pairs each presenter request on the case record screen with the view callback that receives its
 * result: records, patient info and the survey link each have a get method on IPresenter and a
 * matching set method on IView.
 */
package com.org.lewenhealthy.module.mine.caserecord;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.V2CaseRecordBean;
import com.org.lewenhealthy.model.V2DoctorInfo;

public interface CaseRecordContract {
    /**
     * In the shown presenter, getRecords adds the visitorId filter only when id is non-zero.
     */
    interface IPresenter extends BasePresenter {
        /**
         * 获取病例列表。
         *
         * @param current     当前页
         * @param size        每页大小
         * @param createdYear 年份
         */
        void getRecords(long id, int current, int size, String createdYear);

        /**
         * 获取患者信息
         */
        void getPatient(long patientId);

        /**
         * 获取患者填写问卷、量表的链接
         */
        void getSurveyUrl(String patientId);
    }

    /**
     * In the shown presenter, failed requests deliver null, or an empty string for the survey
     * link.
     */
    interface IView extends BaseView {

        /**
         * 获取病例列表。
         */
        void setRecords(V2CaseRecordBean v2CaseRecordBean);

        /**
         * 获取患者信息
         */
        void setPatient(V2DoctorInfo v2DoctorInfo);

        /**
         * 获取患者填写问卷、量表的链接
         */
        void setSurveyUrl(String url);
    }
}
