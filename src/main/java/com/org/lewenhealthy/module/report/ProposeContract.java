/*
 * Contract for the feedback screen: upFile sends one picture and answers through upSuccess or
 * uploadError, passing back the given position on error; submitPropose sends the form and answers
 * through submitSuccess or submitError.
 */
package com.org.lewenhealthy.module.report;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.V2FileUpBean;

import java.io.File;

/**
 * @Description: 功能> 意见反馈
 */
public interface ProposeContract {
    interface IView extends BaseView {
        void upSuccess(V2FileUpBean data);
        void uploadError(int position);
        void submitSuccess();
        void submitError();
    }

    interface IPresenter extends BasePresenter {
        void upFile(File file,int position);

        void submitPropose(String description, String contact, String supportPic);
    }
}
