/*
 * Declares the two sides of the case-record screens: the presenter loads a case, uploads photos,
 * runs OCR on a photo and submits the case, and the view receives each result through its matching
 * callback.
 */
package com.org.lewenhealthy.module.mine.caserecord;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.V2CaseRecordInfo;
import com.org.lewenhealthy.model.V2FileUpBean;

import java.io.File;

public interface CaseDetailContract {
    interface IView extends BaseView {
        void setDetail(V2CaseRecordInfo.BizContentDTO v2CaseRecordInfo);
        void upPhotoSuccess(V2FileUpBean bean, int index);
        void getPhotoOCR(String content, int type);
        void submitCaseInfo(boolean flag);
    }

    interface IPresenter extends BasePresenter {
        void getDetail(long caseId);
        void upPhotoFile(File file, int index);
        void upPhotoOCR(File file, int type);
        /**
         * In CaseDetailPresenter, a caseId above zero updates that case and any other value adds a
         * new one.
         */
        void submitCaseInfo(long caseId, long visitorId, String visitTime, String diagName, String chiefComplaint,
                            String presentIllnessHistory, String pastIllnessHistory, String picUrls,
                            String patientId, String medication, String height, String weight, String remark);
    }
}
