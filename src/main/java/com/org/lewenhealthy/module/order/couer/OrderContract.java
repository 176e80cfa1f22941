/*
 * Pairs each presenter request with its view callbacks: addPackage answers through getPackageId,
 * upFile through upFileSuness or upFileEorr, and addImage through setAddImage or setNoAddImage.
 */
package com.org.lewenhealthy.module.order.couer;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.V2FileUpBean;

import java.io.File;

public interface OrderContract {

    interface IPresenter extends BasePresenter {
        void addPackage(String potientID);

        /**
         * position is echoed back in the upload result so callers can match it.
         */
        void upFile(File file, int position);

        // 添加图片
        void addImage(OrderChildBean orderBean, String packageId, String sendTo);

    }

    interface IView extends BaseView {

        void getPackageId();

        void upFileSuness(V2FileUpBean data);

        void upFileEorr();

        void setAddImage();

        void setNoAddImage();

    }
}
